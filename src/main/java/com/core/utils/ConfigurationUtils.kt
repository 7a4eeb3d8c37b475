/*
 * Picks the activity to start after launch. A signed-in user goes to MainActivity. Otherwise the
 * native-registration flag sends the user to GenderActivity. Otherwise an A/B group of "google"
 * chooses GoogleAuthActivity or MultipleAuthActivity, and everything else goes to AuthActivity.
 * Every target except GenderActivity gets a copy of the current Intent's extras.
 */
package com.core.utils

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.core.activity.AuthActivity
import com.core.activity.GoogleAuthActivity
import com.core.activity.MainActivity
import com.core.activity.MultipleAuthActivity
import com.core.activity.registration.GenderActivity
import com.core.managers.FsAuthManager

/**
 * Only starts the activity; finishing the current one is left to the caller.
 */
fun proceedAppActivity(activity: AppCompatActivity, authManager: FsAuthManager) {
    when {
        authManager.isAuthorized() -> {
            activity.startActivity(
                activity.createDestIntentWithExtrasCopy(MainActivity::class.java)
            )
        }
        // Defaults to true, so the branches below run only when this flag has been stored as
        // false.
        SharedPrefs.getAuthorizedPrefs().getBoolean("key_native_registration", true) -> {
            activity.startActivity(Intent(activity, GenderActivity::class.java))
        }
        // A missing group reads as an empty string and falls through to AuthActivity.
        SharedPrefs.getPersistPrefs().getString("key_ab_group", "") == "google" -> {
            if (!SharedPrefs.getPersistPrefs().getBoolean("key_alternative_gsi", false)) {
                activity.startActivity(activity.createDestIntentWithExtrasCopy(GoogleAuthActivity::class.java))
            } else {
                activity.startActivity(activity.createDestIntentWithExtrasCopy(MultipleAuthActivity::class.java))
            }
        }
        else -> {
            activity.startActivity(activity.createDestIntentWithExtrasCopy(AuthActivity::class.java))
        }
    }
}

/**
 * Creates an Intent for [clazz] that carries over the extras of this activity's Intent.
 */
private fun <T> AppCompatActivity.createDestIntentWithExtrasCopy(clazz: Class<T>): Intent {
    val intent = Intent(this, clazz)
    // When the incoming Intent has no extras, the new Intent is returned without any.
    this.intent.extras?.let {
        intent.putExtras(it)
    }
    return intent
}
