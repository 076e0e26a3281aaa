/*
 * Resolves a named subfolder under YOUZI on the external storage and creates it on demand.
 */
package com.http;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on the external storage.
 */
public class FileUtils {

	/** The folder of that name, made if missing. */
	public static File getDir(String name) {
		File dir = new File(Environment.getExternalStorageDirectory(), "YOUZI/" + name);
		// The result of mkdirs is ignored, so a folder that already exists and a failed create
		// both return the same File.
		dir.mkdirs();
		return dir;
	}
}
