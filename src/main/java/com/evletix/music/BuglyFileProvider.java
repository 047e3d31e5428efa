package com.evletix.music;

import androidx.core.content.FileProvider;

/**
 * Bugly的FileProvider
 *
 */
public class BuglyFileProvider extends FileProvider {
}
