/*
 * Collects the views of the fragment_reg_name layout into one object whose root is a ScrollView.
 * inflate creates the tree from R.layout.fragment_reg_name and passes it to bind. bind resolves
 * ten children by id, takes svRoot from the root itself, and constructs the binding only once
 * every lookup succeeds. Any missing child ends bind with a NullPointerException carrying that
 * child's resource name.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;

public final class FragmentRegNameBinding implements ViewBinding {
    /**
     * The ScrollView root returned by getRoot. svRoot refers to this same object.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Bound as a LinearLayout, so changing this view's type in the layout requires changing this
     * field and the cast in bind to match.
     */
    @NonNull
    public final LinearLayout btnNext;

    @NonNull
    public final EditText editTextName;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivNextButton;

    /**
     * An alias of the root rather than a child found by id, so it can never be the missing view.
     */
    @NonNull
    public final ScrollView svRoot;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvNameError;

    @NonNull
    public final TextView tvNextButtonTitle;

    /**
     * Private, and positional. The three ImageViews and three TextViews must stay in the same
     * order here as in the call from bind, or the wrong views end up in each field.
     */
    private FragmentRegNameBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnNext,
            @NonNull EditText editTextName, @NonNull FrameLayout frameLayout,
            @NonNull Guideline guideline, @NonNull ImageView imageView8, @NonNull ImageView ivClear,
            @NonNull ImageView ivNextButton, @NonNull ScrollView svRoot,
            @NonNull TextView textView3, @NonNull TextView tvNameError,
            @NonNull TextView tvNextButtonTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.editTextName = editTextName;
        this.frameLayout = frameLayout;
        this.guideline = guideline;
        this.imageView8 = imageView8;
        this.ivClear = ivClear;
        this.ivNextButton = ivNextButton;
        this.svRoot = svRoot;
        this.textView3 = textView3;
        this.tvNameError = tvNameError;
        this.tvNextButtonTitle = tvNextButtonTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: no layout parameters from a parent and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new ScrollView itself rather than the
        // parent, which is what bind expects. Attachment, if requested, follows below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_reg_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegNameBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // Lookups run in field order, and findViewById also matches the root itself as well as
            // its descendants.
            id = R.id.btnNext;
            LinearLayout btnNext = (LinearLayout) rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.editTextName;
            EditText editTextName = (EditText) rootView.findViewById(id);
            if (editTextName == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = (ImageView) rootView.findViewById(id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = (ImageView) rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivNextButton;
            ImageView ivNextButton = (ImageView) rootView.findViewById(id);
            if (ivNextButton == null) {
                break missingId;
            }

            // This cast sits between the lookups, so a root that is not a ScrollView throws
            // ClassCastException only after the seven lookups above have passed.
            ScrollView svRoot = (ScrollView) rootView;

            id = R.id.textView3;
            TextView textView3 = (TextView) rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tvNameError;
            TextView tvNameError = (TextView) rootView.findViewById(id);
            if (tvNameError == null) {
                break missingId;
            }

            id = R.id.tvNextButtonTitle;
            TextView tvNextButtonTitle = (TextView) rootView.findViewById(id);
            if (tvNextButtonTitle == null) {
                break missingId;
            }

            // Both rootView and svRoot receive the same cast root.
            return new FragmentRegNameBinding((ScrollView) rootView, btnNext, editTextName,
                    frameLayout, guideline, imageView8, ivClear, ivNextButton, svRoot, textView3,
                    tvNameError, tvNextButtonTitle);
        }
        // id still holds the lookup that failed. For example, a layout without tvNameError
        // produces a message ending in id/tvNameError.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
