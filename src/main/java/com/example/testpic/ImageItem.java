/*
 * One album with public fields. imagePaths starts empty and is filled by whoever builds the album.
 */
package com.example.testpic;

import java.util.ArrayList;

/**
 * One album of the picture store: its name and the paths of its pictures.
 */
public class ImageItem {
	public final String name;
	public final ArrayList imagePaths = new ArrayList();

	public ImageItem(String name) {
		this.name = name;
	}
}
