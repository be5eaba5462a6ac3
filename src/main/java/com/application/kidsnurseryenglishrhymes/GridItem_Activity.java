/*
 * Holds one grid cell's bitmap and title, both fixed at construction, which the adapter reads each
 * time it binds that cell.
 */
package com.application.kidsnurseryenglishrhymes;

import android.graphics.Bitmap;

/**
 * One rhyme of the main grid: its icon and its title.
 */
public class GridItem_Activity {

	private final Bitmap mImage;
	private final String mTitle;

	public GridItem_Activity(Bitmap image, String title) {
		mImage = image;
		mTitle = title;
	}

	public Bitmap getImage() {
		return mImage;
	}

	public String getTitle() {
		return mTitle;
	}

}
