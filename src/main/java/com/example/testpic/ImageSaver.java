/*
 * Writes, deletes and clears picture files in one folder under FileUtils' "formats" directory.
 */
package com.example.testpic;

import android.graphics.Bitmap;

import com.http.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Copies of the chosen photos, saved as NAME.JPEG in dir until the publish is sent.
 */
public class ImageSaver {
	/**
	 * Computed once when the class loads. It ends with a slash so that file names can be appended
	 * directly.
	 */
	public static String dir = FileUtils.getDir("formats").getPath() + "/";

	public static void saveBitmap(Bitmap bitmap, String name) throws IOException {
		FileOutputStream out = new FileOutputStream(dir + name + ".JPEG");
		// Compressed as JPEG at quality 90.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
	}

	public static void deleteFile(String name) {
		// name is used exactly as given, so it must include any extension; saveBitmap's files end
		// in ".JPEG".
		new File(dir + name).delete();
	}

	public static void clearAll() {
		File[] files = new File(dir).listFiles();
		// listFiles() returns null when dir is missing or not a directory, and then there is
		// nothing to clear.
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
