/*
 * Holds one page of teachers: DataBean wraps a ListBean list, and each row is a teacher with an
 * id, a name, an image and two int counts. getData and getList return their fields unguarded, so
 * both need null checks.
 */
package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of chapter/teacher: one page of teachers. String getters return an empty string instead
 * of null.
 */
public class ChapterTeacherModel extends StateModel {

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

            private int id;
            private String name;
            /**
             * course and learning are ints that read 0 until set, so a missing count shows as 0.
             */
            private int course;
            private int learning;
            private String image;

            public int getId() {
                return id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public int getCourse() {
                return course;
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
