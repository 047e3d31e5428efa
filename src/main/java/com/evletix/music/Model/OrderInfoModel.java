package com.evletix.music.Model;

/**
 * Reply of order/info: only code and msg are read.
 */
public class OrderInfoModel extends StateModel {
}
