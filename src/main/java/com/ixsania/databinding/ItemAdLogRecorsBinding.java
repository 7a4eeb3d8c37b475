/*
 * Gives typed access to the views of the item_ad_log_recors layout, which has a RelativeLayout
 * root. inflate builds that layout and defers to bind. bind finds six children by id in a fixed
 * order and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;

public final class ItemAdLogRecorsBinding implements ViewBinding {
    /**
     * The RelativeLayout root that getRoot returns; bind casts the supplied view to this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCopy;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final TextView tvBlockId;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvTimestamp;

    /**
     * Four of the parameters are TextViews, so their order must match the call in bind exactly,
     * because a mix-up still compiles.
     */
    private ItemAdLogRecorsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCopy,
            @NonNull LinearLayout llInfo, @NonNull TextView tvBlockId,
            @NonNull TextView tvDescription, @NonNull TextView tvLabel,
            @NonNull TextView tvTimestamp) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.llInfo = llInfo;
        this.tvBlockId = tvBlockId;
        this.tvDescription = tvDescription;
        this.tvLabel = tvLabel;
        this.tvTimestamp = tvTimestamp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdLogRecorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdLogRecorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call yields this layout's root and not the parent.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_ad_log_recors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdLogRecorsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // The first id that findViewById cannot locate under the root ends the checks, so any
            // ids after it are not examined.
            id = R.id.btnCopy;
            Button btnCopy = (Button) rootView.findViewById(id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.llInfo;
            LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.tvBlockId;
            TextView tvBlockId = (TextView) rootView.findViewById(id);
            if (tvBlockId == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = (TextView) rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvTimestamp;
            TextView tvTimestamp = (TextView) rootView.findViewById(id);
            if (tvTimestamp == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view that is not a
            // RelativeLayout.
            return new ItemAdLogRecorsBinding((RelativeLayout) rootView, btnCopy, llInfo,
                    tvBlockId, tvDescription, tvLabel, tvTimestamp);
        }
        // Resolves the failing id to a name such as package:id/tvLabel, so the exception says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
