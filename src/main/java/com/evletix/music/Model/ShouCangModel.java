package com.evletix.music.Model;

/**
 * Reply of user/collect: only code and msg are read.
 */
public class ShouCangModel extends StateModel {
}
