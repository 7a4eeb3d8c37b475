/*
 * Wraps the views of the fragment_reg_gender layout in one object with a typed field per view. The
 * inflate overloads build the tree and pass its root to bind. bind looks up six children by id and
 * only then calls the private constructor, so an instance never holds a null view. A layout that
 * lacks any of those ids makes bind throw a NullPointerException naming the first absent id,
 * rather than returning a partial binding.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;

public final class FragmentRegGenderBinding implements ViewBinding {
    /**
     * The inflated root, typed as ConstraintLayout. bind casts the view it receives to this type,
     * and getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnMen;

    @NonNull
    public final Button btnWomen;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final TextView textView3;

    /**
     * Private, so bind is the only way to get an instance, and every argument has already passed
     * its null check.
     */
    private FragmentRegGenderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMen,
            @NonNull Button btnWomen, @NonNull FrameLayout frameLayout,
            @NonNull Guideline guideline, @NonNull ImageView imageView8,
            @NonNull TextView textView3) {
        this.rootView = rootView;
        this.btnMen = btnMen;
        this.btnWomen = btnWomen;
        this.frameLayout = frameLayout;
        this.guideline = guideline;
        this.imageView8 = imageView8;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
     * layout parameters. The root is then added by hand when attachToParent is true, which needs a
     * non-null parent or addView throws.
     */
    @NonNull
    public static FragmentRegGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reg_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegGenderBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            id = R.id.btnMen;
            Button btnMen = (Button) rootView.findViewById(id);
            if (btnMen == null) {
                break missingId;
            }

            id = R.id.btnWomen;
            Button btnWomen = (Button) rootView.findViewById(id);
            if (btnWomen == null) {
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

            id = R.id.textView3;
            TextView textView3 = (TextView) rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast throws ClassCastException if
            // the given view is not a ConstraintLayout.
            return new FragmentRegGenderBinding((ConstraintLayout) rootView, btnMen, btnWomen,
                    frameLayout, guideline, imageView8, textView3);
        }
        // Turns the numeric id into its resource name, of the form package:id/btnWomen when
        // btnWomen was the one missing. Later ids were never checked, so only the first gap is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
