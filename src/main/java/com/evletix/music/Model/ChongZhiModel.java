package com.evletix.music.Model;

/**
 * Reply of user/walletin (top-up); no caller reads more than code and msg.
 */
public class ChongZhiModel extends StateModel {
}
