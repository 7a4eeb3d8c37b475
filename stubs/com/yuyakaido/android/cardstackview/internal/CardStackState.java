// Stand-in for card-stack-view's CardStackState (no registry serves the library): where the top card is and what it does.
package com.yuyakaido.android.cardstackview.internal;

import com.yuyakaido.android.cardstackview.Direction;

public class CardStackState {
    public enum Status {
        Idle, Dragging, RewindAnimating,
        AutomaticSwipeAnimating, AutomaticSwipeAnimated, ManualSwipeAnimating, ManualSwipeAnimated;

        public boolean isDragging() {
            return this == Dragging;
        }

        public boolean isSwipeAnimating() {
            return this == AutomaticSwipeAnimating || this == ManualSwipeAnimating;
        }

        /** The status once the card has left the view: further scrolling of the animation is ignored. */
        public Status toAnimatedStatus() {
            switch (this) {
                case AutomaticSwipeAnimating: return AutomaticSwipeAnimated;
                case ManualSwipeAnimating: return ManualSwipeAnimated;
                default: return Idle;
            }
        }
    }

    public Status status = Status.Idle;
    public int width;
    public int height;
    /** Offset of the top card from its place; negative is left or up. */
    public int dx;
    public int dy;
    public int topPosition;
    /** The position the running swipe leads to, or -1. */
    public int targetPosition = -1;

    public void next(Status status) {
        this.status = status;
    }

    public Direction getDirection() {
        if (Math.abs(dy) > Math.abs(dx)) return dy < 0 ? Direction.Top : Direction.Bottom;
        return dx < 0 ? Direction.Left : Direction.Right;
    }

    /** 0 at rest, 1 once the card has moved half the view's width or height. */
    public float getRatio() {
        float x = width == 0 ? 0 : Math.abs(dx) * 2f / width;
        float y = height == 0 ? 0 : Math.abs(dy) * 2f / height;
        return Math.min(1f, Math.max(x, y));
    }

    /** A swipe animation has carried the top card out of the view. */
    public boolean isSwipeCompleted() {
        return status.isSwipeAnimating() && topPosition < targetPosition
                && (Math.abs(dx) >= width || Math.abs(dy) >= height);
    }
}
