/*
 * Two-column picker: the left list shows firstItems, and tapping an entry fills the right list
 * from itemsByFirst at that index. Tapping a right entry stores its text in selectedText and
 * passes it to the listener. setItems supplies the data, setDefaultPosition finds the indices of a
 * given value, and refreshLists builds both adapters. When allChecked is set, refreshLists applies
 * the stored indices and derives the text that getShowText returns. Nothing appears in either list
 * until refreshLists runs with non-empty data.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.ChooseItemAdapter;

import java.util.ArrayList;
import java.util.LinkedList;

public class ExpandTabView extends LinearLayout 
{
	private Context context;
	private ListView firstListView;
	private ListView secondListView;
	private ChooseItemAdapter firstAdapter;
	private ChooseItemAdapter secondAdapter;
	
	private ArrayList<String> firstItems = new ArrayList<String>();
	private LinkedList<String> secondItems = new LinkedList<String>();
	/**
	 * Keys are used as left-list indices: lookups go through get(index) while bounds checks use
	 * size(), so the code expects keys 0 to size - 1.
	 */
	private SparseArray<LinkedList<String>> itemsByFirst = new SparseArray<LinkedList<String>>();
	/**
	 * Set by setDefaultPosition and read by refreshLists both to choose the right column's
	 * contents and to highlight entries.
	 */
	private int firstIndex = 0;
	private int secondIndex = 0;
	/**
	 * refreshLists strips the "不限" substring from this text, but the click handler stores raw
	 * entries unchanged.
	 */
	private String selectedText = "不限";
	private OnSelectListener selectListener;
	
	/* 默认数据 */
	private String[] stageNames = {"学前","小学","初中","高中"};
	private String[][] gradeNames = 
		{
			{"中班","小班","托班","大班","学前班"},
			{"小学一年级","小学二年级","小学三年级","小学四年级","小学五年级","小学六年级","小学组"},
			{"初中一年级","初中二年级","初中三年级","初中组"},
			{"高中一年级","高中二年级","高中三年级","高中组"}
		};
	
	public ExpandTabView(Context context) 
	{
		super(context);
		this.context = context;
		initViews();
	}
	
	public ExpandTabView(Context context,AttributeSet attrs) 
	{
		super(context,attrs);
		this.context = context;
		initViews();
	}
	
	/**
	 * itemsByFirst keys must be the indices of firstItems for the left-list taps to fill the right
	 * list correctly.
	 */
	public void setItems(ArrayList<String> firstItems,SparseArray<LinkedList<String>> itemsByFirst) 
	{
		// This empties the lists held so far, including ones a caller passed earlier, unless they
		// are the ones passed in, then keeps the new ones by reference. Nothing is redrawn until refreshLists.
		if (this.firstItems != firstItems && this.firstItems != null)
			this.firstItems.clear();
		if (this.itemsByFirst != itemsByFirst && this.itemsByFirst != null)
			this.itemsByFirst.clear();
		this.firstItems = firstItems;
		this.itemsByFirst = itemsByFirst;
	}
	
	/**
	 * Inflates with attach set to true, so findViewById on this view finds both lists.
	 */
	private void initViews()
	{
		LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflate.inflate(R.layout.expandview_layout, this, true);
		firstListView = (ListView) findViewById(R.id.listView);
		secondListView = (ListView) findViewById(R.id.listView2);
	}

	/**
	 * Builds new adapters each call; when allChecked is false, neither column is highlighted,
	 * though the stored indices still pick the right column's contents and the text.
	 */
	public void refreshLists(boolean allChecked)
	{
		// Returns early when either collection is null or empty, leaving any previous adapters in
		// place.
		if (firstItems == null || firstItems.size() <= 0 || itemsByFirst == null || itemsByFirst.size() <= 0)
			return;
		
		firstAdapter = new ChooseItemAdapter(context,firstItems,R.color.greyF4,R.drawable.choose_eara_item_selector,false);
		firstAdapter.setTextSize(17.0F);
		if (allChecked) 
			firstAdapter.setSelectedPosition(firstIndex);
		firstListView.setAdapter(firstAdapter);
		firstAdapter.setOnItemClickListener(new ChooseItemAdapter.OnItemClickListener() 
		{
			@Override
			public void onItemClick(View v, int index)
			{
				if (index < itemsByFirst.size()) 
				{
					secondItems.clear();
					// secondItems is the list the second adapter was built with, so refilling and
					// notifying updates it in place; selectedText and the listener are not touched
					// here.
					secondItems.addAll(itemsByFirst.get(index));
					secondAdapter.notifyDataSetChanged();
				}
			}
		});

		// The right column starts with the group at firstIndex, or empty if that index is past the
		// end.
		secondItems.clear();
		if (firstIndex < itemsByFirst.size()) 
			secondItems.addAll(itemsByFirst.get(firstIndex));
		
		secondAdapter = new ChooseItemAdapter(context,secondItems,R.drawable.class_filter_grade_select_border,R.drawable.choose_plate_item_selector,true);
		secondAdapter.setTextSize(15.0F);
		if (allChecked) 
			secondAdapter.setSelectedPosition(secondIndex);
			
		secondListView.setAdapter(secondAdapter);
		secondAdapter.setOnItemClickListener(new ChooseItemAdapter.OnItemClickListener() 
		{
			@Override
			public void onItemClick(View view, int index) 
			{
				// The listener receives the raw entry, which may still contain "不限".
				selectedText = secondItems.get(index);
				if (selectListener != null) 
					selectListener.onSelect(selectedText);
			}
		});
		
		// Example: if itemsByFirst.get(1) holds "小学三年级" at index 2, setDefaultPosition gives
		// firstIndex 1 and secondIndex 2, and this line makes it the shown text.
		if (secondIndex < secondItems.size()) 
			selectedText = secondItems.get(secondIndex);
		if (selectedText.contains("不限"))
			selectedText = selectedText.replace("不限", "");
	}
	
	/**
	 * Scans every group and entry with no early exit, so the last match wins; a null or empty
	 * value, or no match, leaves both indices unchanged. itemsByFirst and each list in it must be
	 * non-null.
	 */
	public void setDefaultPosition(String defalutValue) 
	{
		for (int i=0; i < itemsByFirst.size(); i++) 
		{
			LinkedList<String> value = itemsByFirst.get(i);
			for (int j=0; j < value.size(); j++) 
			{
				if (!TextUtils.isEmpty(defalutValue) && defalutValue.equals(value.get(j))) 
				{
					firstIndex = i;
					secondIndex = j;
				}
			}
		}
	}
	
	public String getShowText() 
	{
		return selectedText;
	}
	
	public void setOnSelectListener(OnSelectListener selectListener)
	{
		this.selectListener = selectListener;
	}
	
	/**
	 * Receives the text of the tapped right-column entry.
	 */
	public interface OnSelectListener
	{
		void onSelect(String info);
	}
}
