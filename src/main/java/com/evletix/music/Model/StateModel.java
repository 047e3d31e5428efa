package com.evletix.music.Model;

/**
 * What every reply of the server carries: code 1 is success, 401 an expired login; msg tells why.
 */
public class StateModel {

    /**
     * Reads 0 when the reply has no code. That matches neither success (1) nor an expired login
     * (401).
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
