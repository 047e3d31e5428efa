package com.evletix.music.Model;

/**
 * Reply of chapter/courseitem; no caller reads more than code and msg.
 */
public class ChpterCourseItemModel extends StateModel {
}
