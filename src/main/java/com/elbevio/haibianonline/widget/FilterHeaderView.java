/*
 * Builds a filter header of six horizontal RecyclerView rows, one for each list that
 * FilterPannelBean hands out, which a caller fills through setPannel. initView wires each row once
 * to its own backing list, its own e instance and the shared callBack. setPannel later clears and
 * refills those same list objects from the FilterPannelBean held by a Bean, notifies the adapters
 * and scrolls each row to its selected item. The last four rows are hidden when their list is
 * empty, while the grade and subject rows are always shown. The last Bean passed in can be read
 * back with getPannelBean.
 */
package com.elbevio.haibianonline.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.course.FilterItemBean;
import com.garrora.app.seaside.bean.course.FilterPannelBean;
import com.elbevio.haibianonline.a.e;
import com.elbevio.haibianonline.activity.course.CourseFilterActivity;

import java.util.ArrayList;
import java.util.List;

public class FilterHeaderView extends LinearLayout {
	private RecyclerView gradeRecyclerView, classRecyclerView, typeRecyclerView, practseRecyclerView, targetRecyclerView, bookRecyclerView;
	private e gradeAdapter, classAdapter, typeAdapter, pracAdapter, targAdapter, bookAdapter;
	/**
	 * The six backing lists start empty and are never reassigned, only cleared and refilled, so
	 * each stays the same object that initView handed to its e instance.
	 */
	private List<FilterItemBean> gradeList = new ArrayList<>();
	private List<FilterItemBean> classList = new ArrayList<>();
	private List<FilterItemBean> typeList = new ArrayList<>();
	private List<FilterItemBean> targList = new ArrayList<>();
	private List<FilterItemBean> bookList = new ArrayList<>();
	private List<FilterItemBean> pracList = new ArrayList<>();
	/**
	 * Last Bean given to setPannel; it is null until the first call.
	 */
	private Bean pannelBean;
	private CourseFilterActivity.a_2 callBack;

	/**
	 * callBack is stored before initView runs because initView passes the field's current value to
	 * every e instance it creates.
	 */
	public FilterHeaderView(Context context, CourseFilterActivity.a_2 callBack) {
		super(context);
		this.callBack = callBack;
		initView();
	}

	public FilterHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * Inflating with this as root attaches the layout to the view itself, so view and this resolve
	 * the same ids. Each row gets a new LinearLayoutManager because RecyclerView does not allow
	 * one layout manager to be attached to two RecyclerViews. Each e instance receives the same
	 * item layout and callBack but a different CourseFilterActivity constant.
	 */
	private void initView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.view_filter_header, this);
		LinearLayoutManager gradeManager = new LinearLayoutManager(getContext(), HORIZONTAL, false);
		gradeAdapter = new e(getContext(), gradeList, R.layout.item_course_filter_select, CourseFilterActivity.e_3, callBack);
		gradeRecyclerView = (RecyclerView) view.findViewById(R.id.gradeRecyclerView);
		gradeRecyclerView.setLayoutManager(gradeManager);
		gradeRecyclerView.setAdapter(gradeAdapter);
		LinearLayoutManager subManager = new LinearLayoutManager(getContext(), HORIZONTAL, false);
		classAdapter = new e(getContext(), classList, R.layout.item_course_filter_select, CourseFilterActivity.f, callBack);
		classRecyclerView = (RecyclerView) findViewById(R.id.classRecyclerView);
		classRecyclerView.setLayoutManager(subManager);
		classRecyclerView.setAdapter(classAdapter);
		LinearLayoutManager typeManager = new LinearLayoutManager(getContext(), HORIZONTAL, false);
		typeAdapter = new e(getContext(), typeList, R.layout.item_course_filter_select, CourseFilterActivity.g, callBack);
		typeRecyclerView = (RecyclerView) findViewById(R.id.typeRecyclerView);
		typeRecyclerView.setLayoutManager(typeManager);
		typeRecyclerView.setAdapter(typeAdapter);
		LinearLayoutManager targetManager = new LinearLayoutManager(getContext(), HORIZONTAL, false);
		targAdapter = new e(getContext(), targList, R.layout.item_course_filter_select, CourseFilterActivity.h, callBack);
		targetRecyclerView = (RecyclerView) findViewById(R.id.targetRecyclerView);
		targetRecyclerView.setLayoutManager(targetManager);
		targetRecyclerView.setAdapter(targAdapter);
		LinearLayoutManager bookManager = new LinearLayoutManager(getContext(), HORIZONTAL, false);
		bookAdapter = new e(getContext(), bookList, R.layout.item_course_filter_select, CourseFilterActivity.i, callBack);
		bookRecyclerView = (RecyclerView) findViewById(R.id.bookRecyclerView);
		bookRecyclerView.setLayoutManager(bookManager);
		bookRecyclerView.setAdapter(bookAdapter);
		LinearLayoutManager pracManager = new LinearLayoutManager(getContext(), HORIZONTAL, false);
		pracAdapter = new e(getContext(), pracList, R.layout.item_course_filter_select, CourseFilterActivity.j, callBack);
		practseRecyclerView = (RecyclerView) findViewById(R.id.practseRecyclerView);
		practseRecyclerView.setLayoutManager(pracManager);
		practseRecyclerView.setAdapter(pracAdapter);
	}

	/**
	 * Fills each list with ten sample entries numbered 0 to 9, without notifying any adapter.
	 */
	private void initData() {
		for (int i = 0; i < 10; i++) {
			gradeList.add(new FilterItemBean(i + "年级"));
			classList.add(new FilterItemBean(i + "学科"));
			typeList.add(new FilterItemBean(i + "春暑"));
			targList.add(new FilterItemBean(i + "尖子班"));
			bookList.add(new FilterItemBean(i + "人教版"));
			pracList.add(new FilterItemBean(i + "每日一练"));
		}
	}

	/**
	 * Requires pannelBean.getPannel() and each list it returns to be non-null, since addAll with a
	 * null collection throws NullPointerException.
	 */
	public void setPannel(Bean pannelBean) {
		this.pannelBean = pannelBean;
		gradeList.clear();
		gradeList.addAll(pannelBean.getPannel().getGradeList());
		gradeAdapter.notifyDataSetChanged();
		// Scrolls to each selected entry in turn, so when several are selected the last one wins:
		// with selected items at 2 and 5 the row ends up at 5. With none selected, the row keeps
		// its scroll position.
		for (int i = 0; i < gradeList.size(); i++) {
			if (gradeList.get(i).getSelect() == FilterItemBean.SELECTED) {
				gradeRecyclerView.scrollToPosition(i);
			}
		}
		// The grade and subject rows are made visible even when their lists are empty.
		gradeRecyclerView.setVisibility(VISIBLE);
		classList.clear();
		classList.addAll(pannelBean.getPannel().getSubjectList());
		classAdapter.notifyDataSetChanged();
		for (int i = 0; i < classList.size(); i++) {
			if (classList.get(i).getSelect() == FilterItemBean.SELECTED) {
				classRecyclerView.scrollToPosition(i);
			}
		}
		classRecyclerView.setVisibility(VISIBLE);
		typeList.clear();
		typeList.addAll(pannelBean.getPannel().getLabelList());
		typeAdapter.notifyDataSetChanged();
		// Unlike the rows below, the label adapter is notified before the emptiness check, so it
		// is updated whether or not the row is hidden.
		if (typeList.isEmpty() || typeList.size() == 0) {
			typeRecyclerView.setVisibility(GONE);
		} else {
			typeRecyclerView.setVisibility(VISIBLE);
			for (int i = 0; i < typeList.size(); i++) {
				if (typeList.get(i).getSelect() == FilterItemBean.SELECTED) {
					typeRecyclerView.scrollToPosition(i);
				}
			}
		}
		targList.clear();
		targList.addAll(pannelBean.getPannel().getLatList());
		// For this row and the two after it, the adapter is notified only when the list has
		// entries; an empty list just hides the row.
		if (targList.isEmpty() || targList.size() == 0) {
			targetRecyclerView.setVisibility(GONE);
		} else {
			targetRecyclerView.setVisibility(VISIBLE);
			targAdapter.notifyDataSetChanged();
			for (int i = 0; i < targList.size(); i++) {
				if (targList.get(i).getSelect() == FilterItemBean.SELECTED) {
					targetRecyclerView.scrollToPosition(i);
				}
			}
		}
		bookList.clear();
		bookList.addAll(pannelBean.getPannel().getTextBookList());
		if (bookList.isEmpty() || bookList.size() == 0) {
			bookRecyclerView.setVisibility(GONE);
		} else {
			bookRecyclerView.setVisibility(VISIBLE);
			bookAdapter.notifyDataSetChanged();
			for (int i = 0; i < bookList.size(); i++) {
				if (bookList.get(i).getSelect() == FilterItemBean.SELECTED) {
					bookRecyclerView.scrollToPosition(i);
				}
			}
		}
		pracList.clear();
		pracList.addAll(pannelBean.getPannel().getPackageList());
		if (pracList.isEmpty() || pracList.size() == 0) {
			practseRecyclerView.setVisibility(GONE);
		} else {
			practseRecyclerView.setVisibility(VISIBLE);
			pracAdapter.notifyDataSetChanged();
			for (int i = 0; i < pracList.size(); i++) {
				if (pracList.get(i).getSelect() == FilterItemBean.SELECTED) {
					practseRecyclerView.scrollToPosition(i);
				}
			}
		}
		// Requests one redraw of the rootView layout after all six rows have been updated.
		findViewById(R.id.rootView).invalidate();
	}

	/**
	 * Holder that wraps the FilterPannelBean passed to setPannel.
	 */
	public static class Bean {
		private FilterPannelBean pannel;

		public FilterPannelBean getPannel() {
			return pannel;
		}

		public void setPannel(FilterPannelBean pannel) {
			this.pannel = pannel;
		}
	}

	public Bean getPannelBean() {
		return pannelBean;
	}
}
