/*
 * Stores a time and a data string alongside the inherited StateModel fields.
 */
package com.evletix.music.Model;

public class OrderUsedModel extends StateModel {

    private String time;
    private String data;

    /**
     * Both getters map an unset or null value to an empty string.
     */
    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
