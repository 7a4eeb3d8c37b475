/*
 * Looks up the native ad container, the disable text, the close icon, the timer text and the
 * overlay view by id, and stores them in AdmobNativeAdActivity's fields. No click listeners are
 * attached here, so unbind only clears those fields and its target, and a second call throws.
 */
package com.ixsania.activity.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsania.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdmobNativeAdActivity_ViewBinding implements Unbinder {
  private AdmobNativeAdActivity target;

  public AdmobNativeAdActivity_ViewBinding(AdmobNativeAdActivity target) {
    // Views are searched under the window's decor view, which holds them only after the activity
    // has set its content.
    this(target, target.getWindow().getDecorView());
  }

  public AdmobNativeAdActivity_ViewBinding(AdmobNativeAdActivity target, View source) {
    this.target = target;

    target.nativeAdView = Utils.findRequiredViewAsType(source, R.id.nativeAdView, "field 'nativeAdView'", NativeAdView.class);
    target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    // The overlay is kept as a plain View, so no type cast is checked for it.
    target.preventMisclickOverlay = Utils.findRequiredView(source, R.id.preventMisclickOverlay, "field 'preventMisclickOverlay'");
  }

  @Override
  public void unbind() {
    AdmobNativeAdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nativeAdView = null;
    target.tvDisable = null;
    target.ivClose = null;
    target.tvTimer = null;
    target.preventMisclickOverlay = null;
  }
}
