// Stand-in for Alibaba Baichuan's com.alibaba.baichuan.trade.biz.context.AlibcTradeResult (not
// served by any registry); no trade ever completes here, so it carries nothing.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
