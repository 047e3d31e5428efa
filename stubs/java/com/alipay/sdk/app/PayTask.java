// Stand-in for the Alipay SDK's PayTask (not served by any registry here): no payment can be made here, so payV2 answers unpaid (resultStatus "4000", payment failed). Tests only: setTestResultStatus("9000") makes it answer paid (any status may be set); setTestResultStatus(null) restores.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String STATUS_FAILED = "4000";
    private static volatile String sTestResultStatus;

    private final Activity mActivity;

    /** For tests only: the resultStatus payV2 answers, or null for "payment failed". */
    public static void setTestResultStatus(String resultStatus) {
        sTestResultStatus = resultStatus;
    }

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    /** Runs off the main thread, as the callers do; answers resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Ignores orderInfo and isShowPayLoading; the real PayTask opens Alipay to pay.
        String status = sTestResultStatus == null ? STATUS_FAILED : sTestResultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", STATUS_FAILED.equals(status) ? "Alipay is not available here" : "");
        return result;
    }
}
