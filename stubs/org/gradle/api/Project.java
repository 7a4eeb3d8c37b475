// Stand-in for the Gradle API (not served for Android): only the project type ClassLoaderPlugin takes.
package org.gradle.api;

public interface Project {
}
