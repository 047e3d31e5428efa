package com.evletix.music.Model;

/**
 * Reply of user/uncollect: only code and msg are read.
 */
public class ShouCangUnModel extends StateModel {
}
