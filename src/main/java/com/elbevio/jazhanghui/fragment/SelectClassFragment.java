/*
 * Lets the user pick a school grade from three collapsible sections (primary, junior and senior),
 * each holding a three-column grid of grade labels. initView builds the grids, fills one
 * ClassAdapter per section, and routes header clicks to onClick and cell clicks to onItemClick.
 * Only one section is open at a time, because every header click closes all three before expanding
 * its own. A cell click finds its section through the adapter stored as the cell's tag, records a
 * prefixed label in strSelected, and moves the selected highlight to that cell.
 */
package com.elbevio.jazhanghui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.views.ExpandableView;

import java.util.ArrayList;

public class SelectClassFragment extends BaseFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private final String[] dataSchool = { "一年级", "二年级", "三年级", "四年级", "五年级",
			"六年级" };

	private final String[] dataJunior = { "一年级", "二年级", "三年级" };

	private final String[] dataSenior = { "一年级", "二年级", "三年级" };

	private ExpandableView llSchool;
	private ExpandableView llJunior;
	private ExpandableView llSenior;
	private GridView gvSchool;
	private GridView gvJunior;
	private GridView gvSenior;

	private ClassAdapter adapterSchool;
	private ClassAdapter adapterJunior;
	private ClassAdapter adapterSenior;

	/**
	 * Section prefix plus grade label of the last tapped cell; for example, position 2 in the
	 * junior grid gives "初中" + "三年级". It stays null until a cell is tapped.
	 */
	private String strSelected;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
		setTitle("年级福利");
		enableBackButton();
	}

	private void initView() {

		llSchool = (ExpandableView) findViewById(R.id.ll_school_class);
		llJunior = (ExpandableView) findViewById(R.id.ll_junior_class);
		llSenior = (ExpandableView) findViewById(R.id.ll_senior_class);

		llSchool.setTitle("小学部");
		llJunior.setTitle("初中部");
		llSenior.setTitle("高中部");

		// All three sections are collapsed first so the fragment opens with only the primary
		// section expanded, the same rule onClick keeps.
		closeAllContent();
		llSchool.expandContent();

		gvSchool = new GridView(getActivity());
		gvJunior = new GridView(getActivity());
		gvSenior = new GridView(getActivity());
		configGridView(gvSchool);
		configGridView(gvJunior);
		configGridView(gvSenior);

		llSchool.addContentView(gvSchool);
		llJunior.addContentView(gvJunior);
		llSenior.addContentView(gvSenior);

		adapterSchool = new ClassAdapter(getActivity());
		adapterJunior = new ClassAdapter(getActivity());
		adapterSenior = new ClassAdapter(getActivity());

		gvSchool.setAdapter(adapterSchool);
		gvJunior.setAdapter(adapterJunior);
		gvSenior.setAdapter(adapterSenior);

		// Each adapter gets the array whose indices onItemClick later reads with the clicked
		// position, so the grid order and the array order must stay the same.
		adapterSchool.add(dataSchool);
		adapterSchool.notifyDataSetChanged();

		adapterJunior.add(dataJunior);
		adapterJunior.notifyDataSetChanged();

		adapterSenior.add(dataSenior);
		adapterSenior.notifyDataSetChanged();

		llSchool.setOnClickListener(this);
		llJunior.setOnClickListener(this);
		llSenior.setOnClickListener(this);

		gvSchool.setOnItemClickListener(this);
		gvJunior.setOnItemClickListener(this);
		gvSenior.setOnItemClickListener(this);
	}

	private void configGridView(GridView gv) {
		gv.setNumColumns(3);
		gv.setClipChildren(true);
		// The transparent selector hides the grid's own press highlight, so a cell's look comes
		// from its text colour state list.
		gv.setSelector(new ColorDrawable(Color.TRANSPARENT));
	}

	/**
	 * Only the grid's current child views are walked, so cells that are not children at this
	 * moment keep whatever selected state they had.
	 */
	private void clearSelection(GridView gv) {
		for (int i = 0; i < gv.getChildCount(); i++) {
			gv.getChildAt(i).setSelected(false);
		}
	}

	private void closeAllContent() {
		llSchool.closeContent();
		llJunior.closeContent();
		llSenior.closeContent();
	}

	@Override
	protected int getLayout() {
		return R.layout.welfare_select_class;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_school_class:
			closeAllContent();
			llSchool.expandContent();
			break;
		case R.id.ll_junior_class:
			closeAllContent();
			llJunior.expandContent();
			break;
		case R.id.ll_senior_class:
			closeAllContent();
			llSenior.expandContent();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// getView tags every cell with the adapter that built it, so an identity comparison tells
		// which section was tapped.
		Object obj = v.getTag();

		if (obj == adapterSchool) {
			strSelected = "小学" + dataSchool[position];
		} else if (obj == adapterJunior) {
			strSelected = "初中" + dataJunior[position];
		} else if (obj == adapterSenior) {
			strSelected = "高中" + dataSenior[position];
		}

		// All three grids are cleared, not just the tapped one, so among current children at most
		// one cell across the sections shows as selected.
		clearSelection(gvSchool);
		clearSelection(gvJunior);
		clearSelection(gvSenior);
		v.setSelected(true);
		
		CommonUtils.setMySP(getActivity(), "user", "is_first", false);
	}

	// =========================adapter=========================================
	private class ClassAdapter extends BaseAdapter {

		private final Context context;
		private final Resources res;
		private ArrayList<String> data;

		public ClassAdapter(Context context) {
			this.context = context;
			this.res = this.context.getResources();
		}

		/**
		 * The array is copied only while data is still null. A later call with another array
		 * leaves the first contents in place, and a null array is ignored.
		 */
		public void add(String[] list) {
			if (list != null) {
				if (data == null) {
					data = new ArrayList<String>();

					for (String str : list) {
						data.add(str);
					}
				}
			}
		}

		@Override
		public int getCount() {
			return data == null ? 0 : data.size();
		}

		@Override
		public String getItem(int postion) {
			return data == null ? null : data.get(postion);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = new TextView(context);
			}

			// Padding, size, gravity and colour are reapplied on every bind, reused view or not.
			// COMPLEX_UNIT_PX is used because getDimension already returns pixels, and the colour
			// is a ColorStateList so the text can follow the selected state set in onItemClick.
			convertView.setPadding(0, DensityUtil.dip2px(10), 0,
					DensityUtil.dip2px(10));
			((TextView) convertView).setText(getItem(position));
			((TextView) convertView).setTextSize(TypedValue.COMPLEX_UNIT_PX,
					res.getDimension(R.dimen.LargeTextSize));
			((TextView) convertView).setGravity(Gravity.CENTER);
			((TextView) convertView)
					.setTextColor(res
							.getColorStateList(R.color.sel_color_dgray_blue));
			// onItemClick depends on this tag to find which section a cell belongs to.
			convertView.setTag(this);
			return convertView;
		}

	}
}
