package com.fenvidor.soundrecord.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list item whose last child (the content) slides left to uncover its first child (the menu,
 * laid out at the end).
 */
public class SwipeItemLayout extends FrameLayout {

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View content() {
        return getChildAt(getChildCount() - 1);
    }

    public void open() {
        content().setTranslationX(-getChildAt(0).getWidth());
    }

    public void close() {
        content().setTranslationX(0);
    }

    public boolean isOpen() {
        return content().getTranslationX() != 0;
    }

    /**
     * Added to a RecyclerView of SwipeItemLayouts: a horizontal drag opens (left) or closes
     * (right) the touched item; a touch on anything else, or a tap on it, closes the open one.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private SwipeItemLayout touched;
        private SwipeItemLayout opened;
        private float downX;
        private float downY;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = e.getX();
                downY = e.getY();
                View child = rv.findChildViewUnder(downX, downY);
                touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                if (opened != null && opened != touched) {
                    // This touch only closes the open item.
                    opened.close();
                    opened = null;
                    return true;
                }
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && touched != null) {
                float dx = e.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                    if (dx < 0) {
                        touched.open();
                        opened = touched;
                    } else {
                        touched.close();
                        opened = null;
                    }
                    return true;
                }
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP && opened != null) {
                // A tap on the open item (its menu) closes it, before the item is bound anew.
                opened.close();
                opened = null;
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
