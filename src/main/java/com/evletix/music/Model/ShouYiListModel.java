package com.evletix.music.Model;

/**
 * Reply of shouyilist: data.money is the user's total earnings.
 * String getters return an empty string instead of null.
 */
public class ShouYiListModel extends StateModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as the text the server sends and empty when absent. Parse it only after checking
         * that it is not empty.
         */
        private String money;

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
