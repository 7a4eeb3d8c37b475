package com.core.fsAd.card_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.core.fsAd.FsAdProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class NativeCardView extends View {
    private Function1<String, Unit> onCardClick = url -> Unit.INSTANCE;

    public NativeCardView(Context context) {
        super(context);
    }

    public NativeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected int getSecondsUntilEnd() {
        return 2;
    }

    public Function1<String, Unit> getOnCardClick() {
        return onCardClick;
    }

    public void setOnCardClick(Function1<String, Unit> onCardClick) {
        this.onCardClick = onCardClick;
    }

    /**
     * Implementations return false when the provider holds no ad they can show, so the caller can
     * react.
     */
    public abstract boolean bindViews(ViewGroup root, FsAdProvider provider);

    public abstract int getBaseLayout();
}
