/*
 * Empty holder class; it declares no constants or members.
 */
package com.evletix.music;

public class Constants {
}
