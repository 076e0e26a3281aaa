/*
 * Handles the confirm click on the photo screen: it copies the activity's bitmap list, path list
 * and initial position into ImageStore's shared fields, deletes the saved JPEG for each name
 * queued in selectedBitmaps, then closes the activity.
 */
package com.activity;

import android.view.View;

import com.example.testpic.ImageSaver;
import com.example.testpic.ImageStore;

class ConfirmClickListener implements View.OnClickListener {
    final PhotoActivity activity;

    ConfirmClickListener(PhotoActivity mActivity) {

        activity = mActivity;
    }

    @Override
    public void onClick(View v) {
        //将一些全局需要的参数统一赋值
        ImageStore.bitmaps = activity.bitmaps;
        ImageStore.paths = activity.paths;
        ImageStore.count = activity.initialPosition;
        //删除已保存的文件啊
        for (int i = 0; i < activity.selectedBitmaps.size(); i++) {
            // Each queued entry is a bare file name with no extension, so ".JPEG" is appended to
            // reach the file that ImageSaver wrote.
            ImageSaver.deleteFile(activity.selectedBitmaps.get(i) + ".JPEG");
        }
        //关闭
        activity.finish();
    }
}
