/*
 * Draws A to Z in equal vertical slots and maps a touch's Y to a slot, reporting that letter on
 * the press and on every move.
 */
package com.ui.qiuck;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter bar beside the school list: touching a letter reports it.
 */
public class qiuckbar extends View {
	public interface OnLetterChangedListener {
		void onLetterChanged(String letter);
	}

	private static final String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnLetterChangedListener listener;

	public qiuckbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.DKGRAY);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setListener(OnLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Each letter gets height / 26, and letter i has its baseline at the bottom of its slot.
		float step = getHeight() / (float) letters.length();
		for (int i = 0; i < letters.length(); i++) {
			canvas.drawText(letters.substring(i, i + 1), getWidth() / 2f, step * (i + 1), paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
			// Y as a fraction of the height, times 26: on a bar 520 px high, Y = 130 gives 130 /
			// 520 * 26 = 6.5, which truncates to 6, the letter G.
			int i = (int) (event.getY() / getHeight() * letters.length());
			// Touches dragged far above or below the bar give indices outside 0 to 25 and are
			// ignored; a small negative fraction between -1/26 and 0 truncates to 0 and reports A.
			if (i >= 0 && i < letters.length() && listener != null) {
				listener.onLetterChanged(letters.substring(i, i + 1));
			}
		}
		// Always consumes the event, so moves keep arriving after the down.
		return true;
	}
}
