/*
 * Binds the five child views of the item_admin_tab_main layout, rooted in a LinearLayout, to typed
 * fields. inflate creates the view tree and hands the root to bind, which looks up each child by
 * id. The binding is built only when all children are found; a missing one makes bind throw a
 * NullPointerException that names its id.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;

public final class ItemAdminTabMainBinding implements ViewBinding {
    /**
     * The LinearLayout root returned by getRoot, taken by casting the view bind receives.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnGet;

    @NonNull
    public final Button btnSet;

    @NonNull
    public final EditText etGroupId;

    @NonNull
    public final EditText etTestId;

    @NonNull
    public final TextView tvValue;

    /**
     * The two Buttons and the two EditTexts share types, so swapping them here or in bind's call
     * would compile but attach the wrong views.
     */
    private ItemAdminTabMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnGet,
            @NonNull Button btnSet, @NonNull EditText etGroupId, @NonNull EditText etTestId,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.btnGet = btnGet;
        this.btnSet = btnSet;
        this.etGroupId = etGroupId;
        this.etTestId = etTestId;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdminTabMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation, and the root is added to it
     * afterwards only when attachToParent is true, which requires the parent to be non-null.
     */
    @NonNull
    public static ItemAdminTabMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_admin_tab_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdminTabMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // Checked in field order: btnGet first and tvValue last, stopping at the first null.
            id = R.id.btnGet;
            Button btnGet = (Button) rootView.findViewById(id);
            if (btnGet == null) {
                break missingId;
            }

            id = R.id.btnSet;
            Button btnSet = (Button) rootView.findViewById(id);
            if (btnSet == null) {
                break missingId;
            }

            id = R.id.etGroupId;
            EditText etGroupId = (EditText) rootView.findViewById(id);
            if (etGroupId == null) {
                break missingId;
            }

            id = R.id.etTestId;
            EditText etTestId = (EditText) rootView.findViewById(id);
            if (etTestId == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = (TextView) rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            // Every lookup returned a view. The cast requires a LinearLayout root.
            return new ItemAdminTabMainBinding((LinearLayout) rootView, btnGet, btnSet, etGroupId,
                    etTestId, tvValue);
        }
        // For example, if etTestId is absent, id equals R.id.etTestId here and the message ends
        // with id/etTestId.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
