package com.evletix.music.Model;

/**
 * Reply of user/msgcount: only code and msg are read.
 */
public class UserMsgCountModel extends StateModel {
}
