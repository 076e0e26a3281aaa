/*
 * Feeds the publish screen's picture grid from the shared ImageStore.bitmaps list, plus one
 * trailing cell that shows a placeholder for adding a picture. Each reload starts a BitmapLoader
 * on a new thread, so overlapping calls run side by side. Items and ids are not exposed, and click
 * handlers work from the position alone.
 */
package com.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.testpic.ImageStore;

@SuppressLint("HandlerLeak")
public class ImageGridAdapter extends BaseAdapter
{
	Handler handler;
	private LayoutInflater inflater;
	final PublishedActivity activity;
	private int lastPosition = -1;

	public ImageGridAdapter(PublishedActivity activity, Context context)
	{
		this.activity = activity;
		this.handler = new RefreshHandler(this);
		this.inflater = LayoutInflater.from(context);
	}

	public void update()
	{
		reloadImages();
	}

	public void reloadImages()
	{
		new Thread(new BitmapLoader(this)).start();
	}

	// one extra cell for adding a picture
	public int getCount()
	{
		return ImageStore.bitmaps.size() + 1;
		}

	public Object getItem(int position)
	{
		return null;
		}

	public long getItemId(int position)
	{
		return 0L;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		ImageHolder holder;
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.photo_item, parent, false);
			holder = new ImageHolder(this);
			holder.image = ((ImageView)convertView.findViewById(R.id.image_view));
			convertView.setTag(holder);
		} else {
			holder = (ImageHolder)convertView.getTag();
		}
		// a recycled cell may be the hidden tenth one
		holder.image.setVisibility(View.VISIBLE);
		// The cell just past the last bitmap is the add cell. With nine pictures it sits at
		// position 9 and is hidden, so the grid stops offering more. For example, 3 bitmaps give a
		// count of 4, and position 3 shows the placeholder.
		if (position == ImageStore.bitmaps.size()) {
			holder.image.setImageBitmap(BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.ic_empty_photo));

			if (position == 9) {
				holder.image.setVisibility(View.GONE);
			}
		}
		else
		{
			holder.image.setImageBitmap((Bitmap)ImageStore.bitmaps.get(position));
			}

		return convertView;
	}
}
