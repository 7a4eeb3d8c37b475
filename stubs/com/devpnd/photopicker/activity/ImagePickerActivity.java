// Stand-in for the app's photo picker library (not published): picks photos from the gallery or the camera through the system intents.
package com.devpnd.photopicker.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.devpnd.photopicker.data.StatisticsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePickerActivity extends AppCompatActivity {
    private static final int REQUEST_GALLERY = 7101;
    private static final int REQUEST_CAMERA = 7102;
    private static final int REQUEST_CAMERA_PERMISSION = 7103;
    private static final int MAX_SIDE = 1920;

    private boolean cameraEnabled;
    private boolean compressFromCamera;
    private int maxSelection = 1;
    private StatisticsListener listener;
    private File cameraFile;
    private Uri cameraUri;

    public void setIsCameraEnabled(boolean enabled) {
        cameraEnabled = enabled;
    }

    public void setCompressFromCamera(boolean compress) {
        compressFromCamera = compress;
    }

    public void setMaxSelection(int max) {
        maxSelection = max;
    }

    public void setStatisticsListener(StatisticsListener statisticsListener) {
        listener = statisticsListener;
    }

    /** With the camera enabled the user chooses gallery or camera in a dialog; otherwise the gallery opens. */
    public void openFilePicker() {
        if (!cameraEnabled) {
            openGallery();
            return;
        }
        new AlertDialog.Builder(this)
                .setItems(new CharSequence[]{"Gallery", "Camera"}, (dialog, which) -> {
                    if (which == 0) openGallery();
                    else openCamera();
                })
                .setOnCancelListener(dialog -> listener.onDismissDialog())
                .show();
    }

    private void openGallery() {
        listener.onGalleryOpened();
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelection > 1), REQUEST_GALLERY);
    }

    private void openCamera() {
        listener.onCameraClicked();
        boolean granted = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        listener.onCameraPermissionState(granted);
        if (granted) {
            startCamera();
        } else {
            listener.onCameraPermissionRequest();
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    /** The photo goes to a cache file served by the FileProvider "<package>.photopicker.provider". */
    private void startCamera() {
        File dir = new File(getCacheDir(), "photopicker");
        dir.mkdirs();
        cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".photopicker.provider", cameraFile);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) return;
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        listener.onCameraPermissionGranted(granted);
        if (granted) startCamera();
        else listener.onCameraPermissionDenied();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GALLERY) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = resultCode == RESULT_OK && data != null ? data.getClipData() : null;
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && uris.size() < maxSelection; i++) uris.add(clip.getItemAt(i).getUri());
            } else if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            if (uris.isEmpty()) {
                listener.onCancelled(false);
            } else {
                listener.onGalleryAddClicked(uris.size());
                listener.onCompleted(uris, false);
            }
        } else if (requestCode == REQUEST_CAMERA) {
            if (resultCode != RESULT_OK) {
                listener.onCameraBackClicked();
                listener.onCancelled(true);
                return;
            }
            if (compressFromCamera) listener.onCompressResult(compress(cameraFile));
            listener.onCameraAddClicked(1);
            listener.onCompleted(Collections.singletonList(cameraUri), true);
        }
    }

    /** Scales the photo down to MAX_SIDE pixels on its longer side and re-saves it as JPEG. */
    private static boolean compress(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) return false;
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        try (OutputStream out = new FileOutputStream(file)) {
            return scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            return false;
        }
    }
}
