/*
 * Holds the teacher-detail reply as nested beans: DataBean carries the teacher, the teacher's
 * image list and the recommended chapters, each of which is a TuijianBean. String getters guard
 * against null, but list getters do not, so callers must check images and tuijian for null before
 * iterating.
 */
package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of chapter/teacherinfo: one teacher with banner images, biography HTML and the
 * recommended chapters. String getters return an empty string instead of null.
 */
public class ChaperTeacherInfoModel extends StateModel {

    /**
     * Stays null until it is set, and getData returns it unguarded, so check it before reading any
     * member.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String title;
        /**
         * Read through isIs_collect; it stays false unless set to true.
         */
        private boolean is_collect;
        private String content;
        private List<String> images;
        private List<TuijianBean> tuijian;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getTitle() {
            return title == null ? "" : title;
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

        public List<TuijianBean> getTuijian() {
            return tuijian;
        }

        public static class TuijianBean {

            /**
             * Defaults to 0 until assigned, so an id of 0 cannot be told apart from a missing id.
             */
            private int id;
            private String title;
            private String image;
            private String lyricist;
            /**
             * Reads 0 until it is assigned.
             */
            private int learning;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getImage() {
                return image == null ? "" : image;
            }

            public String getLyricist() {
                return lyricist == null ? "" : lyricist;
            }

            public int getLearning() {
                return learning;
            }
        }
    }
}
