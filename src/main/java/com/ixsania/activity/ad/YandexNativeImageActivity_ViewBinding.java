/*
 * Copies the activity's layout views into its annotated fields by id and clears them again on
 * unbind. Each lookup is required: a missing id or a view of the wrong class makes the constructor
 * throw instead of leaving a null field. The overlay is fetched as a plain View with no type
 * check, since its field is declared as View.
 */
package com.ixsania.activity.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsania.R;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public class YandexNativeImageActivity_ViewBinding implements Unbinder {
  private YandexNativeImageActivity target;

  public YandexNativeImageActivity_ViewBinding(YandexNativeImageActivity target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must have
    // run before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public YandexNativeImageActivity_ViewBinding(YandexNativeImageActivity target, View source) {
    this.target = target;

    target.llCloseWrapper = Utils.findRequiredViewAsType(source, R.id.llCloseWrapper, "field 'llCloseWrapper'", LinearLayout.class);
    target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.nativeAdView, "field 'adView'", NativeAdView.class);
    target.tvSponsored = Utils.findRequiredViewAsType(source, R.id.tvSponsored, "field 'tvSponsored'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.mediaView = Utils.findRequiredViewAsType(source, R.id.mediaView, "field 'mediaView'", MediaView.class);
    // No cast is applied because the field type is View, so any view class with this id is
    // accepted.
    target.preventMisclickOverlay = Utils.findRequiredView(source, R.id.preventMisclickOverlay, "field 'preventMisclickOverlay'");
  }

  @Override
  public void unbind() {
    YandexNativeImageActivity target = this.target;
    // A second unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer holds references to its views after
    // unbinding.
    target.llCloseWrapper = null;
    target.tvDisable = null;
    target.ivClose = null;
    target.tvTimer = null;
    target.adView = null;
    target.tvSponsored = null;
    target.tvAge = null;
    target.mediaView = null;
    target.preventMisclickOverlay = null;
  }
}
