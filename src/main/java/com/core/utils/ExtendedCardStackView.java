/*
 * Card stack view that changes only touch interception: on ACTION_UP it claims a quick gesture
 * with horizontal movement and defers everything else to the parent class.
 */
package com.core.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Исправления на основе изменений используемой библиотеки :
 * - onInterceptTouchEvent
 *
 */
public class ExtendedCardStackView extends CardStackView {

    /**
     * Down and up coordinates of the current gesture; x1 and y1 keep the last ACTION_DOWN values.
     */
    private float x1, y1, x2, y2;

    private float t2 = 0;

    /**
     * Gestures shorter than this many milliseconds count as quick.
     */
    private int CLICK_DURATION = 100;

    public ExtendedCardStackView(Context context) {
        this(context, null);
    }

    public ExtendedCardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendedCardStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Запоминаем "стартовые" координаты
            case MotionEvent.ACTION_DOWN: {
                x1 = event.getX();
                y1 = event.getY();
                break;
            }
            // Запоминаем "конечные" координаты и вычисляем вектор перемещения
            case MotionEvent.ACTION_UP: {
                x2 = event.getX();
                y2 = event.getY();
                // Time from the down event to this up event, in milliseconds.
                t2 = event.getEventTime() - event.getDownTime();
                // An unmoved quick tap and any gesture lasting CLICK_DURATION or longer go to the
                // parent; a quick gesture whose x changed returns true; a quick purely vertical
                // move falls through to the parent. E.g. down at x 100 and up at x 60 after 50 ms
                // is intercepted.
                if ((x1 == x2) && (y1 == y2) && (t2 < CLICK_DURATION)) {
                    return super.onInterceptTouchEvent(event);
                } else if((t2 >= CLICK_DURATION)) {
                    return super.onInterceptTouchEvent(event);
                } else if (x1 > x2) {
                    return true;//Right to left swipe
                } else if (x2 > x1) {
                    return true;//Left to right swipe
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
