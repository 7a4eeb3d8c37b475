/*
 * Gives typed access to the admin screen's layout: a user-id EditText, a MagicIndicator, a
 * ProgressBar and a ViewPager2 under a RelativeLayout root. inflate() builds
 * R.layout.activity_admin and bind() resolves the four views. bind() stops at the first missing
 * view with a NullPointerException naming its resource. Field names are camel-cased from the ids,
 * so magic_indicator3 and view_pager become magicIndicator3 and viewPager.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.core.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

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
    // With no parent, the root is created without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is handled separately so
    // that bind() always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_admin, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.etUserid;
      EditText etUserid = ViewBindings.findChildViewById(rootView, id);
      if (etUserid == null) {
        break missingId;
      }

      // The id is magic_indicator3 while the field is magicIndicator3, so renaming the id in the
      // layout breaks this lookup.
      id = R.id.magic_indicator3;
      MagicIndicator magicIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator3 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivityAdminBinding((RelativeLayout) rootView, etUserid, magicIndicator3, progress,
          viewPager);
    }
    // id holds whichever lookup broke out. For example, a missing progress bar yields
    // R.id.progress, and the view pager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
