/*
 * Holds one page of the chapter list: DataBean wraps ListBean rows, and each row is a chapter with
 * an id, text fields, a price, a count and a letter. ListBean has setters, so callers can change
 * or build rows after parsing, and the getters still turn a null String into "".
 */
package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of chapter/list: one page of chapters of a major and class. String getters return an
 * empty string instead of null.
 */
public class ChapterListModel extends StateModel {

    /**
     * Stays null until it is filled; getList likewise returns its field unguarded.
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

            private int id;
            private String title;
            private String image;
            private String lyricist;
            private String composer;
            private String tone_mark;
            private String duration;
            private String price;
            private int learning;
            /**
             * A String; a row without one reads "" through getLetter.
             */
            private String letter;

            public int getId() {
                return id;
            }

            /**
             * Overwrites the id without any check, so two rows can end up with the same id.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            /**
             * Stores the value unchecked, null included, and getTitle turns null into "", so
             * setTitle(null) followed by getTitle() returns "".
             */
            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image == null ? "" : image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getLyricist() {
                return lyricist == null ? "" : lyricist;
            }

            public void setLyricist(String lyricist) {
                this.lyricist = lyricist;
            }

            public String getComposer() {
                return composer == null ? "" : composer;
            }

            public void setComposer(String composer) {
                this.composer = composer;
            }

            public String getTone_mark() {
                return tone_mark == null ? "" : tone_mark;
            }

            public void setTone_mark(String tone_mark) {
                this.tone_mark = tone_mark;
            }

            public String getDuration() {
                return duration == null ? "" : duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            /**
             * Accepts any text, numeric or not; nothing here checks that it is a valid price.
             */
            public void setPrice(String price) {
                this.price = price;
            }

            public int getLearning() {
                return learning;
            }

            /**
             * Accepts negative values; no range check is made.
             */
            public void setLearning(int learning) {
                this.learning = learning;
            }

            public String getLetter() {
                return letter == null ? "" : letter;
            }

            /**
             * Follows the same pattern as the other setters: null is stored and read back as "".
             */
            public void setLetter(String letter) {
                this.letter = letter;
            }
        }
    }
}
