/*
 * Shows one page per passed lesson (config.passedLesson pages) and fills each page with that
 * lesson's classwork detail, fetched over the network when the page is first built. Fetched
 * results are cached in data by position, so a page that is destroyed and rebuilt is filled from
 * the cache instead of fetching again. holders tracks only pages currently attached, and isLoading
 * tracks requests in flight. A single progress dialog stays up while any request is pending, and a
 * failed or offline fetch shows a retry page that calls the same fetch again.
 */
package com.elbevio.jazhanghui.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.dto.ClassworkConfig;
import com.elbevio.jazhanghui.dto.ClassworkInfo;
import com.elbevio.jazhanghui.httpTask.GetClassworkDetailTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.views.MyScrollView;

public class ClassworkDetailPagerAdapter extends PagerAdapter {
	private final Context context;
	private final LayoutInflater inflater;
	private final ClassworkConfig config;
	private final ProgressDialog progressDialog;
	/**
	 * All three arrays are indexed by zero-based page position and sized to passedLesson; the
	 * lesson number sent to the server is position + 1.
	 */
	private final ClassworkInfo[] data;
	/**
	 * An entry is set in instantiateItem and cleared in destroyItem, so null means that page is
	 * not attached right now.
	 */
	private final ClassworkDetailPageHolder[] holders;
	private final boolean[] isLoading;
	/**
	 * Only holders created after this is set receive the listener; pages already instantiated keep
	 * whatever they had.
	 */
	private MyScrollView.OnScrollFinishedListener onScrollFinishedListener;

	public ClassworkDetailPagerAdapter(Context context, ClassworkConfig config) {
		this.context = context;
		this.config = config;
		this.inflater = LayoutInflater.from(context);
		this.progressDialog = CommonUtils.myProgressDialogLoading(context);
		this.data = new ClassworkInfo[config.passedLesson];
		this.holders = new ClassworkDetailPageHolder[config.passedLesson];
		this.isLoading = new boolean[config.passedLesson];
	}

	public void setOnScrollFinishedListener(MyScrollView.OnScrollFinishedListener onScrollFinishedListener) {
		this.onScrollFinishedListener = onScrollFinishedListener;
	}

	@Override
	public int getCount() {
		return config.passedLesson;
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View result = inflater.inflate(R.layout.class_work_detail_page, null);
		// Position 0 maps to lesson 1, position 4 to lesson 5.
		ClassworkDetailPageHolder holder = new ClassworkDetailPageHolder(context, result, config, position + 1);
		if (onScrollFinishedListener != null) {
			holder.setOnScrollFinishedListener(onScrollFinishedListener);
		}
		holders[position] = holder;
		result.setTag(holder);
		// A page rebuilt while its request is still pending neither refills nor starts a second
		// request; the callback fills it when the result arrives.
		if (data[position] != null) {
			holder.fill(data[position]);
		} else if (!isLoading[position]) {
			getClassworkDetail(position);
		}
		if (container != null) {
			container.addView(result, 0);
		}
		// The id equals the position, so getViewByPosition can find an attached page by its index.
		result.setId(position);
		return result;
	}
	// 根据位置查找已添加的页面（页面的id即为位置）
	public View getViewByPosition(ViewPager pager, int position) {
		// Returns null when the page for that position is not currently attached to the pager.
		return pager.findViewById(position);
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if(holders.length>0){
		holders[position].recycleView();
		holders[position] = null;}
		container.removeView((View) object);
	}

	private void getClassworkDetail(final int position) {
		GetClassworkDetailTask task = new GetClassworkDetailTask(context, config.gradeId, config.classId,
				position + 1, config.year + "", config.subjectId, config.termId,
				new TaskCallback<ClassworkInfo, Object>() {
					@Override
					public void onSuccess(ClassworkInfo content) {
						// The flag is cleared before isAnyLoading is checked, so the dialog closes
						// only once the last of several concurrent fetches finishes.
						isLoading[position] = false;
						if (!isAnyLoading()) {
							dismissWaitting();
						}
						if (content != null) {
							data[position] = content;
							// The page may have been destroyed while the request ran; the result
							// stays cached and is shown when the page is built again.
							if (holders[position] != null) {
								holders[position].fill(content);
							}
						} else {
							Toast.makeText(context, "系统开小差了，请稍后再试", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onFailure(Throwable error, String failture) {
						isLoading[position] = false;
						if (!isAnyLoading()) {
							dismissWaitting();
						}
						if(holders.length>0){
						if (holders[position] != null) {

							// The retry listener re-enters getClassworkDetail for the same
							// position, showing the dialog and checking the network again.
							holders[position].showNetErrorPage(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									getClassworkDetail(position);
								}
							});
						}
						}
						Toast.makeText(context, "系统开小差了，请稍后再试", Toast.LENGTH_SHORT).show();
					}
				});
		// The dialog is shown before the network check, so the offline branch has to close it
		// itself, after a 300 ms delay.
		showWaitting();
		if (CommonUtils.isNetWorkAvaiable(context)) {
			isLoading[position] = true;
			task.execute();
		} else {
			// The offline path never sets isLoading, so a later rebuild of this page will try the
			// fetch again.
			holders[position].showNetErrorPage(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getClassworkDetail(position);
				}
			});
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					dismissWaitting();
				}
			}, 300);
		}
	}

	private boolean isAnyLoading() {
		for (boolean loading : isLoading) {
			if (loading) {
				return true;
			}
		}
		return false;
	}

	protected void showWaitting() {
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	protected void dismissWaitting() {
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
