// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (not served by any registry).
// It is not Alipay: no payment or authorisation ever happens. payV2 answers the result of a
// cancelled payment ("6001"), so the project's code takes its "not paid" / "not authorised" path.
// Only a test may switch it to answer paid, through setPaidForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest = false;

    public PayTask(Activity activity) {
    }

    /** For tests only: makes payV2 answer paid ("9000") when true; the default is unpaid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Returns at once and ignores orderInfo and showLoading; no Alipay screen ever opens.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paidForTest ? "paid (test switch)" : "not paid: Alipay is not available (stand-in)");
        return result;
    }
}
