package com.evletix.music.view;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回的结果
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves resultStatus null, and so does a map without "resultStatus". Compare
        // the status as a string, such as "9000".
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    /**
     * @return 9000 成功，4000 失败，6001 取消，6002 网络错误
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
