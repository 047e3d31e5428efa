/*
 * Carries one page of rows as data.list. Each row has an id, a name, an icon image text and a
 * boolean is_collect flag, and the text getters return an empty string for null.
 */
package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of index/school: one page of schools, each with whether the user has it in favourites.
 * String getters return an empty string instead of null.
 */
public class YuanXiaoModel extends StateModel {

    /**
     * Null until set and returned without a guard, so callers check it before reading list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String name;
            private String icon_image;
            /**
             * A primitive boolean, so a row without the flag reads as false and cannot be told
             * apart from one that is explicitly false. setIs_collect changes only this object.
             */
            private boolean is_collect;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon_image() {
                return icon_image == null ? "" : icon_image;
            }

            public void setIcon_image(String icon_image) {
                this.icon_image = icon_image;
            }

            public boolean isIs_collect() {
                return is_collect;
            }

            public void setIs_collect(boolean is_collect) {
                this.is_collect = is_collect;
            }
        }
    }
}
