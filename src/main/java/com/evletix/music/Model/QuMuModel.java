package com.evletix.music.Model;

/**
 * Reply of index/province: only code and msg are read.
 */
public class QuMuModel extends StateModel {
}
