/*
 * Lists Welfare entries as title-and-content rows on a white background; tapping a row fetches the
 * entry's detail URL with GetWelfareDetailTask and opens it. Type 2 entries open in
 * CollectDataActivity and all others in NewsDetailActivity, each with the URL as the "url" extra.
 * The row is disabled while the request runs and enabled again on success or failure, so repeated
 * taps do not start parallel requests.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.CollectDataActivity;
import com.elbevio.jazhanghui.activity.NewsDetailActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.dto.Welfare;
import com.elbevio.jazhanghui.httpTask.GetWelfareDetailTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;

import java.util.ArrayList;

public class RecommendedListAdapter extends BaseAdapter {

	private ArrayList<Welfare> mWelfareItems;
	private Context mContext;
	public RecommendedListAdapter() {
	}
	
	public RecommendedListAdapter(Context context, ArrayList<Welfare> welfareItems) {
		mContext = context;
		mWelfareItems = welfareItems;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null) {
			convertView = View.inflate(mContext, R.layout.welfare_list_item_no_image, null);
			// The white background is set only when a view is inflated; recycled views keep it.
			convertView.setBackgroundColor(Color.WHITE);
			Holder holder = new Holder(convertView);
			convertView.setTag(holder);
		}
		// Reused views keep their Holder, whose click listener reads whichever Welfare was bound
		// last.
		Holder holder = (Holder) convertView.getTag();
		Welfare item = (Welfare) getItem(position);
		holder.fill(item, true);
		return convertView;
	}

	@Override
	public int getCount() {
		return mWelfareItems.size();
	}

	@Override
	public Object getItem(int position) {
		return mWelfareItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	private class Holder implements View.OnClickListener{
		private final View rootView;
		private final TextView tvTitle;
		private final TextView tvContent;
		
		private Welfare welfare;
		
		public Holder(View convertView) {
			rootView = convertView;
			tvTitle = (TextView) convertView.findViewById(R.id.tv_welfare_title);
			tvContent = (TextView) convertView.findViewById(R.id.tv_welfare_content);
			
			rootView.setOnClickListener(this);
		}

		/**
		 * A null item leaves the previous welfare and texts in place.
		 */
		public void fill(Welfare item, boolean shouldLoadingImg) {
			if(item != null) {
				welfare = item;
				tvTitle.setText(item.title);
				tvContent.setText(item.content);				
			}
		}

		@Override
		public void onClick(View v) {
			// A click acts only on this row's own root, with a bound entry whose id is 0 or more.
			if(v.equals(rootView)
			&& welfare != null
			&& welfare.id >= 0 ) {
				rootView.setEnabled(false);
				// The entry is captured at click time, because the holder can be rebound to
				// another row while the request is still running.
				final Welfare clicked = welfare;
				GetWelfareDetailTask task = new GetWelfareDetailTask(mContext, welfare.id + "", new TaskCallback<String, Object>() {

					@Override
					public void onSuccess(String url) {
						// An empty URL opens nothing and skips the statistics event, but the row
						// is still enabled again below.
						if (!StringUtil.isNullOrEmpty(url)) {
							UMengStatisHelper
									.statisticsByKey(mContext,
											"jzh_entry_feed_detail_count");
							Intent intent = new Intent();
							// 类型2为问卷
							if(clicked.type == 2) {
								intent.setClass(mContext, CollectDataActivity.class);
								intent.putExtra("url", url);
							} else {
								intent.setClass(mContext, NewsDetailActivity.class);
								intent.putExtra("url", url);
							}
							mContext.startActivity(intent);
						}
						rootView.setEnabled(true);
					}

					@Override
					public void onFailure(Throwable error, String failure) {
						// On failure a long toast reports the network error and the row is enabled
						// again so the user can retry.
						Toast.makeText(mContext, "网络连接失败，请稍后再试", Toast.LENGTH_LONG).show();
						rootView.setEnabled(true);
					}
				});
				task.executeTask();
			}
		}
	}

}
