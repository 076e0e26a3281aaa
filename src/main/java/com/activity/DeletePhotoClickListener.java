/*
 * Removes the photo at activity.index from the preview. When it is the last view, ImageStore's
 * lists and count are emptied, every saved file is cleared and the activity closes. Otherwise the
 * photo leaves only the activity's own lists and pager, and its file name is queued so the file is
 * deleted later, when confirm is clicked.
 */
package com.activity;

import android.view.View;

import com.example.testpic.ImageSaver;
import com.example.testpic.ImageStore;

class DeletePhotoClickListener implements View.OnClickListener {
    final PhotoActivity activity;

    DeletePhotoClickListener(PhotoActivity mActivity) {

        activity = mActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.views.size() == 1) {
            //如果已经只有一张了，直接删除
            ImageStore.bitmaps.clear();
            ImageStore.paths.clear();
            ImageStore.count = 0;
            ImageSaver.clearAll();
            activity.finish();
        } else {
            //如果还不止一张
            String name = activity.paths.get(activity.index).substring(activity.paths.get(activity.index).lastIndexOf("/") + 1, activity.paths.get(activity.index).lastIndexOf("."));
            activity.bitmaps.remove(activity.index);
            activity.paths.remove(activity.index);
            activity.selectedBitmaps.add(name);
            // Kept in step with the shortened lists, because confirm copies this value into
            // ImageStore.count.
            activity.initialPosition--;
            activity.viewPager.removeAllViews();
            activity.views.remove(activity.index);
            activity.pagerAdapter.setImages(activity.views);
            activity.pagerAdapter.notifyDataSetChanged();

        }

    }
}
