package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of index/province: one page of the pieces of a province category, each with the class
 * that decides which screen opens it. String getters return an empty string instead of null.
 */
public class QuMuModel extends StateModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        /**
         * Null when the reply has no list. Check it before iterating or handing it to an adapter.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String title;
            /**
             * Reads 0 when the reply leaves it out. An int cannot tell a missing class apart from
             * a class of 0.
             */
            private int class_id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getClass_id() {
                return class_id;
            }

            public void setClass_id(int class_id) {
                this.class_id = class_id;
            }
        }
    }
}
