package com.core.tests

import com.core.utils.SharedPrefs

/**
 * Binds BaseTest storage to SharedPrefs.getAuthorizedPrefs(), looked up on every access.
 */
abstract class UserTest<T> : BaseTest<T>() {
    override val prefs: SharedPrefs
        get() = SharedPrefs.getAuthorizedPrefs()
}
