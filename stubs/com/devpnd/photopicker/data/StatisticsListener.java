// Stand-in for the app's photo picker library (not published): what the picker reports to its host.
package com.devpnd.photopicker.data;

import android.net.Uri;

import java.util.List;

public interface StatisticsListener {
    void onCompleted(List<? extends Uri> filePaths, boolean fromCamera);

    void onCancelled(boolean fromCamera);

    void onDismissDialog();

    void onGalleryOpened();

    void onGalleryAddClicked(int count);

    void onCameraClicked();

    void onCameraPermissionState(boolean isEnabled);

    void onCameraPermissionRequest();

    void onCameraPermissionGranted(boolean isGranted);

    void onCameraPermissionDenied();

    void onCameraBackClicked();

    void onCompressResult(boolean isSuccess);

    void onCameraAddClicked(int count);
}
