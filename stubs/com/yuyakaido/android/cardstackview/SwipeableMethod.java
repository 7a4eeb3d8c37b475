// Stand-in for card-stack-view's SwipeableMethod (no registry serves the library): only what this app calls.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual
}
