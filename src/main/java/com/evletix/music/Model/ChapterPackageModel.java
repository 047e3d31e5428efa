/*
 * Holds the package categories: data is a list of DataBean, and each DataBean has its own list of
 * ListBean packages. Both lists are returned unguarded, so either level can be null.
 */
package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of chapter/package: package categories, each with its free downloads left and its
 * packages. String getters return an empty string instead of null.
 */
public class ChapterPackageModel extends StateModel {

    /**
     * This is a list at the top level, not an object, so getData returns the categories directly.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * An int that reads 0 until set; nothing here changes it after parsing.
         */
        private int surplus;
        private List<ListBean> list;

        public int getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public int getSurplus() {
            return surplus;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String title;
            /**
             * An int count that reads 0 until set.
             */
            private int number;
            private String price;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public int getNumber() {
                return number;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }
        }
    }
}
