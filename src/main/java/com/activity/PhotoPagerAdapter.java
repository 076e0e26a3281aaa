/*
 * Pages a list of views in a ViewPager for PhotoActivity. The cached count follows whichever list
 * the constructor or setImages last received. Each page maps its position into that list modulo
 * count. instantiateItem adds that view to the pager and returns the view itself as the page key,
 * and isViewFromObject matches keys by identity.
 */
package com.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

class PhotoPagerAdapter extends PagerAdapter {
    
private ArrayList images;
        private int count;
    
        final PhotoActivity activity;
        public PhotoPagerAdapter(PhotoActivity mActivity,ArrayList images) {
            this.activity=mActivity;
            this.images = images;
            // A null list counts as empty, giving zero pages.
            count = images == null ? 0 : images.size();
        }
        
        /**
         * Only the list and count change here; callers must then call notifyDataSetChanged, as
         * DeletePhotoClickListener does.
         */
        public void setImages(ArrayList images) {
            this.images = images;
            count = images == null ? 0 : images.size();
        }
        
        
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) images.get(position%count));
        }

        @Override
        public void finishUpdate(View container) {}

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
        public Object instantiateItem(View container, int position) {

            // Any exception from addView, such as the view already having a parent, is dropped,
            // and the view is still returned as the page key.
            try {
                ((ViewPager) container).addView((View)images.get(position%count), 0);
            } catch (Exception e) {
            }
            return images.get(position%count);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }
        
        
    }
