package com.evletix.music.Model;

/**
 * Reply of order/delete: only code and msg are read.
 */
public class OrderDeleteModel extends StateModel {
}
