/*
 * Writes bytes to the file that ImageUtils.getCroppedFile returns. It then checks that the app's
 * FileProvider authority maps that file to a cache content URI, and that reading the URI returns
 * the same bytes.
 */
package com.core.providers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.core.utils.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppFileProviderTest {

    @Test
    public void theCroppedPhotoIsServedThroughTheAppsAuthority() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cropped = ImageUtils.getCroppedFile(app);
        Files.write(cropped.toPath(), "jpeg bytes".getBytes(StandardCharsets.UTF_8));

        // The authority must match the provider the app declares. The cache segment comes from the
        // provider's path config, and cropped_photo.jpg comes from getCroppedFile.
        Uri uri = FileProvider.getUriForFile(app, "com.core.fileprovider", cropped);
        assertEquals("content://com.core.fileprovider/cache/cropped_photo.jpg", uri.toString());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertEquals("jpeg bytes", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
