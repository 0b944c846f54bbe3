/*
 * A LinearLayout that the user drags around by changing its translation. Touches reach the
 * children as usual until the finger moves farther than the system touch slop. From then on the
 * layout intercepts the gesture, and onTouchEvent shifts the view by each move delta. downX and
 * downY hold the last raw finger position and are shared by both methods.
 */
package com.mivario.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * @desc 可拖动的浮标
 */
public class DragFloatView extends LinearLayout {

    private float downX;
    private float downY;

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
        }
        // Example with a slop of 16 px: a move of 10 px right and 10 px down (distance about 14.1)
        // stays with the child, while 12 and 12 (about 17.0) is intercepted.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Raw screen coordinates are used because the translation moves the view under the
            // finger, which would shift view-relative coordinates.
            setTranslationX(getTranslationX() + event.getRawX() - downX);
            setTranslationY(getTranslationY() + event.getRawY() - downY);
            downX = event.getRawX();
            downY = event.getRawY();
        }
        return true;
    }
}
