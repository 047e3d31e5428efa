/*
 * Holds the course-detail reply: DataBean carries the course fields, one TeacherBean and a list of
 * ItemBean lessons. String getters guard against null, but getImages, getItem and getTeacher
 * return their fields as they are, so each may be null and must be checked before use.
 */
package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of chapter/courseinfo: one course or past paper with its teacher, lessons and files.
 * String getters return an empty string instead of null.
 */
public class ChapterCourseInfoModel extends StateModel {

    /**
     * Stays null until it is filled, and getData does not guard it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * Kept as text rather than a number, so any arithmetic or comparison on it needs parsing
         * first.
         */
        private String price;
        private String image;
        /**
         * Taken from the reply, not counted from item; nothing here keeps it equal to item.size().
         */
        private int item_number;
        private int learning;
        private int buy_status;
        private boolean is_collect;
        private String content;
        private List<String> images;
        /**
         * Kept as a string, as is each ItemBean duration; no arithmetic is done on either here.
         */
        private String duration;
        /**
         * Reads "" when absent, so callers can test it with isEmpty() instead of a null check.
         */
        private String shijuanfile;
        /**
         * Stays null until it is set, and getTeacher returns it unguarded.
         */
        private TeacherBean teacher;
        private List<ItemBean> item;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getImage() {
            return image == null ? "" : image;
        }

        public int getItem_number() {
            return item_number;
        }

        public int getLearning() {
            return learning;
        }

        public int getBuy_status() {
            return buy_status;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public List<String> getImages() {
            return images;
        }

        public String getDuration() {
            return duration == null ? "" : duration;
        }

        public String getShijuanfile() {
            return shijuanfile == null ? "" : shijuanfile;
        }

        public TeacherBean getTeacher() {
            return teacher;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public static class TeacherBean {

            private int id;
            private String name;
            private String title;
            private String image;

            public int getId() {
                return id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getImage() {
                return image == null ? "" : image;
            }
        }

        public static class ItemBean {

            private String title;
            private String duration;

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getDuration() {
                return duration == null ? "" : duration;
            }
        }
    }
}
