/*
 * Card stack view that decides, when a touch is released, whether to take the gesture away from
 * its children: a quick horizontal move is intercepted, while taps, long presses and other
 * gestures get the default behaviour.
 */
package com.ixsania.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.yuyakaido.android.cardstackview.CardStackView;

public class ExtendedCardStackView extends CardStackView
{
    private float x1,x2;
    private float y1, y2;

    private long t1;
    private long t2 = 0;

    /**
     * Limit in milliseconds; a press lasting at least this long always gets the default
     * interception.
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
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            // capture starting point
            case 0 :
            {
                x1 = ev.getX();
                y1 = ev.getY();

                t1 = System.currentTimeMillis();
                break;
            }

            // look for displacement
            case 1:
            {
                x2 = ev.getX();
                y2 = ev.getY();

                t2 = System.currentTimeMillis();

                // For example, down at x 100 and up at x 60 after 50 ms gives x2 < x1 within the
                // limit, so true is returned and the children do not get the release; the same x
                // with a different y reaches break.
                if(x1 == x2 && y1 == y2 && t2-t1 < CLICK_DURATION){
                    return super.onInterceptTouchEvent(ev);
                }else if(t2-t1 >= CLICK_DURATION){
                    return super.onInterceptTouchEvent(ev);
                }else if(x2 < x1){
                    return true;
                }else if(x2 > x1){
                    return true;
                }
                break;
            }

        }
        return super.onInterceptTouchEvent(ev);
    }
}
