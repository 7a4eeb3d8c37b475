/*
 * Lays out and moves the cards of a CardStackLayoutManager stack with its own logic, working on
 * the base class's shared CardStackState and setting. Scroll calls from RecyclerView add the
 * finger offset to the state's dx or dy and then run update(). update() detaches every view,
 * re-adds up to visibleCount cards from topPosition onward, and applies translation, scale,
 * rotation and overlay alpha to each. When a swipe completes, update() recycles the top card,
 * advances topPosition and posts the swiped and appeared callbacks so they run after the layout
 * pass.
 */
package com.ixsania.utils;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsania.R;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.SwipeableMethod;
import com.yuyakaido.android.cardstackview.internal.DisplayUtil;

public class ExtendedCardStackLayoutManager extends  CardStackLayoutManager
{
    public ExtendedCardStackLayoutManager(Context context, CardStackListener cardStackListener) {
        super(context, cardStackListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The base class layout is not called; update() does all positioning, and the appeared
        // callback fires only when the adapter structure changed and a card is showing.
        update(recycler);

        if (state.didStructureChange() && getTopView() != null) {

                getCardStackListener().onCardAppeared(getTopView(), getCardStackState().topPosition);

        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Once every card is gone, no scroll is consumed and RecyclerView moves nothing.
        if (getCardStackState().topPosition == getItemCount()) { return 0; }

        switch (getCardStackState().status) {
            case Idle: {
                if (canSwipeManually()) {
                    // Subtracting makes the card follow the finger: dx 15 with state dx 0 leaves
                    // state dx at -15, and returning dx tells RecyclerView the whole distance was
                    // consumed.
                    getCardStackState().dx -= dx;
                    update(recycler);
                    return dx;
                }
                break;
            }
            case Dragging: {
                if (canSwipeManually()) {
                    getCardStackState().dx -= dx;
                    update(recycler);
                    return dx;
                }
                break;
            }
            // Rewind movement is applied without checking the swipeable method setting.
            case RewindAnimating: {
                getCardStackState().dx -= dx;
                update(recycler);
                return dx;
            }
            case AutomaticSwipeAnimating: {
                if (canSwipeAutomatically()) {
                    getCardStackState().dx -= dx;
                    update(recycler);
                    return dx;
                }
                break;
            }
            case ManualSwipeAnimating: {
                if (canSwipeManually()) {
                    getCardStackState().dx -= dx;
                    update(recycler);
                    return dx;
                }
                break;
            }
        }

        // Reached when the setting forbids the current kind of swipe: nothing is consumed and the
        // state is left unchanged.
        return 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Same rules as the horizontal case, applied to dy.
        if (getCardStackState().topPosition == getItemCount()) { return 0; }

        switch (getCardStackState().status) {
            case Idle: {
                if (canSwipeManually()) {
                    getCardStackState().dy -= dy;
                    update(recycler);
                    return dy;
                }
                break;
            }
            case Dragging: {
                if (canSwipeManually()) {
                    getCardStackState().dy -= dy;
                    update(recycler);
                    return dy;
                }
                break;
            }
            case RewindAnimating: {
                getCardStackState().dy -= dy;
                update(recycler);
                return dy;
            }
            case AutomaticSwipeAnimating: {
                if (canSwipeAutomatically()) {
                    getCardStackState().dy -= dy;
                    update(recycler);
                    return dy;
                }
                break;
            }
            case ManualSwipeAnimating: {
                if (canSwipeManually()) {
                    getCardStackState().dy -= dy;
                    update(recycler);
                    return dy;
                }
                break;
            }
        }

        return 0;
    }

    /**
     * True for Automatic and AutomaticAndManual; gates offsets during an automatic swipe
     * animation.
     */
    boolean canSwipeAutomatically() {
        return getCardStackSetting().swipeableMethod == SwipeableMethod.AutomaticAndManual
                ||  getCardStackSetting().swipeableMethod == SwipeableMethod.Automatic;
    }

    /**
     * True for Manual and AutomaticAndManual; gates offsets while idle, while dragging and during
     * a manual swipe animation.
     */
    boolean canSwipeManually() {
        return getCardStackSetting().swipeableMethod == SwipeableMethod.AutomaticAndManual
                ||  getCardStackSetting().swipeableMethod == SwipeableMethod.Manual;
    }

    /**
     * Rebuilds the visible stack from the state on every scroll and layout call, so a change to
     * dx, dy or topPosition shows only after this runs.
     */
    private void update(RecyclerView.Recycler recycler) {
        /**
         * Update Card Stack State.
         */
        getCardStackState().width = getWidth();
        getCardStackState().height = getHeight();
        // The top view is recycled and topPosition moves on, so the rebuild below starts with the
        // next card.
        if (getCardStackState().isSwipeCompleted()) {
            removeAndRecycleView(getTopView(), recycler);
            // Read before next() and the offset reset, so the posted callback reports the
            // direction of the swipe that just finished.
            final Direction direction = getCardStackState().getDirection();
            getCardStackState().next(getCardStackState().status.toAnimatedStatus());
            getCardStackState().topPosition++;
            getCardStackState().dx = 0;
            getCardStackState().dy = 0;
            // A pending target is cleared by setting it to -1 once it is reached.
            if (getCardStackState().topPosition == getCardStackState().targetPosition) {
                getCardStackState().targetPosition = -1;
            }

            // Posting defers both callbacks until the current layout pass has ended; the top view
            // is looked up again when the runnable runs.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    getCardStackListener().onCardSwiped(direction);

                    if (getTopView() != null) {
                            getCardStackListener()
                                    .onCardAppeared(getTopView(), getCardStackState().topPosition);
                    }
                }
            });
        }

        /**
         * Remove all views. These will later be reattached one by one.
         */
        detachAndScrapAttachedViews(recycler);

        /**
         * Compute bound properties. I compute values once to avoid calling the same method in for loop.
         */
        int topChildPosition = getCardStackState().topPosition;
        // visibleCount caps how many cards are attached: topPosition 8, visibleCount 3 and 10
        // items lay out only positions 8 and 9, because of the break below.
        int childCount = getCardStackSetting().visibleCount;
        int itemCount = getItemCount();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();

        /**
         * Add child views back.
         */
        for (int i = topChildPosition; i < topChildPosition + childCount; i++) {
            if (i >= itemCount) { break; }

            /**
             * Show cards from the bottom and layout in order.
             */
            View child = recycler.getViewForPosition(i);
            // Inserting at index 0 places each later card beneath the earlier ones, so the top
            // card ends up last in draw order and is drawn over the rest.
            addView(child, 0);

            /**
             * Compute child measurement.
             */
            measureChildWithMargins(child, 0, 0);

            /**
             * Layout card to the correct position.
             */
            layoutDecoratedWithMargins(child, left, top, right, bottom);

            // A recycled view can keep transforms from another position, so all of them are
            // cleared before this card's values are set.
            resetTranslation(child);
            resetScale(child);
            resetRotation(child);
            resetOverlay(child);

            // Only the top card follows the finger and rotates; the cards behind it shift toward
            // the next slot as the drag ratio grows.
            if (i == topChildPosition) {
                updateTranslation(child);
                resetScale(child);
                updateRotation(child);
                updateOverlay(child);
            } else {
                int difference = i - topChildPosition;
                updateTranslation(child, difference);
                updateScale(child, difference);
                resetRotation(child);
                resetOverlay(child);
            }
        }

        /**
         * Send callback.
         */
        if (getCardStackState().status.isDragging()) {
            // Sent on each update while dragging, with the current direction and ratio.
            getCardStackListener()
                    .onCardDragging(getCardStackState().getDirection(), getCardStackState().getRatio());
        }
    }

    private void updateTranslation(View child) {
        child.setTranslationX(getCardStackState().dx);
        child.setTranslationY(getCardStackState().dy);
    }

    /**
     * Offsets a card that sits difference slots behind the top, moving linearly from difference
     * slots toward difference - 1 slots as the ratio goes from 0 to 1; a 16 px interval,
     * difference 2 and ratio 0.5 give start 32, end 16 and value 24.
     */
    private void updateTranslation(View child, int difference) {
        int spaceDp = getCardStackSetting().translationInterval;
        int spacePx = DisplayUtil.dpToPx(child.getContext(), spaceDp);
        float start = spacePx * difference;
        float end = spacePx * (difference - 1);
        float value = start - (start - end) * getCardStackState().getRatio();

        // The sign picks the side the stack peeks out from: Top and Left use negative values,
        // Bottom and Right use positive ones, and None leaves the card unshifted.
        switch (getCardStackSetting().stackFrom) {
            case None:
                break;
            case Top: {
                child.setTranslationY(-value);
                break;
            }
            case TopAndLeft: {
                child.setTranslationX(-value);
                child.setTranslationY(-value);
                break;
            }
            case TopAndRight: {
                child.setTranslationX(value);
                child.setTranslationY(-value);
                break;
            }
            case Bottom: {
                child.setTranslationY(value);
                break;
            }
            case BottomAndLeft: {
                child.setTranslationX(-value);
                child.setTranslationY(value);
                break;
            }
            case BottomAndRight: {
                child.setTranslationX(value);
                child.setTranslationY(value);
                break;
            }
            case Left: {
                child.setTranslationX(-value);
                break;
            }
            case Right: {
                child.setTranslationX(value);
                break;
            }
        }
    }

    private void resetTranslation(View child) {
        child.setTranslationX(0);
        child.setTranslationY(0);
    }

    /**
     * Scale drops by (1 - scaleInterval) per slot and grows toward the next slot with the ratio;
     * scaleInterval 0.95, difference 2 and ratio 0.5 give start 0.90, end 0.95 and value 0.925.
     */
    private void updateScale(View child, int difference) {
        float scaleInterval = getCardStackSetting().scaleInterval;
        float start = 1.0f - difference * (1.0f - scaleInterval);
        float end = 1.0f - (difference - 1) * (1.0f - scaleInterval);
        float value = start + (end - start) * getCardStackState().getRatio();

        // Top and Bottom variants scale only X, Left and Right scale only Y, and None scales both.
        switch (getCardStackSetting().stackFrom) {
            case None: {
                child.setScaleX(value);
                child.setScaleY(value);
                break;
            }
            case Top: {
                child.setScaleX(value);
                break;
            }
            case TopAndLeft: {
                child.setScaleX(value);
                break;
            }
            case TopAndRight: {
                child.setScaleX(value);
                break;
            }
            case Bottom: {
                child.setScaleX(value);
                break;
            }
            case BottomAndLeft: {
                child.setScaleX(value);
                break;
            }
            case BottomAndRight: {
                child.setScaleX(value);
                break;
            }
            case Left: {
                child.setScaleY(value);
                break;
            }
            case Right: {
                child.setScaleY(value);
                break;
            }
        }
    }

    private void resetScale(View child) {
        child.setScaleX(1.0f);
        child.setScaleY(1.0f);
    }

    private void updateRotation(View child) {
        // Rotation reaches maxDegree when dx is a fifth of the width and is clamped beyond that;
        // width 1000 and maxDegree 20 give 10 degrees at dx 100 and 20 degrees at dx 300.
        final float rate = (getCardStackState().dx * getCardStackSetting().maxDegree) / (getWidth() / 5.0f);
        final float degree;
        if (rate > 0) {
            degree = Math.min(getCardStackSetting().maxDegree, rate);
        } else {
            // Zero and negative rates are bounded below at -maxDegree.
            degree = Math.max(-getCardStackSetting().maxDegree, rate);
        }
        child.setRotation(degree);
    }

    private void resetRotation(View child) {
        child.setRotation(0.0f);
    }

    /**
     * All four overlays are cleared first so that only the one matching the drag direction becomes
     * visible; an overlay missing from the card layout is skipped.
     */
    private void updateOverlay(View child) {
        View overlayLeft = child.findViewById(R.id.left_overlay);
        if (overlayLeft != null) { overlayLeft.setAlpha(0.0f); }

        View overlayRight = child.findViewById(R.id.right_overlay);
        if (overlayRight != null) { overlayRight.setAlpha(0.0f); }

        View overlayTop = child.findViewById(R.id.top_overlay);
        if (overlayTop != null) { overlayTop.setAlpha(0.0f); }

        View overlayBottom = child.findViewById(R.id.bottom_overlay);
        if (overlayBottom != null) { overlayBottom.setAlpha(0.0f); }

        Direction direction = getCardStackState().getDirection();
        // The drag ratio is passed through the configured interpolator to give the overlay alpha.
        float alpha = getCardStackSetting().overlayInterpolator.getInterpolation(getCardStackState().getRatio());
        switch (direction) {
            case Left: {
                if (overlayLeft != null) { overlayLeft.setAlpha(alpha); }
                break;
            }
            case Right: {
                if (overlayRight != null) { overlayRight.setAlpha(alpha); }
                break;
            }
            case Top: {
                if (overlayTop != null) { overlayTop.setAlpha(alpha); }
                break;
            }
            case Bottom: {
                if (overlayBottom != null) { overlayBottom.setAlpha(alpha); }
                break;
            }
        }
    }

    /**
     * Hides every direction overlay present on the card; used for cards below the top, and on the
     * top card before it is updated.
     */
    private void resetOverlay(View child) {
        View overlayLeft = child.findViewById(R.id.left_overlay);
        if (overlayLeft != null) { overlayLeft.setAlpha(0.0f); }

        View overlayRight = child.findViewById(R.id.right_overlay);
        if (overlayRight != null) { overlayRight.setAlpha(0.0f); }

        View overlayTop = child.findViewById(R.id.top_overlay);
        if (overlayTop != null) { overlayTop.setAlpha(0.0f); }

        View overlayBottom = child.findViewById(R.id.bottom_overlay);
        if (overlayBottom != null) { overlayBottom.setAlpha(0.0f); }
    }
}
