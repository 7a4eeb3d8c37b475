/*
 * Binds MultipleAuthActivity's layout views with ButterKnife. The constructor looks each view up
 * by resource id under a root view, casts it into an activity field and wires click listeners to
 * the activity's handler methods. Five clickable views are also kept here so that unbind can
 * detach their listeners. unbind then nulls every bound field and the stored target, and may be
 * called only once.
 */
package com.ixsania.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsania.R;

public class MultipleAuthActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null target signals that bindings were already released.
   */
  private MultipleAuthActivity target;

  private View btnWomenGsiView;

  private View btnMenGsiView;

  /**
   * gsiButton, btnGoToGsi and llGsiBack have no field in the activity, so these references are the
   * only way unbind can reach their listeners.
   */
  private View gsiButtonView;

  private View btnGoToGsiView;

  private View llGsiBackView;

  public MultipleAuthActivity_ViewBinding(MultipleAuthActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  public MultipleAuthActivity_ViewBinding(final MultipleAuthActivity target, View source) {
    this.target = target;

    target.btnWomen = Utils.findRequiredViewAsType(source, R.id.btnWomen, "field 'btnWomen'", TextView.class);
    target.btnMen = Utils.findRequiredViewAsType(source, R.id.btnMen, "field 'btnMen'", TextView.class);
    View view;
    // The description string is only used in the exception thrown when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btnWomenGsi, "field 'btnWomenGsi' and method 'onWomenClicked'");
    target.btnWomenGsi = Utils.castView(view, R.id.btnWomenGsi, "field 'btnWomenGsi'", TextView.class);
    btnWomenGsiView = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWomenClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMenGsi, "field 'btnMenGsi' and method 'onMenClicked'");
    target.btnMenGsi = Utils.castView(view, R.id.btnMenGsi, "field 'btnMenGsi'", TextView.class);
    btnMenGsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenClicked();
      }
    });
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field 'tvRules'", TextView.class);
    target.llCheckbox = Utils.findRequiredViewAsType(source, R.id.llCheckbox, "field 'llCheckbox'", LinearLayout.class);
    target.llCheckboxGsi = Utils.findRequiredViewAsType(source, R.id.llCheckboxGsi, "field 'llCheckboxGsi'", LinearLayout.class);
    target.ivCheckboxChecked = Utils.findRequiredViewAsType(source, R.id.ivCheckboxChecked, "field 'ivCheckboxChecked'", ImageView.class);
    target.ivCheckboxEmpty = Utils.findRequiredViewAsType(source, R.id.ivCheckboxEmpty, "field 'ivCheckboxEmpty'", ImageView.class);
    target.ivCheckboxCheckedGsi = Utils.findRequiredViewAsType(source, R.id.ivCheckboxCheckedGsi, "field 'ivCheckboxCheckedGsi'", ImageView.class);
    target.ivCheckboxEmptyGsi = Utils.findRequiredViewAsType(source, R.id.ivCheckboxEmptyGsi, "field 'ivCheckboxEmptyGsi'", ImageView.class);
    target.tvHello = Utils.findRequiredViewAsType(source, R.id.tvHello, "field 'tvHello'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Field and id names differ here: R.id.tvGSI is stored into gsiTitle.
    target.gsiTitle = Utils.findRequiredViewAsType(source, R.id.tvGSI, "field 'gsiTitle'", TextView.class);
    target.llGsi = Utils.findRequiredViewAsType(source, R.id.llGsi, "field 'llGsi'", RelativeLayout.class);
    target.rlGenderSelector = Utils.findRequiredViewAsType(source, R.id.rlGenderSelector, "field 'rlGenderSelector'", RelativeLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.btnProceed = Utils.findRequiredViewAsType(source, R.id.btnProceed, "field 'btnProceed'", Button.class);
    // Only a click handler is bound for this id; the view itself is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.gsiButton, "method 'onGsiClicked'");
    gsiButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGsiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoToGsi, "method 'onGoToGsiClicked'");
    btnGoToGsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToGsiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llGsiBack, "method 'onCloseGsiClicked'");
    llGsiBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseGsiClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MultipleAuthActivity target = this.target;
    // A second unbind fails fast instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout after unbinding.
    target.btnWomen = null;
    target.btnMen = null;
    target.btnWomenGsi = null;
    target.btnMenGsi = null;
    target.tvRules = null;
    target.llCheckbox = null;
    target.llCheckboxGsi = null;
    target.ivCheckboxChecked = null;
    target.ivCheckboxEmpty = null;
    target.ivCheckboxCheckedGsi = null;
    target.ivCheckboxEmptyGsi = null;
    target.tvHello = null;
    target.webView = null;
    target.gsiTitle = null;
    target.llGsi = null;
    target.rlGenderSelector = null;
    target.llBack = null;
    target.btnProceed = null;

    // Clearing each listener breaks the view-to-activity link created through the captured target
    // before the local reference is dropped.
    btnWomenGsiView.setOnClickListener(null);
    btnWomenGsiView = null;
    btnMenGsiView.setOnClickListener(null);
    btnMenGsiView = null;
    gsiButtonView.setOnClickListener(null);
    gsiButtonView = null;
    btnGoToGsiView.setOnClickListener(null);
    btnGoToGsiView = null;
    llGsiBackView.setOnClickListener(null);
    llGsiBackView = null;
  }
}
