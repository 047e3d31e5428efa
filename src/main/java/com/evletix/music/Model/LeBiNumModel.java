package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of user/wallinconfig: the top-up amounts offered, each a number of yuan (one coin a yuan).
 */
public class LeBiNumModel extends StateModel {

    /**
     * The amounts are strings; the list may be null, and its items are not defaulted.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
