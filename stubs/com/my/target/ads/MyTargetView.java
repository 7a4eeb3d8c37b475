// Stand-in for the myTarget SDK 5.x (not served here): only what this app calls.
package com.my.target.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.my.target.common.models.IAdLoadingError;

/** A banner: once loaded it is a coloured 50dp strip that reports show when attached and a click when tapped. */
public class MyTargetView extends FrameLayout {
    private int slotId;
    private MyTargetViewListener listener;
    private boolean loaded;
    private boolean shown;

    public MyTargetView(Context context) {
        super(context);
    }

    /**
     * Only the slot id is kept; myTarget's view also applies the ad size and refresh flag, which
     * are ignored here.
     */
    public void init(int slotId, int adSize, boolean refreshAd) {
        this.slotId = slotId;
    }

    public void setListener(MyTargetViewListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(this::answerLoad);
    }

    private void answerLoad() {
        IAdLoadingError error = IAdLoadingError.forSlot(slotId);
        if (error != null) {
            if (listener != null) listener.onNoAd(error, this);
            return;
        }
        // Paints a plain blue strip where myTarget's view would render the served creative.
        setBackgroundColor(Color.rgb(0, 95, 249));
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        setOnClickListener(v -> {
            if (listener != null) listener.onClick(this);
        });
        loaded = true;
        if (listener != null) listener.onLoad(this);
        if (isAttachedToWindow()) show();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) post(this::show);
    }

    private void show() {
        if (shown || listener == null) return;
        shown = true;
        listener.onShow(this);
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    public interface MyTargetViewListener {
        void onLoad(MyTargetView view);

        void onNoAd(IAdLoadingError reason, MyTargetView view);

        void onShow(MyTargetView view);

        void onClick(MyTargetView view);
    }
}
