/*
 * Holds a course chapter's detail: DataBean carries the title, price, purchase and collect flags,
 * the video file and its duration, and one TeacherBean. getData and getTeacher return their fields
 * unguarded, so either can be null, while every String getter falls back to "".
 */
package com.evletix.music.Model;

/**
 * Reply of chapter/info for a course chapter: video, price, purchase state and teacher. String getters
 * return an empty string instead of null.
 */
public class ChapterInfoModel extends StateModel {

    /**
     * Stays null until it is filled; check it before calling any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * Stored as text; parse it before comparing or adding.
         */
        private String price;
        private int learning;
        private String image;
        private boolean is_collect;
        private int buy_status;
        private String content;
        /**
         * Reads "" when absent, so isEmpty() tells a chapter with no video from one with a file.
         */
        private String videofile;
        private String duration;
        private TeacherBean teacher;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public int getLearning() {
            return learning;
        }

        public String getImage() {
            return image == null ? "" : image;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public int getBuy_status() {
            return buy_status;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getVideofile() {
            return videofile == null ? "" : videofile;
        }

        public String getDuration() {
            return duration == null ? "" : duration;
        }

        public TeacherBean getTeacher() {
            return teacher;
        }

        /**
         * Has the same fields and null guards as the TeacherBean in ChapterCourseInfoModel, but it
         * is a separate type, so neither can be passed in place of the other.
         */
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
    }
}
