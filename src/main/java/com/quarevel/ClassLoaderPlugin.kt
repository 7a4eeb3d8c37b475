/*
 * Declares a Gradle plugin type whose apply adds nothing to the target project.
 */
package com.quarevel

import org.gradle.api.Plugin
import org.gradle.api.Project

class ClassLoaderPlugin : Plugin<Project> {
    override fun apply(target: Project) {
    }
}
