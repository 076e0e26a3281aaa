/*
 * Single-method callback that SubmitView calls from onClick just before it creates its animator.
 */
package com.ui;

/**
 * Runs when the progress button is pressed, as its progress run starts.
 */
public interface SubmitCallback {
	void onSubmit();
}
