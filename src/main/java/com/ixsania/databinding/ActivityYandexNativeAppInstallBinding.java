/*
 * Binds the views of the activity_yandex_native_app_install layout to typed public fields, so
 * callers reach each child view without doing their own lookups. A caller either inflates the
 * layout through one of the two inflate overloads, both of which end in bind, or passes an already
 * inflated root straight to bind. bind looks up eighteen child IDs in a fixed order and builds an
 * instance only when every one of them is found. The first missing ID aborts the whole bind with a
 * NullPointerException that names it. Instances hold only view references and share no other
 * state.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;
import com.ixsania.views.RatingView;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

/**
 * Every field is final and is assigned once in the private constructor, so an instance never
 * changes which views it points at, though the views themselves remain mutable.
 */
public final class ActivityYandexNativeAppInstallBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to that class before constructing; it is
     * reachable only through getRoot.
     */
    private final RelativeLayout rootView;

    /**
     * Each public view field is non-null after construction, because bind passes the constructor
     * only lookup results it has already checked against null.
     */
    public final Button btnCallToAction;
    public final ImageView ivBackground;
    public final ImageView ivClose;
    public final ImageView ivIcon;
    public final LinearLayout llCloseWrapper;
    public final LinearLayout llTextContainer;
    /**
     * The ad SDK view types are found like any other child, so their layout IDs must belong to
     * views of exactly these classes.
     */
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final View preventMisclickOverlay;
    public final RatingView ratingView;
    public final TextView tvAge;
    public final TextView tvBody;
    public final TextView tvDisable;
    public final TextView tvReviewCounter;
    public final TextView tvSponsored;
    public final TextView tvTimer;
    public final TextView tvTitle;
    public final TextView tvWarning;

    /**
     * Private, so the only way to get an instance is through bind, which enforces the all-non-null
     * rule for every argument.
     */
    private ActivityYandexNativeAppInstallBinding(
            RelativeLayout rootView,
            Button btnCallToAction,
            ImageView ivBackground,
            ImageView ivClose,
            ImageView ivIcon,
            LinearLayout llCloseWrapper,
            LinearLayout llTextContainer,
            MediaView mediaView,
            NativeAdView nativeAdView,
            View preventMisclickOverlay,
            RatingView ratingView,
            TextView tvAge,
            TextView tvBody,
            TextView tvDisable,
            TextView tvReviewCounter,
            TextView tvSponsored,
            TextView tvTimer,
            TextView tvTitle,
            TextView tvWarning) {
        this.rootView = rootView;
        this.btnCallToAction = btnCallToAction;
        this.ivBackground = ivBackground;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.llCloseWrapper = llCloseWrapper;
        this.llTextContainer = llTextContainer;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.preventMisclickOverlay = preventMisclickOverlay;
        this.ratingView = ratingView;
        this.tvAge = tvAge;
        this.tvBody = tvBody;
        this.tvDisable = tvDisable;
        this.tvReviewCounter = tvReviewCounter;
        this.tvSponsored = tvSponsored;
        this.tvTimer = tvTimer;
        this.tvTitle = tvTitle;
        this.tvWarning = tvWarning;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYandexNativeAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYandexNativeAppInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and passes parent only so that LayoutInflater
        // can build layout params for the root. With attach false, the returned view is the
        // layout's own root rather than parent, which is what bind needs to find the children and
        // to cast.
        View root = inflater.inflate(R.layout.activity_yandex_native_app_install, parent, false);
        // Attaching is done by hand after inflating; when attachToParent is true and parent is
        // null, this throws NullPointerException before bind runs.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityYandexNativeAppInstallBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so when a lookup fails and the nested ifs fall
        // through, the throw reports exactly that ID.
        int id;
        {
            // Lookups run in a fixed order, each one nested inside the previous null check, so no
            // later ID is queried once one fails. For example, if ivClose is absent,
            // btnCallToAction and ivBackground are found, id is left at R.id.ivClose, and control
            // drops to the throw without querying ivIcon.
            id = R.id.btnCallToAction;
            // findViewById checks rootView itself and then its descendants. The generic result is
            // cast to the declared type at this assignment, so a view with this ID but of another
            // class throws ClassCastException here instead of yielding null.
            Button btnCallToAction = rootView.findViewById(id);
            if (btnCallToAction != null) {
                id = R.id.ivBackground;
                ImageView ivBackground = rootView.findViewById(id);
                if (ivBackground != null) {
                    id = R.id.ivClose;
                    ImageView ivClose = rootView.findViewById(id);
                    if (ivClose != null) {
                        id = R.id.ivIcon;
                        ImageView ivIcon = rootView.findViewById(id);
                        if (ivIcon != null) {
                            id = R.id.llCloseWrapper;
                            LinearLayout llCloseWrapper = rootView.findViewById(id);
                            if (llCloseWrapper != null) {
                                id = R.id.llTextContainer;
                                LinearLayout llTextContainer = rootView.findViewById(id);
                                if (llTextContainer != null) {
                                    id = R.id.mediaView;
                                    MediaView mediaView = rootView.findViewById(id);
                                    if (mediaView != null) {
                                        id = R.id.nativeAdView;
                                        NativeAdView nativeAdView = rootView.findViewById(id);
                                        if (nativeAdView != null) {
                                            id = R.id.preventMisclickOverlay;
                                            // Plain View is enough here because nothing in this
                                            // class needs more than a reference to the overlay.
                                            View preventMisclickOverlay = rootView.findViewById(id);
                                            if (preventMisclickOverlay != null) {
                                                id = R.id.ratingView;
                                                RatingView ratingView = rootView.findViewById(id);
                                                if (ratingView != null) {
                                                    id = R.id.tvAge;
                                                    TextView tvAge = rootView.findViewById(id);
                                                    if (tvAge != null) {
                                                        id = R.id.tvBody;
                                                        TextView tvBody = rootView.findViewById(id);
                                                        if (tvBody != null) {
                                                            id = R.id.tvDisable;
                                                            TextView tvDisable = rootView.findViewById(id);
                                                            if (tvDisable != null) {
                                                                id = R.id.tvReviewCounter;
                                                                TextView tvReviewCounter = rootView.findViewById(id);
                                                                if (tvReviewCounter != null) {
                                                                    id = R.id.tvSponsored;
                                                                    TextView tvSponsored = rootView.findViewById(id);
                                                                    if (tvSponsored != null) {
                                                                        id = R.id.tvTimer;
                                                                        TextView tvTimer = rootView.findViewById(id);
                                                                        if (tvTimer != null) {
                                                                            id = R.id.tvTitle;
                                                                            TextView tvTitle = rootView.findViewById(id);
                                                                            if (tvTitle != null) {
                                                                                id = R.id.tvWarning;
                                                                                TextView tvWarning = rootView.findViewById(id);
                                                                                if (tvWarning != null) {
                                                                                    // Reached only after all eighteen lookups returned
                                                                                    // non-null views; the cast of rootView throws
                                                                                    // ClassCastException if the root is not a
                                                                                    // RelativeLayout.
                                                                                    return new ActivityYandexNativeAppInstallBinding(
                                                                                            (RelativeLayout) rootView,
                                                                                            btnCallToAction,
                                                                                            ivBackground,
                                                                                            ivClose,
                                                                                            ivIcon,
                                                                                            llCloseWrapper,
                                                                                            llTextContainer,
                                                                                            mediaView,
                                                                                            nativeAdView,
                                                                                            preventMisclickOverlay,
                                                                                            ratingView,
                                                                                            tvAge,
                                                                                            tvBody,
                                                                                            tvDisable,
                                                                                            tvReviewCounter,
                                                                                            tvSponsored,
                                                                                            tvTimer,
                                                                                            tvTitle,
                                                                                            tvWarning
                                                                                    );
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The only exit besides the successful return; getResourceName turns the numeric ID left
        // in id into its package:type/entry name, so the message points at the layout entry to
        // check.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
