package com.evletix.music.Model;

/**
 * Reply of index/visible: data says whether the password login link is shown.
 */
public class PwdLoginVisibleModel extends StateModel {

    /**
     * False when the reply leaves it out, so a missing value means the link is hidden.
     */
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
