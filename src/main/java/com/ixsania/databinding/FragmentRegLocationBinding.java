/*
 * Holds typed references to the views of the fragment_reg_location layout. inflate creates the
 * tree from R.layout.fragment_reg_location and hands the root to bind. bind checks seventeen child
 * ids in field order and builds the binding only when every one resolves. motionLayout is not
 * looked up but taken from the root itself, so it and getRoot return the same ConstraintLayout. A
 * missing child stops binding with a NullPointerException that names that id.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;

public final class FragmentRegLocationBinding implements ViewBinding {
    /**
     * Same object as motionLayout, since bind passes the root for both. This field is the one
     * getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCity;

    /**
     * Typed as LinearLayout, not Button, so bind's cast fails with ClassCastException if the view
     * with this id in the layout is some other kind of view.
     */
    @NonNull
    public final LinearLayout btnNext;

    @NonNull
    public final ConstraintLayout clSelector;

    @NonNull
    public final CardView cvCitySelector;

    @NonNull
    public final EditText etCityInput;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Guideline guideline;

    /**
     * guideline and guideline2 share a type, so only their ids in bind tell them apart.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView ivCitySelected;

    @NonNull
    public final ImageView ivNextButton;

    /**
     * Not a separate child. bind stores the root view here, so changes made through this field and
     * through getRoot reach the same layout.
     */
    @NonNull
    public final ConstraintLayout motionLayout;

    @NonNull
    public final ProgressBar pbCity;

    @NonNull
    public final RecyclerView rvCities;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvNextButtonTitle;

    @NonNull
    public final TextView tvNoCoordinates;

    @NonNull
    public final TextView tvSelectAnotherCity;

    /**
     * Arguments are matched by position only. With several parameters of one type (three
     * ConstraintLayouts, two Guidelines, three ImageViews, four TextViews), swapping two of them
     * in the call from bind would still compile but bind the wrong views.
     */
    private FragmentRegLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCity,
            @NonNull LinearLayout btnNext, @NonNull ConstraintLayout clSelector,
            @NonNull CardView cvCitySelector, @NonNull EditText etCityInput,
            @NonNull FrameLayout frameLayout, @NonNull Guideline guideline,
            @NonNull Guideline guideline2, @NonNull ImageView imageView8,
            @NonNull ImageView ivCitySelected, @NonNull ImageView ivNextButton,
            @NonNull ConstraintLayout motionLayout, @NonNull ProgressBar pbCity,
            @NonNull RecyclerView rvCities, @NonNull TextView textView3,
            @NonNull TextView tvNextButtonTitle, @NonNull TextView tvNoCoordinates,
            @NonNull TextView tvSelectAnotherCity) {
        this.rootView = rootView;
        this.btnCity = btnCity;
        this.btnNext = btnNext;
        this.clSelector = clSelector;
        this.cvCitySelector = cvCitySelector;
        this.etCityInput = etCityInput;
        this.frameLayout = frameLayout;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.imageView8 = imageView8;
        this.ivCitySelected = ivCitySelected;
        this.ivNextButton = ivNextButton;
        this.motionLayout = motionLayout;
        this.pbCity = pbCity;
        this.rvCities = rvCities;
        this.textView3 = textView3;
        this.tvNextButtonTitle = tvNextButtonTitle;
        this.tvNoCoordinates = tvNoCoordinates;
        this.tvSelectAnotherCity = tvSelectAnotherCity;
    }

    /**
     * The covariant return type lets callers use ConstraintLayout methods on the root without
     * casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes have no parent to produce layout
     * parameters from, and nothing is attached.
     */
    @NonNull
    public static FragmentRegLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because, when it is true, LayoutInflater returns the parent
        // instead of the new root, and bind must receive the layout's own root. Attaching is done
        // in the branch below instead.
        View root = inflater.inflate(R.layout.fragment_reg_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegLocationBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // findViewById searches the root and all its descendants. Should an id appear twice,
            // the first view found is the one bound.
            id = R.id.btnCity;
            Button btnCity = (Button) rootView.findViewById(id);
            if (btnCity == null) {
                break missingId;
            }

            id = R.id.btnNext;
            LinearLayout btnNext = (LinearLayout) rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.clSelector;
            ConstraintLayout clSelector = (ConstraintLayout) rootView.findViewById(id);
            if (clSelector == null) {
                break missingId;
            }

            id = R.id.cvCitySelector;
            CardView cvCitySelector = (CardView) rootView.findViewById(id);
            if (cvCitySelector == null) {
                break missingId;
            }

            id = R.id.etCityInput;
            EditText etCityInput = (EditText) rootView.findViewById(id);
            if (etCityInput == null) {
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

            id = R.id.guideline2;
            Guideline guideline2 = (Guideline) rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = (ImageView) rootView.findViewById(id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.ivCitySelected;
            ImageView ivCitySelected = (ImageView) rootView.findViewById(id);
            if (ivCitySelected == null) {
                break missingId;
            }

            id = R.id.ivNextButton;
            ImageView ivNextButton = (ImageView) rootView.findViewById(id);
            if (ivNextButton == null) {
                break missingId;
            }

            // No null check is needed: the view handed to bind is reused as is, and the cast
            // throws ClassCastException if it is not a ConstraintLayout.
            ConstraintLayout motionLayout = (ConstraintLayout) rootView;

            id = R.id.pbCity;
            ProgressBar pbCity = (ProgressBar) rootView.findViewById(id);
            if (pbCity == null) {
                break missingId;
            }

            id = R.id.rvCities;
            RecyclerView rvCities = (RecyclerView) rootView.findViewById(id);
            if (rvCities == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tvNextButtonTitle;
            TextView tvNextButtonTitle = (TextView) rootView.findViewById(id);
            if (tvNextButtonTitle == null) {
                break missingId;
            }

            id = R.id.tvNoCoordinates;
            TextView tvNoCoordinates = (TextView) rootView.findViewById(id);
            if (tvNoCoordinates == null) {
                break missingId;
            }

            id = R.id.tvSelectAnotherCity;
            TextView tvSelectAnotherCity = (TextView) rootView.findViewById(id);
            if (tvSelectAnotherCity == null) {
                break missingId;
            }

            // All seventeen lookups succeeded, so every constructor argument is non-null.
            return new FragmentRegLocationBinding((ConstraintLayout) rootView, btnCity, btnNext,
                    clSelector, cvCitySelector, etCityInput, frameLayout, guideline, guideline2,
                    imageView8, ivCitySelected, ivNextButton, motionLayout, pbCity, rvCities,
                    textView3, tvNextButtonTitle, tvNoCoordinates, tvSelectAnotherCity);
        }
        // Only reached through a break, with id left at the failing lookup. For example, if pbCity
        // and rvCities are both absent, id holds R.id.pbCity and the message names only pbCity.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
