package com.evletix.music.Model;

/**
 * Reply of user/savephone: only code and msg are read.
 */
public class SavePhoneModel extends StateModel {
}
