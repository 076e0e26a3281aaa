/*
 * Pager adapter for index's banner. The page count comes from imageUrls, but the pages are the
 * prebuilt views in imageViews at the same position. Each instantiated page is moved into the
 * pager. Its drawable is then turned into a bitmap, and that bitmap's palette is stored back on
 * index.
 */
package com.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class BannerPagerAdapter extends PagerAdapter
{
    final index index;
    
    BannerPagerAdapter(index index)
    {
        this.index = index;
    }

    public void destroyItem(ViewGroup viewgroup, int i, Object obj)
    {
        viewgroup.removeView((View)obj);
    }

    public int getCount()
    {
        return index.imageUrls.size();
    }

    public Object instantiateItem(ViewGroup viewgroup, int i)
    {
        if (i < index.imageViews.size())
        {
            ViewGroup viewgroup1 = (ViewGroup)((ImageView)index.imageViews.get(i)).getParent();
            // A view can have only one parent and addView throws otherwise. Here the whole
            // previous container is cleared, not just this view.
            if (viewgroup1 != null)
                viewgroup1.removeAllViews();
            viewgroup.addView((View)index.imageViews.get(i));
            // Each instantiated page overwrites index.bitmap and index.palette.
            index.bitmap = index.toBitmap(index, ((ImageView)index.imageViews.get(i)).getDrawable());
            index.palette = android.support.v7.graphics.Palette.generate(index.bitmap);
        }
        return index.imageViews.get(i);
    }

    public boolean isViewFromObject(View view, Object obj)
    {
        // Pages are keyed by the views themselves, so a page matches only its own object.
        return view == obj;
    }
}
