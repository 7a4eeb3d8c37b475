// Stand-in for the CanHub image cropper 3.x API (the served 4.5 line dropped it): starts CropImageActivity and reads its result.
package com.canhub.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String EXTRA_SOURCE = "crop_source";
    static final String EXTRA_OUTPUT = "crop_output";
    static final String EXTRA_ASPECT_X = "crop_aspect_x";
    static final String EXTRA_ASPECT_Y = "crop_aspect_y";
    static final String EXTRA_FIX_ASPECT = "crop_fix_aspect";
    static final String EXTRA_GUIDELINES = "crop_guidelines";
    static final String EXTRA_RESULT_URI = "crop_result_uri";
    static final String EXTRA_RESULT_ERROR = "crop_result_error";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri source) {
        return new ActivityBuilder(source);
    }

    /** The result CropImageActivity returned, or null when the Intent holds none. */
    public static ActivityResult getActivityResult(Intent data) {
        // A null Intent throws here, unlike the library, whose getActivityResult accepts null and
        // returns null.
        Uri uri = data.getParcelableExtra(EXTRA_RESULT_URI);
        Exception error = (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR);
        return uri == null && error == null ? null : new ActivityResult(uri, error);
    }

    public static final class ActivityBuilder {
        private final Intent extras = new Intent();

        ActivityBuilder(Uri source) {
            extras.putExtra(EXTRA_SOURCE, source);
        }

        /**
         * This only stores x and y, unlike the library, where setting a ratio also fixes it. Here
         * the frame keeps the ratio only after setFixAspectRatio(true), since the activity
         * defaults that flag to false.
         */
        public ActivityBuilder setAspectRatio(int x, int y) {
            extras.putExtra(EXTRA_ASPECT_X, x).putExtra(EXTRA_ASPECT_Y, y);
            return this;
        }

        public ActivityBuilder setOutputUri(Uri output) {
            extras.putExtra(EXTRA_OUTPUT, output);
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fix) {
            extras.putExtra(EXTRA_FIX_ASPECT, fix);
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            extras.putExtra(EXTRA_GUIDELINES, guidelines.name());
            return this;
        }

        /** Answers to the activity's onActivityResult with request code 203 (result 204 on an error). */
        public void start(Activity activity) {
            activity.startActivityForResult(new Intent(activity, CropImageActivity.class).putExtras(extras), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uriContent;
        private final Exception error;

        ActivityResult(Uri uriContent, Exception error) {
            this.uriContent = uriContent;
            this.error = error;
        }

        public Uri getUriContent() {
            return uriContent;
        }

        public Exception getError() {
            return error;
        }
    }
}
