package com.evletix.music.Model;

/**
 * Reply of user/walletin (top-up): data.pay is the order string handed to the payment SDK.
 * String getters return an empty string instead of null.
 */
public class ChongZhiModel extends StateModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The order string reads as an empty string when missing, never null, but data itself may
         * be null.
         */
        private String pay;

        public String getPay() {
            return pay == null ? "" : pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }
    }
}
