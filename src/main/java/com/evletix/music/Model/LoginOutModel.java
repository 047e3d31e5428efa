package com.evletix.music.Model;

/**
 * Reply of user/logout (account closing); no caller reads more than code and msg.
 */
public class LoginOutModel extends StateModel {
}
