/*
 * Holds a final person id, built by constructor or factory; the getter returns an empty string
 * when the id is null.
 */
package com.evletix.music.bean;

public class MessageWrap {
    public final String personId;

    public String getPersonId() {
        return personId==null?"":personId;
    }

    public static MessageWrap getInstance(String personId){
        return new MessageWrap(personId);
    }

    public MessageWrap(String personId){
        this.personId=personId;
    }
}
