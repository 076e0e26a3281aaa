package com.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

/**
 * Pager whose page objects are the page views themselves, taken from the images list.
 */
class PhotoPagerAdapter extends PagerAdapter {
    
private ArrayList images;
        private int count;
    
        final PhotoActivity activity;
        public PhotoPagerAdapter(PhotoActivity mActivity,ArrayList images) {
            this.activity=mActivity;
            this.images = images;
            // count is cached; after changing the list, setImages must be called before
            // notifyDataSetChanged, and a null list gives 0 pages.
            count = images == null ? 0 : images.size();
        }
        
        public void setImages(ArrayList images) {
            this.images = images;
            count = images == null ? 0 : images.size();
        }
        
        
        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView((View) images.get(arg1%count));
        }

        @Override
        public void finishUpdate(View arg0) {}

        @Override
        public int getCount() {
            return count;
        }

        /**
         * 始终返回POSITION_NONE，数据源变化后所有条目都会被重新创建
         * */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {

            try {
                ((ViewPager) arg0).addView((View)images.get(arg1%count), 0);
            } catch (Exception e) {
            }
            return images.get(arg1%count);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Valid because instantiateItem returns the view itself as the page object.
            return arg0==arg1;
        }
        
        
    }
