/*
 * Binds the item_admin_tab_secondary layout, a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, to typed fields. inflate builds the tree and passes the root to bind. bind
 * finds both children by id and builds the binding only if both exist; otherwise it throws a
 * NullPointerException naming the missing one.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;

public final class ItemAdminTabSecondaryBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the given view to LinearLayout to obtain it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlGroups;

    @NonNull
    public final SwipeRefreshLayout srLayout;

    private ItemAdminTabSecondaryBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rlGroups, @NonNull SwipeRefreshLayout srLayout) {
        this.rootView = rootView;
        this.rlGroups = rlGroups;
        this.srLayout = srLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdminTabSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdminTabSecondaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the LinearLayout root, and the attach
        // happens below only on request.
        View root = inflater.inflate(R.layout.item_admin_tab_secondary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdminTabSecondaryBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // rlGroups is checked before srLayout, so if both are missing the error names
            // rlGroups.
            id = R.id.rlGroups;
            RecyclerView rlGroups = (RecyclerView) rootView.findViewById(id);
            if (rlGroups == null) {
                break missingId;
            }

            id = R.id.srLayout;
            SwipeRefreshLayout srLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (srLayout == null) {
                break missingId;
            }

            // Reached only with both children present. A root of another type throws
            // ClassCastException at the cast.
            return new ItemAdminTabSecondaryBinding((LinearLayout) rootView, rlGroups, srLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
