package com.evletix.music.Model;

/**
 * Reply of common/upload: only code and msg are read.
 */
public class UploadModel extends StateModel {
}
