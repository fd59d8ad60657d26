/*
 * A FrameLayout that exposes its first child, expected to be a ViewPager, through getViewPager.
 */
package com.velnotra.common.helper;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PagerContainer extends FrameLayout {

    private ViewPager mPager;

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once inflation has added the children, so getViewPager returns null before that; a
        // first child that is not a ViewPager throws ClassCastException here.
        mPager = (ViewPager) getChildAt(0);
    }

    public ViewPager getViewPager() {
        return mPager;
    }
}
