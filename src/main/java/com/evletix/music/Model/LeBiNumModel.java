package com.evletix.music.Model;

/**
 * Reply of user/wallinconfig (top-up amounts); no caller reads more than code and msg.
 */
public class LeBiNumModel extends StateModel {
}
