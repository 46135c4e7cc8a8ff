// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), because paying needs the Alipay app
// and Alipay's servers, which are not here. It is billing, so it answers unpaid: every payV2 returns
// resultStatus "6001" (the user left the payment unpaid), unless a test's own call to
// setPaidForTest(true) made it answer paid ("9000"). Nothing in the app may call setPaidForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether later payments answer paid ("9000") instead of unpaid ("6001"). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
