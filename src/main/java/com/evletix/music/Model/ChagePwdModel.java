/*
 * Carries the change-password reply and adds no members to StateModel.
 */
package com.evletix.music.Model;

public class ChagePwdModel extends StateModel {
}
