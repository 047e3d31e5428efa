package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of user/moneylog: one page of the coin log. String getters return an empty string
 * instead of null.
 */
public class LeBiLogModel extends StateModel {

    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * money and createtime are kept as text and read empty when missing.
             */
            private String money;
            private String createtime;

            public String getMoney() {
                return money == null ? "" : money;
            }

            public String getCreatetime() {
                return createtime == null ? "" : createtime;
            }
        }
    }
}
