package com.ixsania.providers;

import androidx.core.content.FileProvider;

/**
 * Empty subclass gives this provider its own class name for its manifest entry.
 */
public class AppFileProvider extends FileProvider {
}
