package com.evletix.music.Model;

/**
 * Reply of user/getMoney: the coin balance. String getters return an empty string instead of
 * null.
 */
public class LeBiMoneyModel extends StateModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The balance is text, so a missing value reads as empty, not 0.
         */
        private String money;

        public String getMoney() {
            return money == null ? "" : money;
        }
    }
}
