/*
 * Event object that carries a single token string; toString prints it as mtoken=<value>, and the
 * field is also public.
 */
package com.evletix.music.Event;

public class EventMyInfo {
    public String mtoken;

    public EventMyInfo(String mtoken) {
        this.mtoken = mtoken;
    }

    @Override
    public String toString() {
        return "mtoken=" + mtoken;
    }

    public String getMtoken() {
        return mtoken;
    }

    public void setMtoken(String mtoken) {
        this.mtoken = mtoken;
    }
}
