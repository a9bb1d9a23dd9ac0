// Stand-in for Alibaba Baichuan's com.alibaba.baichuan.android.trade.model.AlibcShowParams (not
// served by any registry): how a Taobao page should be shown.
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

public class AlibcShowParams {
    private String clientType;
    private String backUrl;
    private OpenType openType;
    private AlibcFailModeType nativeOpenFailedMode;

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setNativeOpenFailedMode(AlibcFailModeType mode) {
        this.nativeOpenFailedMode = mode;
    }
}
