package com.evletix.music.Model;

/**
 * Reply of user/profile: only code and msg are read.
 */
public class UserProfileModel extends StateModel {
}
