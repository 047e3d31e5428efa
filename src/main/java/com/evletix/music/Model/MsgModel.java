package com.evletix.music.Model;

/**
 * Reply of user/msg (feedback sent); callers read only code and msg.
 */
public class MsgModel extends StateModel {
}
