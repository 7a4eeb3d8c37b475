/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.core.providers;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

}
