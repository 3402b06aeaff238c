/*
 * Shows students ranked by value for one teacher and class, with the total shown above the list.
 * onCreate reads the teacher and class ids from saved state, falling back to the intent, then
 * calls setRefreshing on the list; fetchFirstPage sends the request. The list is passed to
 * onLoadSuccess only when the total is above zero. The adapter's change listener sorts the data
 * with the highest value first. Each row sizes its value label against the first row's value.
 */
package com.elbevio.jazhanghui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.adapter.OnAdapterChangeListener;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.dto.GoodFrom;
import com.elbevio.jazhanghui.dto.GoodFromUser;
import com.elbevio.jazhanghui.httpTask.GetGoodFromListTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.ChartHelper;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;

import java.util.Collections;
import java.util.Comparator;

/**
 * 亲密值排行
 */
public class GoodFromStudentListActivity extends BaseListActivity<GoodFromUser> {
	/**
	 * Also the page name passed to MobclickAgent on page start and end.
	 */
	private static final String TAG = GoodFromStudentListActivity.class.getSimpleName();

	/**
	 * Used as keys for both the intent extras and the saved state.
	 */
	public static final String TEACHER_ID = "teacher_id";
	public static final String CLASS_ID = "class_id";

	private String teacherId;
	private String classId;

	/**
	 * Last reply from the server, stored before fill reads it.
	 */
	private GoodFrom goodFrom;
	private Comparator<GoodFromUser> comparator;

	private TextView tvValue;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state is read first; each id falls back to the intent extra only while it is still
		// empty.
		if(savedInstanceState != null) {
			if(StringUtil.isNullOrEmpty(teacherId)) {
				teacherId = savedInstanceState.getString(TEACHER_ID);
			}

			if(StringUtil.isNullOrEmpty(classId)) {
				classId = savedInstanceState.getString(CLASS_ID);
			}
		}

		if(StringUtil.isNullOrEmpty(teacherId)) {
			teacherId = getIntent().getStringExtra(TEACHER_ID);
		}

		if(StringUtil.isNullOrEmpty(classId)) {
			classId = getIntent().getStringExtra(CLASS_ID);
		}
		initView();
		enableBackButton();
		setTitle("家长亲密度");
		// The ranking is asked for once the ids are read.
		pullListView.setRefreshing();

		UMengStatisHelper.statisticsByKey(this,"jzh_t_entry_qinmidu_count");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only non-empty ids are saved, so after a restore a missing id reads as null and is taken
		// from the intent.
		if(!StringUtil.isNullOrEmpty(teacherId)) {
			outState.putString(TEACHER_ID, teacherId);
		}

		if(!StringUtil.isNullOrEmpty(classId)) {
			outState.putString(CLASS_ID, classId);
		}
	}

	private void initView() {
		tvValue = (TextView) findViewById(R.id.tv_value);
		// Sorts by value, highest first: for example 3, 7, 5 become 7, 5, 3. Equal values compare
		// as 0, and Collections.sort is stable, so tied students keep their order.
		comparator = new Comparator<GoodFromUser>() {

			@Override
			public int compare(GoodFromUser u1, GoodFromUser u2) {
				int ret = 0;
				if(u1.value > u2.value) {
					ret = -1;
				} else if(u1.value == u2.value) {
					ret = 0;
				} else ret = 1;
				return ret;
			}
		};
		// Sorts the adapter data in place whenever it reports a change, so data.get(0) holds the
		// largest value that getView scales against.
		adapter.setDataChangedListener(new OnAdapterChangeListener() {

			@Override
			public void onDataChanged(int count) {
				Collections.sort(adapter.getData(), comparator);
			}
		});
	}

	/**
	 * The total is shown even when it is zero. In that case onLoadSuccess is skipped, so the
	 * adapter keeps whatever it held, and a toast is shown.
	 */
	private void fill() {
		if(goodFrom != null) {
			tvValue.setText(goodFrom.totalPraise + "");
			if(goodFrom.totalPraise > 0) {
				onLoadSuccess(goodFrom.users);
			} else {
				loadFinished();
				Toast.makeText(this,"您还没有收到赞，请继续努力", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected boolean shouldAutoRefresh() {
		return false;
	}

	@Override
	protected void fetchFirstPage() {
		// The ranking is one page, so loading more is turned off and fetchPage does nothing.
		enablePullFromStart();
		requestData();
	}

	@Override
	protected void fetchPage(int pageIndex) {
		//no moreData
	}

	/**
	 * loadFinished runs first in both callbacks; a null reply leaves goodFrom and the list
	 * unchanged.
	 */
	private void requestData() {
		GetGoodFromListTask task = new GetGoodFromListTask(this, teacherId, classId, new TaskCallback<GoodFrom, Object>() {
			@Override
			public void onSuccess(GoodFrom content) {
				loadFinished();
				if(content != null) {
					goodFrom = content;
					fill();
				}
			}

			@Override
			public void onFailure(Throwable error, String failture) {
				loadFinished();
			}
		});
		task.execute();
	}

	@Override
	protected BaseListAdapter<GoodFromUser> createAdapter() {
		return new PointAdapter(handler, pullListView.getRefreshableView());
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.good_from_student;
	}

	private class PointAdapter extends BaseListAdapter<GoodFromUser> {

		public PointAdapter(Handler handler, AbsListView listView) {
			super(handler, listView);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.teacher_point_list_item, null);
				Holder holder = new Holder(convertView);
				convertView.setTag(holder);
			}
			Holder holder = (Holder) convertView.getTag();
			GoodFromUser user = (GoodFromUser)getItem(position);
			holder.setMaxValue(data.get(0).value);
			holder.fill(user, shouldLoadImg(user.avatarUrl));
			return convertView;
		}

		@Override
		protected void recycleView(View view) {
			notifyDataSetChanged();
			if(view != null) {
				Object obj = view.getTag();
				if(obj != null && obj instanceof Holder) {
					((Holder)obj).recycleView();
				}
			}
		}



	}

	/**
	 * Sizes each value label in proportion to the top value, and never makes it narrower than the
	 * measured width of one digit.
	 */
	private class Holder implements View.OnClickListener {
		private final ImageView ivAvatar;
		private final TextView tvName;
		private final TextView tvValue;
		private final int widthMax;

		private String userId;
		private int valueMax;
		private float valueMin;
		private float widthPer;

		public Holder(View view) {
			ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
			tvName = (TextView) view.findViewById(R.id.tv_name);
			tvValue = (TextView) view.findViewById(R.id.tv_value);
			tvValue.setBackgroundResource(R.drawable.bg_shape_red);

			// Label width at the top value: the screen width minus 94 dp converted to pixels.
			widthMax = DensityUtil.getWidth() - DensityUtil.dip2px(94);
			ivAvatar.setOnClickListener(this);
		}

		public void fill(GoodFromUser item, boolean shouldLoadingImg) {
			userId = item.studentId;
			if(shouldLoadingImg && !StringUtil.isNullOrEmpty(item.avatarUrl)) {
				ImageWorkFactory.getCircleFetcher().loadImage(item.avatarUrl, ivAvatar, R.drawable.user_image_default);
			} else {
				ivAvatar.setImageResource(R.drawable.user_image_default);
			}

			tvName.setText(item.name);
			tvValue.setText(item.value + "");
			RelativeLayout.LayoutParams paramValue = (RelativeLayout.LayoutParams) tvValue.getLayoutParams();
			// For example, widthMax 600 px and a top value of 20 give widthPer 30, so a value of 5
			// gets 150 px. A value of 0 gets 0 px, which is below valueMin, so the label takes the
			// one-digit width.
			float valueWidth = item.value * widthPer;
			if(valueWidth >= valueMin) {
				paramValue.width = (int)valueWidth;
			} else {
				paramValue.width = (int)valueMin;
			}
			tvValue.setLayoutParams(paramValue);
		}

		public void setMaxValue(int value) {
			valueMax = value;
			int[] size = new int[2];
			// valueMin takes size[0] as filled by ChartHelper.getTextSize for the text "9" at
			// BasicTextSize.
			ChartHelper.getTextSize(GoodFromStudentListActivity.this, size, GoodFromStudentListActivity.this.getResources().getDimension(R.dimen.BasicTextSize), "9");
			valueMin = size[0];
			// Float division keeps the fraction, for example 600 / 7 is about 85.7 px per unit.
			widthPer = (float)widthMax/(float)valueMax;
		}

		public void recycleView() {
			// Drops the bitmap when the row is recycled.
			ivAvatar.setImageBitmap(null);
		}

		@Override
		public void onClick(View v) {
			v.getId();
		}
	}

}
