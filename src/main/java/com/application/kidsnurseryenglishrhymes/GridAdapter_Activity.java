/*
 * Feeds the rhyme grid. getView reuses or inflates a cell from the layout id given at construction
 * and fills its image and text from the GridItem_Activity at that position. Once setItemHeight has
 * stored a positive height, getView also forces the cell to that height. The column count is only
 * stored here for callers to read back. setItemHeight calls notifyDataSetChanged so that cells
 * already on screen are rebound with the new height.
 */
package com.application.kidsnurseryenglishrhymes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter of the main grid: one cell per rhyme, inflated from the given layout, showing its icon
 * and title.
 */
public class GridAdapter_Activity extends ArrayAdapter<GridItem_Activity> {

	private final int mLayoutResourceId;

	// Both stay 0 until MainActivity measures the grid and sets them.
	private int mNumColumns, mItemHeight;

	public GridAdapter_Activity(Context context, int layoutResourceId,
			ArrayList<GridItem_Activity> data) {
		super(context, layoutResourceId, data);
		mLayoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(mLayoutResourceId,
					parent, false);
		}
		// A height of 0 means none has been set yet, so the cell's layout params are left as they
		// are.
		if (mItemHeight > 0) {
			row.setLayoutParams(new GridView.LayoutParams(
					GridView.LayoutParams.MATCH_PARENT, mItemHeight));
		}
		GridItem_Activity item = getItem(position);
		((ImageView) row.findViewById(R.id.item_image)).setImageBitmap(item
				.getImage());
		((TextView) row.findViewById(R.id.item_text)).setText(item.getTitle());
		return row;
	}

	public int getNumColumns() {
		return mNumColumns;
	}

	public void setNumColumns(int numColumns) {
		mNumColumns = numColumns;
	}

	/**
	 * Makes every cell this tall and redraws the grid.
	 */
	public void setItemHeight(int height) {
		mItemHeight = height;
		notifyDataSetChanged();
	}

}
