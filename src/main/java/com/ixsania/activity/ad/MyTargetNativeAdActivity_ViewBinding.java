/*
 * Looks up every view that MyTargetNativeAdActivity binds and stores it in the matching field,
 * then clears those fields again on unbind. The one-argument constructor searches the window's
 * decor view, so it has to run after setContentView; the two-argument one searches any given root.
 * unbind nulls each field and may be called only once.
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
import com.my.target.nativeads.views.MediaAdView;

public class MyTargetNativeAdActivity_ViewBinding implements Unbinder {
  private MyTargetNativeAdActivity target;

  public MyTargetNativeAdActivity_ViewBinding(MyTargetNativeAdActivity target) {
    // The decor view is the root of the whole window, so any id inside the content layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public MyTargetNativeAdActivity_ViewBinding(MyTargetNativeAdActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message when the id is absent or the view has
    // another type, so a mismatched layout fails here at bind time rather than later.
    target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.nativeAdView, "field 'adView'", LinearLayout.class);
    target.llAdChoises = Utils.findRequiredViewAsType(source, R.id.llAdChoises, "field 'llAdChoises'", LinearLayout.class);
    target.tvSponsored = Utils.findRequiredViewAsType(source, R.id.tvSponsored, "field 'tvSponsored'", TextView.class);
    target.mediaView = Utils.findRequiredViewAsType(source, R.id.mediaView, "field 'mediaView'", MediaAdView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tvBody, "field 'tvBody'", TextView.class);
    target.btnCallToAction = Utils.findRequiredViewAsType(source, R.id.btnCallToAction, "field 'btnCallToAction'", Button.class);
    // This view is kept as a plain View, so only its presence is checked, not its type.
    target.preventMisclickOverlay = Utils.findRequiredView(source, R.id.preventMisclickOverlay, "field 'preventMisclickOverlay'");
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tvUrl, "field 'tvUrl'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyTargetNativeAdActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.btnCallToAction = null;
    target.preventMisclickOverlay = null;
    target.tvUrl = null;
    target.ivBackground = null;
  }
}
