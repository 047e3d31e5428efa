/*
 * Empty class with no members; it holds no state and runs nothing.
 */
package com.evletix.music.MVP;

public class MvpPlaceholder {
}
