/*
 * Binds the admin screen layout to typed fields for its user-ID input, tab indicator, progress bar
 * and page container. inflate() builds the tree from activity_admin and hands it to bind(), which
 * resolves the four children in order and throws, naming the first one missing. A root that is not
 * a RelativeLayout fails at the cast.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsania.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Keeps the root and four required children; once bind() returns, every field refers to a view
 * that was found.
 */
public final class ActivityAdminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etUserid;

  @NonNull
  public final MagicIndicator magicIndicator3;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAdminBinding(@NonNull RelativeLayout rootView, @NonNull EditText etUserid,
      @NonNull MagicIndicator magicIndicator3, @NonNull ProgressBar progress,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.etUserid = etUserid;
    this.magicIndicator3 = magicIndicator3;
    this.progress = progress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.etUserid;
      EditText etUserid = rootView.findViewById(id);
      if (etUserid == null) {
        break missingId;
      }

      // The layout IDs magic_indicator3 and view_pager use underscores while their fields use
      // camel case, so renaming either ID in XML requires a matching change here.
      id = R.id.magic_indicator3;
      MagicIndicator magicIndicator3 = rootView.findViewById(id);
      if (magicIndicator3 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // If a view with this ID exists but is not a ViewPager2, the assignment throws a
      // ClassCastException rather than breaking out.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityAdminBinding((RelativeLayout) rootView, etUserid, magicIndicator3, progress,
          viewPager);
    }
    // Only the first missing view is reported; for example, if both progress and view_pager are
    // absent, the message names progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
