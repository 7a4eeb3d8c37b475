// Stand-in for card-stack-view's StackFrom (no registry serves the library): the sides a stack can lean to.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top, TopAndLeft, TopAndRight, Bottom, BottomAndLeft, BottomAndRight, Left, Right
}
