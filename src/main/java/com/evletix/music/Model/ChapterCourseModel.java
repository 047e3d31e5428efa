/*
 * Holds one page of the course list: DataBean wraps a list of ListBean rows, and each row is a
 * course summary with an id, text fields and counts. getList is not null-guarded, so callers need
 * a null check as well as an empty check.
 */
package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of chapter/course: one page of courses or past papers. String getters return an empty
 * string instead of null.
 */
public class ChapterCourseModel extends StateModel {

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
             * The row's int id; it reads 0 until it is set.
             */
            private int id;
            private String title;
            private String sub_title;
            /**
             * Kept as text, so sorting or summing prices needs parsing first.
             */
            private String price;
            private int item_number;
            private int learning;
            private String image;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getSub_title() {
                return sub_title == null ? "" : sub_title;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public int getItem_number() {
                return item_number;
            }

            public int getLearning() {
                return learning;
            }

            public String getImage() {
                return image == null ? "" : image;
            }
        }
    }
}
