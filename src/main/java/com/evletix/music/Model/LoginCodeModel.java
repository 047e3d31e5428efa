package com.evletix.music.Model;

/**
 * Reply of sms/send; callers read only code and msg.
 */
public class LoginCodeModel extends StateModel {
}
