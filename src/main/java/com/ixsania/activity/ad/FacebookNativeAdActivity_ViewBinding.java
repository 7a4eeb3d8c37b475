/*
 * Finds the thirteen views of the Facebook native ad layout by id, casts each to its declared type
 * and assigns it to the matching FacebookNativeAdActivity field. unbind clears those fields and
 * the target, and a second call throws. No listeners are attached here; the activity attaches its
 * close and disable handlers itself in onCreate after binding.
 */
package com.ixsania.activity.ad;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsania.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public class FacebookNativeAdActivity_ViewBinding implements Unbinder {
  private FacebookNativeAdActivity target;

  public FacebookNativeAdActivity_ViewBinding(FacebookNativeAdActivity target) {
    // Views are searched under the window's decor view, so the content view must be set before
    // this runs, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public FacebookNativeAdActivity_ViewBinding(FacebookNativeAdActivity target, View source) {
    this.target = target;

    target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    // The layout id nativeAdView maps to the field adView, which bindAd passes as the ad
    // container.
    target.adView = Utils.findRequiredViewAsType(source, R.id.nativeAdView, "field 'adView'", NativeAdLayout.class);
    target.llAdChoises = Utils.findRequiredViewAsType(source, R.id.llAdChoises, "field 'llAdChoises'", LinearLayout.class);
    target.tvSponsored = Utils.findRequiredViewAsType(source, R.id.tvSponsored, "field 'tvSponsored'", TextView.class);
    target.mediaView = Utils.findRequiredViewAsType(source, R.id.mediaView, "field 'mediaView'", MediaView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tvBody, "field 'tvBody'", TextView.class);
    target.tvSosicalContext = Utils.findRequiredViewAsType(source, R.id.tvSosicalContext, "field 'tvSosicalContext'", TextView.class);
    target.btnCallToAction = Utils.findRequiredViewAsType(source, R.id.btnCallToAction, "field 'btnCallToAction'", Button.class);
    // Kept as a plain View with no typed cast; the activity only changes its visibility.
    target.preventMisclickOverlay = Utils.findRequiredView(source, R.id.preventMisclickOverlay, "field 'preventMisclickOverlay'");
  }

  @Override
  public void unbind() {
    FacebookNativeAdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.tvDisable = null;
    target.ivClose = null;
    target.tvTimer = null;
    target.adView = null;
    target.llAdChoises = null;
    target.tvSponsored = null;
    target.mediaView = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvBody = null;
    target.tvSosicalContext = null;
    target.btnCallToAction = null;
    target.preventMisclickOverlay = null;
  }
}
