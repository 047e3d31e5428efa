package com.evletix.music.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of chapter/major: each major with its classes. The JSON key "class" is a Java keyword,
 * so it is read into classX. String getters return an empty string instead of null.
 */
public class ChapterMajorModel extends StateModel {

    /**
     * data is a list of majors, not an object, and is null when the reply has none.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        @SerializedName("class")
        private List<ClassBean> classX;

        public int getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public List<ClassBean> getClassX() {
            return classX;
        }

        public static class ClassBean {

            /**
             * Class ids are strings here, while major ids are ints; an absent class id reads as an
             * empty string.
             */
            private String id;
            private String name;

            public String getId() {
                return id == null ? "" : id;
            }

            public String getName() {
                return name == null ? "" : name;
            }
        }
    }
}
