/*
 * Gates all of the pager's touch handling on one flag. When the flag is false, both touch hooks
 * return false without calling ViewPager, so drags never change pages.
 */
package com.brarevan.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipe paging can be switched off, so pages change only through code.
 */
public class BMViewPager extends ViewPager {

    private boolean mSwipeEnabled = true;

    public BMViewPager(Context context) {
        super(context);
    }

    public BMViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSwipeEnabled() {
        return mSwipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits, so with swiping off ViewPager never sees the event and child
        // views keep receiving touches.
        return mSwipeEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here also means the pager does not consume touches that reach it
        // directly.
        return mSwipeEnabled && super.onTouchEvent(event);
    }
}
