/*
 * Static one-line wrappers around Android framework constructors, field writes and one method
 * call. The overloads named m differ only in their parameter types, so the argument types decide
 * which one runs.
 */
package com.ralnevan.insight.b;

import android.app.Notification;
import android.app.job.JobInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ApplicationMediaCapabilities;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ExternalSyntheticApiHelper {
    /**
     * Wraps a content URI and its flags as a job trigger.
     */
    public static JobInfo.TriggerContentUri m(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static ApplicationMediaCapabilities.Builder m() {
        return new ApplicationMediaCapabilities.Builder();
    }

    public static KeyGenParameterSpec.Builder m(String str, int i) {
        return new KeyGenParameterSpec.Builder(str, i);
    }

    public static void m_4() {
    }

    /**
     * Writes outConfig, the field in which BitmapFactory reports the decoded config, rather than
     * the inPreferredConfig request field.
     */
    public static void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    /**
     * Sets the colour space requested for decoding. m$1 writes the output field outColorSpace
     * instead.
     */
    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Uses the three-argument startForeground, whose last value gives the foreground service type
     * flags.
     */
    public static void m(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        systemForegroundService.startForeground(i, notification, i2);
    }

    public static void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}
