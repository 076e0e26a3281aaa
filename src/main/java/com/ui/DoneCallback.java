/*
 * Single-method callback; SubmitView calls onResult from its animator's end listener, after it has
 * cleared running.
 */
package com.ui;

/**
 * Runs when the progress button's run has ended.
 */
public interface DoneCallback {
	void onResult();
}
