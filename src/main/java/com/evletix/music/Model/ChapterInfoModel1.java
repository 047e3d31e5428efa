/*
 * Holds the detail of a score or accompaniment: DataBean is flat, with no nested beans or lists,
 * and holds ids, text fields, a price, purchase and collect flags, and two file links. Only
 * getData can return null, because every String getter falls back to "".
 */
package com.evletix.music.Model;

/**
 * Reply of chapter/info for a score or accompaniment. String getters return an empty string
 * instead of null.
 */
public class ChapterInfoModel1 extends StateModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String lyricist;
        private String composer;
        private String tone_mark;
        private boolean is_collect;
        /**
         * Kept as text, not a number; parse it before any arithmetic.
         */
        private String price;
        private int buy_status;
        /**
         * An int id that reads 0 until set, so 0 and a missing value look the same.
         */
        private int class_id;
        /**
         * yuepufile and videofile are separate links; either one reads "" when it is absent.
         */
        private String yuepufile;
        private String videofile;
        private String duration;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getLyricist() {
            return lyricist == null ? "" : lyricist;
        }

        public String getComposer() {
            return composer == null ? "" : composer;
        }

        public String getTone_mark() {
            return tone_mark == null ? "" : tone_mark;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public int getBuy_status() {
            return buy_status;
        }

        public int getClass_id() {
            return class_id;
        }

        public String getYuepufile() {
            return yuepufile == null ? "" : yuepufile;
        }

        public String getVideofile() {
            return videofile == null ? "" : videofile;
        }

        public String getDuration() {
            return duration == null ? "" : duration;
        }
    }
}
