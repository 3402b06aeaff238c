/*
 * Shows the signed-in user's contacts in a grouped section list, or an empty-state view when there
 * is nothing to show. onCreate reads the "req_select_contact" extra into selectContactMode, picks
 * the title from it, then hands off to initSectionList. A refresh checks the network and the
 * stored user id before starting GetContactsTask, whose results come back through
 * ContactsLoadCallback. Both failure paths end in showEmptyState, which reuses one cached empty
 * view.
 */
package com.elbevio.jazhanghui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.contact.ContactHelper;
import com.elbevio.jazhanghui.dto.ContactInfo;
import com.elbevio.jazhanghui.dto.UserListGroup;
import com.elbevio.jazhanghui.httpTask.GetContactsTask;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.adapter.SectionListAdapter;

public class UserListActivity extends BaseSectionListActivity<UserListGroup, ContactInfo>
{
	private View emptyView;
	/**
	 * Assigned in onCreate from the "req_select_contact" extra, and false when that extra is
	 * absent.
	 */
	boolean selectContactMode = false;
	UserListAdapter adapter;
	ContactHelper contactHelper;

	private void loadContacts()
	{
		String userId = XESUserInfo.sharedUserInfo().userId;
		// With no user id, no task is started and the list goes straight to its empty state.
		if (StringUtil.isNullOrEmpty(userId))
		{
			showEmptyState();
			return;
		}
		// Results are not handled here; the task reports to a ContactsLoadCallback bound to this
		// activity.
		GetContactsTask getContacts = new GetContactsTask(this, userId, new ContactsLoadCallback(this));
		getContacts.start();
	}

	final void showEmptyState()
	{
		// The loading state is ended before the empty view is attached.
		finishLoading();
		setupEmptyView();
	}

	private void setupEmptyView()
	{
		// The view is inflated and filled on the first call only and then cached, so later empty
		// states reuse the same instance.
		if (emptyView == null)
		{
			emptyView = inflater.inflate(R.layout.all_activity_no_data, null);
			TextView emptyTextView1 = (TextView) emptyView.findViewById(R.id.no_data_tv1);
			TextView emptyTextView2 = (TextView) emptyView.findViewById(R.id.no_data_tv2);
			emptyTextView1.setText("\u60a8\u8fd8\u6ca1\u6709\u8054\u7cfb\u4eba\u5594");
			// Only the first text line of the no-data layout is shown.
			emptyTextView2.setVisibility(View.GONE);

		}
		// Runs on every call, including calls where the cached view is reused.
		refreshView.setEmptyView(this.emptyView);
	}

	@Override
	public void onRefresh()
	{
		// The offline check comes first, so no task starts; the user sees the empty view plus a
		// long toast.
		if (!CommonUtils.isNetWorkAvaiable(this))
		{
			showEmptyState();
			Toast.makeText(this, "\u7f51\u7edc\u94fe\u63a5\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", Toast.LENGTH_LONG).show();
			return;
		}
		loadContacts();
	}

	@Override
	public void onLoadMore()
	{
	}

	@Override
	protected void initListView()
	{
		super.initListView();
		// Transparent drawables plus zero height hide the dividers between groups and between
		// children.
		listView.setDivider(getResources().getDrawable(R.color.transparent));
		listView.setDividerHeight(0);
		listView.setChildDivider(getResources().getDrawable(R.color.transparent));
		listView.setOnGroupClickListener(new UserGroupClickListener(this));
	}

	@Override
	protected SectionListAdapter<UserListGroup, ContactInfo> createAdapter()
	{
		// The adapter is kept in a field as well as returned to the base class.
		this.adapter = new UserListAdapter(this, this, this.listView);
		return this.adapter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.selectContactMode = getIntent().getBooleanExtra("req_select_contact", false);
		if (this.selectContactMode)
		{
			setTitleText("\u8f6c\u53d1\u5230");
		}
		else
		{
			setTitleText("\u8054\u7cfb\u4eba");
		}
		// Runs only after selectContactMode and the title have been set.
		initSectionList();
	}
}
