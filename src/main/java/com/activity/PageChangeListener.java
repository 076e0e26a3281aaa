package com.activity;

import android.support.v4.view.ViewPager;

class PageChangeListener
    implements ViewPager.OnPageChangeListener
{

    PageChangeListener(index index)
    {
        this.index = index;
    }

    public void onPageScrollStateChanged(int i)
    {
    }

    public void onPageScrolled(int i, float f, int j)
    {
    }

    /**
     * Maps the page to an indicator by modulo, e.g. page 7 with 5 images is dot 2, after disabling
     * the previous dot.
     */
    public void onPageSelected(int i)
    {
        int j = i % index.imageViews.size();
        index.indicatorLayout.getChildAt(index.currentDot).setEnabled(false);
        index.indicatorLayout.getChildAt(j).setEnabled(true);
        index.currentDot = j;
    }

    final index index;
}
