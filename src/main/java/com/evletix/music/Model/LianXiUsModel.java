package com.evletix.music.Model;

/**
 * Reply of index/phone (contact details); no caller reads more than code and msg.
 */
public class LianXiUsModel extends StateModel {
}
