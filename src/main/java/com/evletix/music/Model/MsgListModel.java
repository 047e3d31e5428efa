package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of user/msglist: one page of the user's messages and replies. String getters return an
 * empty string instead of null.
 */
public class MsgListModel extends StateModel {

    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null when the page carries no list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * source, msg and updatetime are text and read empty when missing.
             */
            private String source;
            private String msg;
            private String updatetime;

            public String getSource() {
                return source == null ? "" : source;
            }

            public String getMsg() {
                return msg == null ? "" : msg;
            }

            public String getUpdatetime() {
                return updatetime == null ? "" : updatetime;
            }
        }
    }
}
