// Stand-in for card-stack-view's DisplayUtil (no registry serves the library): only what this app calls.
package com.yuyakaido.android.cardstackview.internal;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtil {
    private DisplayUtil() {}

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
