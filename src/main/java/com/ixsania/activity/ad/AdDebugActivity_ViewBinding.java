/*
 * Connects AdDebugActivity to its layout. The constructor finds each view by id, stores the list
 * and the three checkboxes in the activity's fields, and attaches click listeners that call the
 * activity's toggle, clear and copy methods. The clickable views are kept in fields so that unbind
 * can detach their listeners and drop every reference. unbind may run only once per binding.
 */
package com.ixsania.activity.ad;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsania.R;

public class AdDebugActivity_ViewBinding implements Unbinder {
  private AdDebugActivity target;

  private View view7f0a00bb;

  private View view7f0a00bc;

  private View view7f0a00bd;

  private View view7f0a009a;

  private View view7f0a009d;

  public AdDebugActivity_ViewBinding(AdDebugActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the activity
    // must set its content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AdDebugActivity_ViewBinding(final AdDebugActivity target, View source) {
    this.target = target;

    View view;
    target.mRvLog = Utils.findRequiredViewAsType(source, R.id.rvLog, "field 'mRvLog'", RecyclerView.class);
    // The quoted text names the field and method in the error raised when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.cbDisableCache, "field 'mCbDisableCache' and method 'toggleCache'");
    target.mCbDisableCache = Utils.castView(view, R.id.cbDisableCache, "field 'mCbDisableCache'", CheckBox.class);
    view7f0a00bb = view;
    // A CheckBox flips its own checked state on click, and this listener then calls the activity
    // to flip the stored flag. The debouncing base class drops a click that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbShowButton, "field 'mCbShowButton' and method 'toggleButton'");
    target.mCbShowButton = Utils.castView(view, R.id.cbShowButton, "field 'mCbShowButton'", CheckBox.class);
    view7f0a00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbShowHelper, "field 'mCbShowHelper' and method 'toggleHelper'");
    target.mCbShowHelper = Utils.castView(view, R.id.cbShowHelper, "field 'mCbShowHelper'", CheckBox.class);
    view7f0a00bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleHelper();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearAll, "method 'clearAll'");
    view7f0a009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCopyAll, "method 'copyAll'");
    view7f0a009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyAll();
      }
    });
  }

  @Override
  public void unbind() {
    AdDebugActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLog = null;
    target.mCbDisableCache = null;
    target.mCbShowButton = null;
    target.mCbShowHelper = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;
    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
    view7f0a00bd.setOnClickListener(null);
    view7f0a00bd = null;
    view7f0a009a.setOnClickListener(null);
    view7f0a009a = null;
    view7f0a009d.setOnClickListener(null);
    view7f0a009d = null;
  }
}
