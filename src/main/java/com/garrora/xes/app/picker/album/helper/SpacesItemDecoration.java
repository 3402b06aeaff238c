/*
 * Sets per-item spacing for a RecyclerView grid. Edge cells get the outer margins, and each side
 * of a shared edge gets half the inner gap, so two neighbours add up to one full gap. Positions
 * are counted after the leading header items. Vertical inner gaps apply only when centerV is
 * non-zero; otherwise every item gets the top and bottom margins.
 */
package com.garrora.xes.app.picker.album.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration
{
	private int spaceLeft;
	private int spaceTop;
	private int spaceRight;
	private int spaceBottom;
	private int spaceCenterVERTICAL;
	private int spaceCenterHORIZONTAL;

	private int column = 1;
	private int len = 1;
	private int headerCount = 0;

	public SpacesItemDecoration(int left, int top, int right, int bottom, int center, int column)
	{
		this.spaceLeft = left;
		this.spaceTop = top;
		this.spaceRight = right;
		this.spaceBottom = bottom;
		// This constructor sets no vertical inner gap, so rows are never split in getItemOffsets.
		this.spaceCenterHORIZONTAL = center;

		this.column = column;
	}

	public SpacesItemDecoration(int left, int top, int right, int bottom, int centerV, int centerH, int column)
	{
		this.spaceLeft = left;
		this.spaceTop = top;
		this.spaceRight = right;
		this.spaceBottom = bottom;
		this.spaceCenterVERTICAL = centerV;
		this.spaceCenterHORIZONTAL = centerH;

		this.column = column;
	}

	public SpacesItemDecoration(int left, int top, int right, int bottom, int centerV, int centerH, int column, int headerCount)
	{
		this.spaceLeft = left;
		this.spaceTop = top;
		this.spaceRight = right;
		this.spaceBottom = bottom;
		this.spaceCenterVERTICAL = centerV;
		this.spaceCenterHORIZONTAL = centerH;

		this.column = column;
		this.headerCount = headerCount;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
	{
		try
		{
			if (parent.getAdapter() == null)
				return;
			// Subtracting headerCount makes the first item after the headers column 0 and row 0.
			int pos = parent.getChildAdapterPosition(view) - headerCount;         // item position

			if (column > 0)
			{
				// With a single column, every item touches both outer edges.
				if (column == 1)
				{
					outRect.left = spaceLeft;
					outRect.right = spaceRight;
				}
				else if (pos % column == 0)
				{               // left item
					outRect.left = spaceLeft;
					outRect.right = spaceCenterHORIZONTAL / 2;
				}
				else if (pos % column == (column - 1))
				{   // right item
					outRect.left = spaceCenterHORIZONTAL / 2;
					outRect.right = spaceRight;
				}
				else
				{                                  // middle item
					outRect.left = spaceCenterHORIZONTAL / 2;
					outRect.right = spaceCenterHORIZONTAL / 2;
				}
			}


			// Row count by integer division, for example 7 items in 3 columns gives (7-1)/3+1 = 3
			// rows.
			if (spaceCenterVERTICAL != 0)
				len = (parent.getAdapter().getItemCount() - headerCount - 1) / column + 1;
			else
				len = 1;

			if (len > 0)
			{
				if (len == 1)
				{
					outRect.top = spaceTop;
					outRect.bottom = spaceBottom;
				}
				else if (pos / column == 0)
				{                  // top item
					outRect.top = spaceTop;
					outRect.bottom = spaceCenterVERTICAL / 2;
				}
				else if (pos / column == len - 1)
				{         // bottom item
					outRect.top = spaceCenterVERTICAL / 2;
					outRect.bottom = spaceBottom;
				}
				else
				{                                                       // middle item
					outRect.top = spaceCenterVERTICAL / 2;
					outRect.bottom = spaceCenterVERTICAL / 2;
				}
			}
		} catch (Exception e)
		{
			// On an exception, outRect keeps whatever offsets were already set.
			e.printStackTrace();
		}
	}
}
