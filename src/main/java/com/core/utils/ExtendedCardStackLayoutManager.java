/*
 * Lays out a stack of RecyclerView cards and moves the top card with scroll deltas, overriding the
 * library manager's layout and scroll handling. Both scroll methods fold the delta into the shared
 * card stack state's dx or dy and call update, which first completes a finished swipe and then
 * re-lays out up to visibleCount cards from topPosition. The top card follows dx and dy with
 * rotation and a direction overlay, while cards behind it are offset and scaled by depth, easing
 * toward the next slot as the swipe ratio grows. Swiped and appeared callbacks are posted to a
 * Handler after the state has advanced.
 */
package com.core.utils;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.core.R;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.SwipeableMethod;
import com.yuyakaido.android.cardstackview.internal.DisplayUtil;

/**
 * CardStackLayoutManager с собственной раскладкой карточек и обработкой прокрутки.
 */
public class ExtendedCardStackLayoutManager extends CardStackLayoutManager {

    public ExtendedCardStackLayoutManager(Context context, CardStackListener listener) {
        super(context, listener);
    }

    /**
     * Rebuilds the stack from the current state and reports the top card as appeared only when the
     * adapter's structure changed and a top card exists.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        update(recycler);
        if (state.didStructureChange() && getTopView() != null) {
            getCardStackListener().onCardAppeared(getTopView(), getCardStackState().topPosition);
        }
    }

    /**
     * Accepts the scroll only while cards remain and the status allows it: RewindAnimating always
     * moves, AutomaticSwipeAnimating needs automatic swiping, and Idle, Dragging and
     * ManualSwipeAnimating need manual swiping. State dx is reduced by dx, so a drag to the right,
     * which RecyclerView reports as negative dx, moves the card right; e.g. dx -12 on state dx 30
     * gives 42. Returning dx tells RecyclerView the whole delta was used, and 0 means none.
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // topPosition equal to the item count means every card has been swiped, so nothing moves.
        if (getCardStackState().topPosition == getItemCount()) {
            return 0;
        }
        switch (getCardStackState().status) {
            case Idle:
                if (canSwipeManually()) {
                    getCardStackState().dx = getCardStackState().dx - dx;
                    update(recycler);
                    return dx;
                }
                break;
            case Dragging:
                if (canSwipeManually()) {
                    getCardStackState().dx = getCardStackState().dx - dx;
                    update(recycler);
                    return dx;
                }
                break;
            case RewindAnimating:
                getCardStackState().dx = getCardStackState().dx - dx;
                update(recycler);
                return dx;
            case AutomaticSwipeAnimating:
                if (canSwipeAutomatically()) {
                    getCardStackState().dx = getCardStackState().dx - dx;
                    update(recycler);
                    return dx;
                }
                break;
            case ManualSwipeAnimating:
                if (canSwipeManually()) {
                    getCardStackState().dx = getCardStackState().dx - dx;
                    update(recycler);
                    return dx;
                }
                break;
            default:
                break;
        }
        return 0;
    }

    /**
     * Mirrors scrollHorizontallyBy on the vertical axis, updating state dy under the same status
     * and swipe-method checks.
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getCardStackState().topPosition == getItemCount()) {
            return 0;
        }
        switch (getCardStackState().status) {
            case Idle:
                if (canSwipeManually()) {
                    getCardStackState().dy = getCardStackState().dy - dy;
                    update(recycler);
                    return dy;
                }
                break;
            case Dragging:
                if (canSwipeManually()) {
                    getCardStackState().dy = getCardStackState().dy - dy;
                    update(recycler);
                    return dy;
                }
                break;
            case RewindAnimating:
                getCardStackState().dy = getCardStackState().dy - dy;
                update(recycler);
                return dy;
            case AutomaticSwipeAnimating:
                if (canSwipeAutomatically()) {
                    getCardStackState().dy = getCardStackState().dy - dy;
                    update(recycler);
                    return dy;
                }
                break;
            case ManualSwipeAnimating:
                if (canSwipeManually()) {
                    getCardStackState().dy = getCardStackState().dy - dy;
                    update(recycler);
                    return dy;
                }
                break;
            default:
                break;
        }
        return 0;
    }

    /**
     * Automatic and Manual each pass exactly one of these two checks, AutomaticAndManual passes
     * both, and any other value passes neither.
     */
    boolean canSwipeAutomatically() {
        return getCardStackSetting().swipeableMethod == SwipeableMethod.AutomaticAndManual ||
                getCardStackSetting().swipeableMethod == SwipeableMethod.Automatic;
    }

    boolean canSwipeManually() {
        return getCardStackSetting().swipeableMethod == SwipeableMethod.AutomaticAndManual ||
            getCardStackSetting().swipeableMethod == SwipeableMethod.Manual;
    }

    /**
     * Shared by layout and both scroll paths, so every pass starts from reset transforms and the
     * current state.
     */
    private void update(RecyclerView.Recycler recycler) {
        // Stored before the state's checks below run, so any size they read is current.
        getCardStackState().width = getWidth();
        getCardStackState().height = getHeight();

        if (getCardStackState().isSwipeCompleted()) {
            // The swiped card is recycled before topPosition advances, while topPosition still
            // points at it.
            removeAndRecycleView(getTopView(), recycler);
            // Captured now because dx and dy are zeroed below and the posted callback needs the
            // direction from before the reset.
            final Direction direction = getCardStackState().getDirection();
            getCardStackState().next(getCardStackState().status.toAnimatedStatus());
            getCardStackState().topPosition++;
            getCardStackState().dx = 0;
            getCardStackState().dy = 0;
            // Reaching a pending target position clears it to -1.
            if (getCardStackState().topPosition == getCardStackState().targetPosition) {
                getCardStackState().targetPosition = -1;
            }
            // Posting defers the callbacks until after this layout pass returns; the posted code
            // reads getTopView and topPosition when it runs, not as they are now.
            new Handler().post(() -> {
                getCardStackListener().onCardSwiped(direction);
                if (getTopView() != null) {
                    getCardStackListener().onCardAppeared(getTopView(), getCardStackState().topPosition);
                }
            });
        }

        // All attached views are scrapped and only the visible window is re-added, so cards that
        // left the window drop out.
        detachAndScrapAttachedViews(recycler);
        final int left = getPaddingLeft();
        final int top = getPaddingTop();
        final int right = getWidth() - getPaddingRight();
        final int bottom = getHeight() - getPaddingBottom();

        // Visits at most visibleCount positions from topPosition and stops at the item count; e.g.
        // topPosition 8, visibleCount 3 and 10 items lay out only 8 and 9.
        for (int i = getCardStackState().topPosition; i < getCardStackState().topPosition + getCardStackSetting().visibleCount && i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            // Inserting at index 0 pushes earlier cards up, so the top card ends with the highest
            // index and is drawn last, on top.
            addView(child, 0);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, left, top, right, bottom);
            // Every transform is reset first because a recycled view may carry values from another
            // position.
            resetTranslation(child);
            resetScale(child);
            resetRotation(child);
            resetOverlay(child);

            // The top card follows the drag unscaled; cards behind it get a depth offset and scale
            // but no rotation or overlay.
            if (i == getCardStackState().topPosition) {
                updateTranslation(child);
                resetScale(child);
                updateRotation(child);
                updateOverlay(child);
            } else {
                final int index = i - getCardStackState().topPosition;
                updateTranslation(child, index);
                updateScale(child, index);
                resetRotation(child);
                resetOverlay(child);
            }
        }

        // While dragging, the listener gets the current direction and ratio after each rebuild.
        if (getCardStackState().status.isDragging()) {
            getCardStackListener().onCardDragging(getCardStackState().getDirection(), getCardStackState().getRatio());
        }
    }

    private void updateTranslation(View child) {
        child.setTranslationX(getCardStackState().dx);
        child.setTranslationY(getCardStackState().dy);
    }

    /**
     * Offsets a card by depth times translationInterval in pixels, minus one interval times the
     * ratio; e.g. 8 px, index 2 and ratio 0.5 give 16 - 4 = 12.
     */
    private void updateTranslation(View child, int index) {
        final int translation = DisplayUtil.dpToPx(child.getContext(), getCardStackSetting().translationInterval);
        final float distance = (index * translation) - ((index * translation) - ((index - 1) * translation)) * getCardStackState().getRatio();
        // Top and Left sides shift negatively, Bottom and Right positively, and None leaves the
        // card in place.
        switch (getCardStackSetting().stackFrom) {
            case None:
                break;
            case Top:
                child.setTranslationY(-distance);
                break;
            case TopAndLeft:
                child.setTranslationY(-distance);
                child.setTranslationX(-distance);
                break;
            case TopAndRight:
                child.setTranslationY(-distance);
                child.setTranslationX(distance);
                break;
            case Bottom:
                child.setTranslationY(distance);
                break;
            case BottomAndLeft:
                child.setTranslationY(distance);
                child.setTranslationX(-distance);
                break;
            case BottomAndRight:
                child.setTranslationY(distance);
                child.setTranslationX(distance);
                break;
            case Left:
                child.setTranslationX(-distance);
                break;
            case Right:
                child.setTranslationX(distance);
                break;
        }
    }

    private void resetTranslation(View child) {
        child.setTranslationX(0);
        child.setTranslationY(0);
    }

    /**
     * Each depth shrinks by 1 - scaleInterval, then moves toward the next slot's scale by the
     * ratio; e.g. scaleInterval 0.95, index 2, ratio 0.5: 0.90 grows to 0.925.
     */
    private void updateScale(View child, int index) {
        float scale = 1.0f - (index * (1.0f - getCardStackSetting().scaleInterval));
        scale += (1.0f - ((index - 1) * (1.0f - getCardStackSetting().scaleInterval)) - scale) * getCardStackState().getRatio();
        // None scales both axes, top or bottom stacks including corners scale only width, and left
        // or right stacks scale only height.
        switch (getCardStackSetting().stackFrom) {
            case None:
                child.setScaleX(scale);
                child.setScaleY(scale);
                break;
            case Top:
            case Bottom:
            case TopAndLeft:
            case TopAndRight:
            case BottomAndLeft:
            case BottomAndRight:
                child.setScaleX(scale);
                break;
            case Left:
            case Right:
                child.setScaleY(scale);
                break;
        }
    }

    private void resetScale(View child) {
        child.setScaleX(1.0f);
        child.setScaleY(1.0f);
    }

    /**
     * Rotation grows linearly with dx, reaching maxDegree when dx is a fifth of the width, and is
     * clamped to plus or minus maxDegree; e.g. width 1000, maxDegree 20 and dx 100 give 10
     * degrees.
     */
    private void updateRotation(View child) {
        final float rotation = (getCardStackState().dx * getCardStackSetting().maxDegree) / (getWidth() / 5.0f);
        if (rotation > 0) {
            child.setRotation(Math.min(getCardStackSetting().maxDegree, rotation));
        } else {
            child.setRotation(Math.max(-getCardStackSetting().maxDegree, rotation));
        }
    }

    private void resetRotation(View child) {
        child.setRotation(0.0f);
    }

    /**
     * Clears all four overlays, then shows only the one matching the current direction at the
     * interpolated ratio; overlays missing from a card's layout are skipped.
     */
    private void updateOverlay(View child) {
        View leftOverlay = child.findViewById(R.id.left_overlay);
        if (leftOverlay != null) leftOverlay.setAlpha(0.0f);
        View rightOverlay = child.findViewById(R.id.right_overlay);
        if (rightOverlay != null) rightOverlay.setAlpha(0.0f);
        View topOverlay = child.findViewById(R.id.top_overlay);
        if (topOverlay != null) topOverlay.setAlpha(0.0f);
        View bottomOverlay = child.findViewById(R.id.bottom_overlay);
        if (bottomOverlay != null) bottomOverlay.setAlpha(0.0f);

        final Direction direction = getCardStackState().getDirection();
        final float interpolatedRatio = getCardStackSetting().overlayInterpolator.getInterpolation(getCardStackState().getRatio());
        switch (direction) {
            case Left:
                if (leftOverlay != null) leftOverlay.setAlpha(interpolatedRatio);
                break;
            case Right:
                if (rightOverlay != null) rightOverlay.setAlpha(interpolatedRatio);
                break;
            case Top:
                if (topOverlay != null) topOverlay.setAlpha(interpolatedRatio);
                break;
            case Bottom:
                if (bottomOverlay != null) bottomOverlay.setAlpha(interpolatedRatio);
                break;
        }
    }

    private void resetOverlay(View child) {
        View leftOverlay = child.findViewById(R.id.left_overlay);
        if (leftOverlay != null) leftOverlay.setAlpha(0.0f);
        View rightOverlay = child.findViewById(R.id.right_overlay);
        if (rightOverlay != null) rightOverlay.setAlpha(0.0f);
        View topOverlay = child.findViewById(R.id.top_overlay);
        if (topOverlay != null) topOverlay.setAlpha(0.0f);
        View bottomOverlay = child.findViewById(R.id.bottom_overlay);
        if (bottomOverlay != null) bottomOverlay.setAlpha(0.0f);
    }
}
