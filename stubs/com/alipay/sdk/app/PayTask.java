// Stand-in for the unserved Alipay SDK (com.alipay.sdk.app.PayTask), written from the app's calls.
// A billing service, so nothing is ever paid here: payV2 answers that the user cancelled
// (resultStatus 6001). Only a test's own call to setPaidForTest(true) makes it answer paid (9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean sPaidForTest;

    public PayTask(Activity activity) {
    }

    /** Test-only: whether payV2 answers paid (9000) instead of cancelled (6001). */
    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    /**
     * Pays the order described by orderInfo. The answer has the keys resultStatus, result and memo:
     * "6001" (the user cancelled) unless a test set it paid.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Ignores orderInfo and showPayLoading; the Alipay SDK's payV2 opens its payment page and
        // blocks until it closes.
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", sPaidForTest ? "9000" : "6001");
        answer.put("result", "");
        answer.put("memo", sPaidForTest ? "" : "用户取消");
        return answer;
    }
}
