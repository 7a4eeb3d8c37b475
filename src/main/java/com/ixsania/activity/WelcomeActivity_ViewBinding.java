/*
 * Binds WelcomeActivity's lottieView to the view with that id, searched under the window's decor
 * view unless a source view is given, and sets it back to null on unbind.
 */
package com.ixsania.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsania.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
	private WelcomeActivity target;

	public WelcomeActivity_ViewBinding(WelcomeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
		this.target = target;


		// Throws if source has no view with this id, or if that view is not a LottieAnimationView.
		target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottieView, "field 'lottieView'", LottieAnimationView.class);
	}

	@Override
	public void unbind() {
		WelcomeActivity target = this.target;
		// The first unbind nulls target, so a second call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.lottieView = null;
	}
}
