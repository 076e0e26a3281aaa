package com.activity;

import android.graphics.Bitmap;
import android.os.Message;

import com.example.testpic.ImageSaver;
import com.example.testpic.ImageStore;

import java.io.IOException;

class BitmapLoader
    implements Runnable
{

    BitmapLoader(ImageGridAdapter adapter)
    {
        owner = adapter;
    }

    /**
     * Loads the remaining paths, posting message 1 after each bitmap and once more at the end; a
     * path whose picture cannot be loaded or saved is dropped.
     */
    public void run()
    {
        do
        {
            if (ImageStore.count == ImageStore.paths.size())
            {
                Message message = new Message();
                message.what = 1;
                owner.handler.sendMessage(message);
                return;
            }
            
              try {
				  String s = ImageStore.paths.get(ImageStore.count);
	    		     System.out.println(s);
				   Bitmap bitmap = ImageStore.loadBitmap(s);
				    // Saved under the name between the last "/" and the last ".", e.g.
				    // "/sd/img/cat.jpg" gives "cat".
				    ImageSaver.saveBitmap(bitmap, "" +s.substring(s.lastIndexOf("/") + 1, s.lastIndexOf(".")));
				    ImageStore.bitmaps.add(bitmap);
				    // Advances only after both load and save succeed; an IOException drops the
				    // path, and the next one takes its place.
				    ImageStore.count = 1 + ImageStore.count;
				    Message message = new Message();
				    message.what = 1;
				    owner.handler.sendMessage(message);
				  } catch (IOException e) {
					e.printStackTrace();
					ImageStore.paths.remove(ImageStore.count);
				   }
        } while (true);
    }

    final ImageGridAdapter owner;
}
