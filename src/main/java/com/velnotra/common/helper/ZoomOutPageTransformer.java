package com.velnotra.common.helper;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shrinks and fades neighbouring pages. With zoom off, MIN_SCALE is 1 and pages within one page of
 * the centre keep full size and opacity.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_ALPHA = 0.7f;
    private float MIN_SCALE = 1f;

    public ZoomOutPageTransformer(boolean isZoomEnable) {

        if (isZoomEnable) {
            MIN_SCALE = 0.85f;

        } else {
            MIN_SCALE = 1f;

        }

    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        // These margins are used for pages beyond one page away, and for those the margins are 0
        // when MIN_SCALE is 1.
        float vMargin = pageHeight * (1 - MIN_SCALE) / 2;
        float hMargin = pageWidth * (1 - MIN_SCALE) / 2;

        view.setScaleX(MIN_SCALE);
        view.setScaleY(MIN_SCALE);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(MIN_ALPHA);
            // Far-left pages also get MIN_ALPHA when zoom is off.
            view.setTranslationX(hMargin - vMargin / 2);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            vMargin = pageHeight * (1 - scaleFactor) / 2;
            hMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                view.setTranslationX(hMargin - vMargin / 2);
            } else {
                view.setTranslationX(-hMargin + vMargin / 2);
            }
            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // Fade the page relative to its size.
            view.setAlpha(MIN_SCALE == 1f ? 1f : MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setTranslationX(-hMargin + vMargin / 2);
        }


    }
}
