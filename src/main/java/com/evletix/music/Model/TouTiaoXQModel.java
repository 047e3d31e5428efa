package com.evletix.music.Model;

/**
 * Reply of index/articleinfo: only code and msg are read.
 */
public class TouTiaoXQModel extends StateModel {
}
