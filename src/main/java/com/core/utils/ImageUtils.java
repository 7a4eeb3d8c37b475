package com.core.utils;

import android.content.Context;

import java.io.File;

public class ImageUtils {

    /**
     * Where the cropper writes the camera photo it cropped; the cache dir is shared through AppFileProvider.
     */
    public static File getCroppedFile(Context context) {
        return new File(context.getCacheDir(), "cropped_photo.jpg");
    }
}
