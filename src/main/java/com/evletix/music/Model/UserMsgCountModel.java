package com.evletix.music.Model;

/**
 * Reply of user/msgcount: data is the number of unread replies to the user's messages.
 */
public class UserMsgCountModel extends StateModel {

    /**
     * There is no setter. It reads 0 when the reply leaves it out, which looks the same as no
     * unread replies.
     */
    private int data;

    public int getData() {
        return data;
    }
}
