/*
 * Draws a light grey bar with a coloured fill and white centred text over it, and on each click
 * animates the fill from empty to full over 1.5 s. shown climbs from 0 to progress, and running
 * blocks further clicks until the run ends. Both callbacks must be set before a click, because
 * onClick and the end listener call them without null checks. A click clears finishText, so a
 * finish text must be set after the click for it to show.
 */
package com.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress button: a press runs the start callback and a progress run of up to the set
 * progress; at its end the button shows the finish text and runs the done callback.
 */
public class SubmitView extends View implements View.OnClickListener {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String text = "";
	private String finishText;
	private int backColor = Color.GRAY;
	/**
	 * The value the run climbs to, 1.0 by default; once the run has ended the fill is drawn full
	 * width whatever this value is.
	 */
	private float progress = 1.0f;
	/**
	 * The animated value, compared with progress to choose between the two texts.
	 */
	private float shown;
	private boolean running;
	private SubmitCallback onProgressStart;
	private DoneCallback onProgressDone;

	public SubmitView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
		setOnClickListener(this);
	}

	public void setText(String text) {
		this.text = text;
		invalidate();
	}

	public void setBackColor(int backColor) {
		this.backColor = backColor;
		invalidate();
	}

	public void setProgress(float progress) {
		this.progress = progress;
	}

	public void setOnProgressStart(SubmitCallback onProgressStart) {
		this.onProgressStart = onProgressStart;
	}

	public void setOnProgressDone(DoneCallback onProgressDone) {
		this.onProgressDone = onProgressDone;
	}

	public void setMfinishText(String finishText) {
		this.finishText = finishText;
	}

	/** The text the button shows now. */
	public String getShownText() {
		// The finish text appears only once shown has reached progress: with progress 0.5, a shown
		// of 0.3 still gives the plain text.
		return shown >= progress && finishText != null ? finishText : text;
	}

	@Override
	public void onClick(View v) {
		if (running) {
			return;
		}
		running = true;
		// Cleared so that a finish text from an earlier run does not show before this run ends.
		finishText = null;
		onProgressStart.onSubmit();
		// Animating up to progress rather than up to 1 lets shown equal progress exactly at the
		// end.
		ValueAnimator run = ValueAnimator.ofFloat(0, progress);
		run.setDuration(1500);
		run.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				shown = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		run.addListener(new AnimatorListenerAdapter() {
			public void onAnimationEnd(Animator animation) {
				running = false;
				onProgressDone.onResult();
				invalidate();
			}
		});
		run.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setColor(Color.LTGRAY);
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		paint.setColor(backColor);
		// While running with progress 0.5 and shown 0.25 on a view 400 px wide, the fill is 400 *
		// 0.25 / 0.5 = 200 px; when idle, or when progress is 0, the fill covers the full width
		// and the division is skipped.
		canvas.drawRect(0, 0, progress > 0 && running ? getWidth() * shown / progress : getWidth(), getHeight(), paint);
		paint.setColor(Color.WHITE);
		// The baseline at (height - ascent - descent) / 2 centres the text vertically, since
		// ascent is negative.
		canvas.drawText(getShownText(), getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2, paint);
	}
}
