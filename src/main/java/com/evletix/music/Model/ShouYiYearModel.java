package com.evletix.music.Model;

/**
 * Reply of user/shouyiyear: only code and msg are read.
 */
public class ShouYiYearModel extends StateModel {
}
