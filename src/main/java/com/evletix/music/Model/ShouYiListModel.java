package com.evletix.music.Model;

/**
 * Reply of shouyilist: only code and msg are read.
 */
public class ShouYiListModel extends StateModel {
}
