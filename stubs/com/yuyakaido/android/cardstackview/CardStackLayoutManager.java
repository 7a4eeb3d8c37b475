// Stand-in for card-stack-view's CardStackLayoutManager (no registry serves the library): state, options and the drag/swipe cycle; subclasses lay the cards out.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.internal.CardStackSetting;
import com.yuyakaido.android.cardstackview.internal.CardStackState;
import com.yuyakaido.android.cardstackview.internal.CardStackState.Status;

import java.util.List;

/**
 * Unlike the library's class, this stub overrides neither onLayoutChildren nor the scroll methods,
 * so it adds no card views and never changes the state's dx and dy. It also never reports
 * onCardDragging, onCardSwiped, onCardAppeared or onCardRewound, which the library does.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private static final int SWIPE_DURATION = 200; // ms
    private static final int RETURN_DURATION = 150; // ms

    private final CardStackListener listener;
    private final CardStackState state = new CardStackState();
    private final CardStackSetting setting = new CardStackSetting();

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return setting.canScrollHorizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return setting.canScrollVertical;
    }

    /** A new data set starts the stack again from its first card. */
    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        state.topPosition = 0;
        state.targetPosition = -1;
        state.dx = 0;
        state.dy = 0;
        state.next(Status.Idle);
    }

    /** A drag picks up the top card; when the view comes to rest the card is swiped away or put back. */
    @Override
    public void onScrollStateChanged(int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING && allows(SwipeableMethod.Manual)) {
            state.targetPosition = -1;
            state.next(Status.Dragging);
        } else if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            switch (state.status) {
                case Dragging:
                    Direction direction = state.getDirection();
                    if (state.getRatio() >= setting.swipeThreshold && setting.directions.contains(direction)) {
                        swipe(direction, Status.ManualSwipeAnimating);
                    } else {
                        putBack();
                    }
                    break;
                case RewindAnimating:
                case AutomaticSwipeAnimating:
                case ManualSwipeAnimating:
                    putBack(); // stopped before the card got there
                    break;
                default:
                    state.next(Status.Idle);
            }
        }
    }

    /** Swipes the top card out to the right, as CardStackView.swipe() asks. */
    void swipeTopCard() {
        if (state.status == Status.Idle && allows(SwipeableMethod.Automatic)) {
            swipe(Direction.Right, Status.AutomaticSwipeAnimating);
        }
    }

    private boolean allows(SwipeableMethod method) {
        return setting.swipeableMethod == method || setting.swipeableMethod == SwipeableMethod.AutomaticAndManual;
    }

    private void swipe(Direction direction, Status status) {
        View top = getTopView();
        if (top == null) return;
        state.targetPosition = state.topPosition + 1;
        state.next(status);
        listener.onCardDisappeared(top, state.topPosition);
        // At least one more pixel, so a card already out of the view still completes its swipe.
        switch (direction) {
            case Left: moveTopCard(Math.min(-getWidth(), state.dx - 1), state.dy, SWIPE_DURATION); break;
            case Right: moveTopCard(Math.max(getWidth(), state.dx + 1), state.dy, SWIPE_DURATION); break;
            case Top: moveTopCard(state.dx, Math.min(-getHeight(), state.dy - 1), SWIPE_DURATION); break;
            case Bottom: moveTopCard(state.dx, Math.max(getHeight(), state.dy + 1), SWIPE_DURATION); break;
        }
    }

    private void putBack() {
        state.targetPosition = -1;
        if (state.dx == 0 && state.dy == 0) {
            state.next(Status.Idle);
            listener.onCardCanceled();
        } else {
            state.next(Status.RewindAnimating);
            moveTopCard(0, 0, RETURN_DURATION);
        }
    }

    /** Scrolls the view so that the top card's offset ends at (toDx, toDy); the card moves against the scroll. */
    private void moveTopCard(int toDx, int toDy, int duration) {
        RecyclerView.SmoothScroller scroller = new RecyclerView.SmoothScroller() {
            @Override
            protected void onStart() {
            }

            @Override
            protected void onStop() {
            }

            @Override
            protected void onSeekTargetStep(int dx, int dy, RecyclerView.State s, Action action) {
                stop(); // the top card is gone
            }

            @Override
            protected void onTargetFound(View targetView, RecyclerView.State s, Action action) {
                action.update(state.dx - toDx, state.dy - toDy, duration, new DecelerateInterpolator());
            }
        };
        scroller.setTargetPosition(state.topPosition);
        startSmoothScroll(scroller);
    }

    public View getTopView() {
        return findViewByPosition(state.topPosition);
    }

    public CardStackListener getCardStackListener() {
        return listener;
    }

    public CardStackState getCardStackState() {
        return state;
    }

    public CardStackSetting getCardStackSetting() {
        return setting;
    }

    public void setStackFrom(StackFrom stackFrom) {
        setting.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        setting.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        setting.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        setting.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        setting.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        setting.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        setting.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        setting.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        setting.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        setting.swipeableMethod = swipeableMethod;
    }
}
