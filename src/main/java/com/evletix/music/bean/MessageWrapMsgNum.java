/*
 * Wraps a single final int number, built by constructor or static factory and returned unchanged
 * by the getter.
 */
package com.evletix.music.bean;

public class MessageWrapMsgNum {
    public final int number;

    public int getNumber() {
        return number;
    }

    public static MessageWrapMsgNum getInstance(int number){
        return new MessageWrapMsgNum(number);
    }

    public MessageWrapMsgNum(int number){
        this.number=number;
    }
}
