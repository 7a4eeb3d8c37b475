/*
 * Binds the annotated view fields of YandexNativeContentActivity to views in its layout and later
 * clears them. The constructor looks up each id inside the source view, which by default is the
 * activity's decor view, and assigns the result to the matching field. unbind nulls every field
 * and drops the activity reference. Build the binding after setContentView and call unbind at most
 * once.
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
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public class YandexNativeContentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private YandexNativeContentActivity target;

  public YandexNativeContentActivity_ViewBinding(YandexNativeContentActivity target) {
    // Uses the decor view, so the activity's content must already be set, or the required lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  public YandexNativeContentActivity_ViewBinding(YandexNativeContentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not in the source view or the view is not of
    // the given class; the quoted field name appears in that error.
    target.llCloseWrapper = Utils.findRequiredViewAsType(source, R.id.llCloseWrapper, "field 'llCloseWrapper'", LinearLayout.class);
    target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.nativeAdView, "field 'adView'", NativeAdView.class);
    target.tvSponsored = Utils.findRequiredViewAsType(source, R.id.tvSponsored, "field 'tvSponsored'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.mediaView = Utils.findRequiredViewAsType(source, R.id.mediaView, "field 'mediaView'", MediaView.class);
    target.ivFavicon = Utils.findRequiredViewAsType(source, R.id.ivFavicon, "field 'ivFavicon'", ImageView.class);
    target.tvDomain = Utils.findRequiredViewAsType(source, R.id.tvDomain, "field 'tvDomain'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tvBody, "field 'tvBody'", TextView.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tvWarning, "field 'tvWarning'", TextView.class);
    target.btnCallToAction = Utils.findRequiredViewAsType(source, R.id.btnCallToAction, "field 'btnCallToAction'", Button.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.ivFeedback, "field 'ivFeedback'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // The field is a plain View, so only its presence is checked, not its type.
    target.preventMisclickOverlay = Utils.findRequiredView(source, R.id.preventMisclickOverlay, "field 'preventMisclickOverlay'");
  }

  @Override
  public void unbind() {
    YandexNativeContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind hits the check above and throws instead of
    // running again.
    this.target = null;

    target.llCloseWrapper = null;
    target.tvDisable = null;
    target.ivClose = null;
    target.tvTimer = null;
    target.ivBackground = null;
    target.adView = null;
    target.tvSponsored = null;
    target.tvAge = null;
    target.mediaView = null;
    target.ivFavicon = null;
    target.tvDomain = null;
    target.tvTitle = null;
    target.tvBody = null;
    target.tvWarning = null;
    target.btnCallToAction = null;
    target.ivFeedback = null;
    target.ivIcon = null;
    target.tvPrice = null;
    target.preventMisclickOverlay = null;
  }
}
