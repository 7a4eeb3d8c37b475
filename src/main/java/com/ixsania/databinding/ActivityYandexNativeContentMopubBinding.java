/*
 * Binds the views of the activity_yandex_native_content_mopub layout to typed public fields, so
 * code that fills in a native ad can reach each child without its own lookups. The two inflate
 * overloads inflate the layout and hand the root to bind; bind can also be called directly on a
 * root that has already been inflated. bind resolves nineteen child IDs in a fixed sequence and
 * constructs an instance only when all of them are present. Any missing ID stops binding with a
 * NullPointerException that carries its resource name. The instance keeps nothing but these view
 * references.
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
 * All fields are final and set exactly once in the private constructor, so a binding keeps
 * pointing at the same views for its whole life, while the views themselves can still be changed.
 */
public final class ActivityYandexNativeContentMopubBinding implements ViewBinding {
    /**
     * Kept as RelativeLayout because bind casts the inflated root to that class; callers reach it
     * through getRoot.
     */
    private final RelativeLayout rootView;

    /**
     * Every public view field is guaranteed non-null, since bind only constructs after checking
     * each lookup result against null.
     */
    public final Button btnCallToAction;
    public final ImageView ivBackground;
    public final ImageView ivClose;
    /**
     * The favicon image, the icon container and the domain text are required lookups like every
     * other child, so the layout must define them or bind fails.
     */
    public final ImageView ivFavicon;
    public final ImageView ivIcon;
    public final LinearLayout llCloseWrapper;
    public final LinearLayout llIconContainer;
    public final LinearLayout llTextContainer;
    /**
     * These SDK view classes are resolved by ID like ordinary children, so the IDs must be
     * attached to views of exactly these types in the layout.
     */
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final RatingView ratingView;
    public final TextView tvAge;
    public final TextView tvBody;
    public final TextView tvDisable;
    public final TextView tvDomain;
    public final TextView tvSponsored;
    public final TextView tvTimer;
    public final TextView tvTitle;
    public final TextView tvWarning;

    /**
     * Private so that bind is the single entry point and every argument reaching here has already
     * been checked against null.
     */
    private ActivityYandexNativeContentMopubBinding(
            RelativeLayout rootView,
            Button btnCallToAction,
            ImageView ivBackground,
            ImageView ivClose,
            ImageView ivFavicon,
            ImageView ivIcon,
            LinearLayout llCloseWrapper,
            LinearLayout llIconContainer,
            LinearLayout llTextContainer,
            MediaView mediaView,
            NativeAdView nativeAdView,
            RatingView ratingView,
            TextView tvAge,
            TextView tvBody,
            TextView tvDisable,
            TextView tvDomain,
            TextView tvSponsored,
            TextView tvTimer,
            TextView tvTitle,
            TextView tvWarning) {
        this.rootView = rootView;
        this.btnCallToAction = btnCallToAction;
        this.ivBackground = ivBackground;
        this.ivClose = ivClose;
        this.ivFavicon = ivFavicon;
        this.ivIcon = ivIcon;
        this.llCloseWrapper = llCloseWrapper;
        this.llIconContainer = llIconContainer;
        this.llTextContainer = llTextContainer;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.ratingView = ratingView;
        this.tvAge = tvAge;
        this.tvBody = tvBody;
        this.tvDisable = tvDisable;
        this.tvDomain = tvDomain;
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
    public static ActivityYandexNativeContentMopubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYandexNativeContentMopubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; parent is passed only so that LayoutInflater can build
        // layout params for the root. That way the returned view is the layout's own root rather
        // than parent, which is what bind expects to search and cast.
        View root = inflater.inflate(R.layout.activity_yandex_native_content_mopub, parent, false);
        // Attaching happens manually after inflation; with attachToParent true and a null parent,
        // addView is called on null and throws NullPointerException before any binding.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityYandexNativeContentMopubBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a check fails this variable still names the view
        // that was not found and the final throw can report it.
        int id;
        {
            // Each lookup sits inside the previous one's null check, so the first failure ends the
            // search. For example, if llIconContainer is absent, the first six lookups succeed, id
            // stays at R.id.llIconContainer, and llTextContainer and everything after it are never
            // queried.
            id = R.id.btnCallToAction;
            // findViewById matches rootView itself or any descendant. The generic return is cast
            // at this assignment, so a view with this ID but of a different class throws
            // ClassCastException rather than giving null.
            Button btnCallToAction = rootView.findViewById(id);
            if (btnCallToAction != null) {
                id = R.id.ivBackground;
                ImageView ivBackground = rootView.findViewById(id);
                if (ivBackground != null) {
                    id = R.id.ivClose;
                    ImageView ivClose = rootView.findViewById(id);
                    if (ivClose != null) {
                        id = R.id.ivFavicon;
                        ImageView ivFavicon = rootView.findViewById(id);
                        if (ivFavicon != null) {
                            id = R.id.ivIcon;
                            ImageView ivIcon = rootView.findViewById(id);
                            if (ivIcon != null) {
                                id = R.id.llCloseWrapper;
                                LinearLayout llCloseWrapper = rootView.findViewById(id);
                                if (llCloseWrapper != null) {
                                    id = R.id.llIconContainer;
                                    LinearLayout llIconContainer = rootView.findViewById(id);
                                    if (llIconContainer != null) {
                                        id = R.id.llTextContainer;
                                        LinearLayout llTextContainer = rootView.findViewById(id);
                                        if (llTextContainer != null) {
                                            id = R.id.mediaView;
                                            MediaView mediaView = rootView.findViewById(id);
                                            if (mediaView != null) {
                                                id = R.id.nativeAdView;
                                                NativeAdView nativeAdView = rootView.findViewById(id);
                                                if (nativeAdView != null) {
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
                                                                    id = R.id.tvDomain;
                                                                    TextView tvDomain = rootView.findViewById(id);
                                                                    if (tvDomain != null) {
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
                                                                                        // Reached only after all nineteen lookups succeed;
                                                                                        // casting rootView to RelativeLayout throws
                                                                                        // ClassCastException if the inflated root is some
                                                                                        // other layout type.
                                                                                        return new ActivityYandexNativeContentMopubBinding(
                                                                                                (RelativeLayout) rootView,
                                                                                                btnCallToAction,
                                                                                                ivBackground,
                                                                                                ivClose,
                                                                                                ivFavicon,
                                                                                                ivIcon,
                                                                                                llCloseWrapper,
                                                                                                llIconContainer,
                                                                                                llTextContainer,
                                                                                                mediaView,
                                                                                                nativeAdView,
                                                                                                ratingView,
                                                                                                tvAge,
                                                                                                tvBody,
                                                                                                tvDisable,
                                                                                                tvDomain,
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
        }
        // Reached whenever any lookup returns null; getResourceName converts the numeric ID still
        // in id into its package:type/entry form, so the exception message identifies which layout
        // entry is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
