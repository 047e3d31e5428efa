/*
 * Event object carrying two id strings, which the constructor takes with mzhuanYeId first and
 * mqumuId second.
 */
package com.evletix.music.Event;

public class EventQuMu1 {
    public String mqumuId;
    public String mzhuanYeId;
    public EventQuMu1(String mzhuanYeId,String mqumuId) {
        this.mzhuanYeId = mzhuanYeId;
        this.mqumuId=mqumuId;
    }
    @Override
    public String toString() {
        return "mzhuanYeId=" + mzhuanYeId+"--mqumuId= "+mqumuId;
    }

    public String getMzhuanYeId() {
        return mzhuanYeId;
    }

    public void setMzhuanYeId(String mzhuanYeId) {
        this.mzhuanYeId = mzhuanYeId;
    }

    public void setMqumuId(String mqumuId) {
        this.mqumuId = mqumuId;
    }
    public String getMqumuId(){
        // A null mqumuId reads as an empty string, while getMzhuanYeId returns null unchanged.
        if (mqumuId==null){
            return "";
        }
        return mqumuId;
    }
}
