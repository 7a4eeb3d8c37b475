// Stand-in for the Gradle API (not served for Android): only the plugin type ClassLoaderPlugin implements.
package org.gradle.api;

public interface Plugin<T> {
    void apply(T target);
}
