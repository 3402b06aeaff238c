/*
 * Shows the students of one teacher's class in a pull-to-refresh list and opens a chat with a
 * student when a row is tapped. The class info comes from saved state, or else from the launching
 * intent, and is written back when the state is saved. The whole list arrives from one
 * GetStudentsListTask keyed by the class id. Its callback either hands the rows to onLoadSuccess
 * or ends the load. Rows are drawn by PointAdapter through a Holder kept in each row view's tag.
 */
package com.elbevio.jazhanghui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.R;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.dao.NewsDao;
import com.elbevio.jazhanghui.dto.StudentsListItem;
import com.elbevio.jazhanghui.dto.TeacherMyClassInfo;
import com.elbevio.jazhanghui.httpTask.GetStudentsListTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StudentsListActivity extends BaseListActivity<StudentsListItem> {

	public static final String TEACHER_MYCLASSINFO = "teacher_myclassinfo";
	private TeacherMyClassInfo teacherMyClassInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Saved state is read first and the intent extra is used only when that yields nothing, so
		// a restored instance keeps the info it saved.
		if (savedInstanceState != null && teacherMyClassInfo == null) {
			teacherMyClassInfo = (TeacherMyClassInfo) savedInstanceState
					.getSerializable(TEACHER_MYCLASSINFO);
		}
		if (teacherMyClassInfo == null) {
			teacherMyClassInfo = (TeacherMyClassInfo) getIntent()
					.getSerializableExtra(TEACHER_MYCLASSINFO);
		}

		enableBackButton();
		setTitle("同学");
		pullListView.getRefreshableView().setDivider(getResources().getDrawable(R.drawable.line_divider_all));
		// A one-dip divider, converted to pixels for the screen density.
		pullListView.getRefreshableView().setDividerHeight(DensityUtil.dip2px(1.0F));
		// The first page is asked for once the class info is read.
		pullListView.setRefreshing();
	}

	@Override
	protected boolean shouldAutoRefresh() {
		// Automatic refresh is off; onCreate starts the refresh itself.
		return false;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (teacherMyClassInfo != null) {
			outState.putSerializable(TEACHER_MYCLASSINFO, teacherMyClassInfo);
		}
	}

	@Override
	protected void fetchFirstPage() {
		// The whole class list comes from one request, so paging is switched off and fetchPage
		// does nothing.
		enablePullFromStart();
		requestData();
	}

	@Override
	protected void fetchPage(int mPageIndex) {

	}

	private void requestData() {
		// Without class info or a class id, or with no network, the load is closed at once and no
		// request is sent.
		if (teacherMyClassInfo == null) {
			loadFinished();
		} else {
			if (StringUtil.isNullOrEmpty(teacherMyClassInfo.classId)) {
				loadFinished();
			} else {
				if (!CommonUtils.isNetWorkAvaiable(this)) {
					loadFinished();
					Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				GetStudentsListTask task = new GetStudentsListTask(this,
						teacherMyClassInfo.classId,
						new TaskCallback<ArrayList<StudentsListItem>, Object>() {

							@Override
							public void onSuccess(
									ArrayList<StudentsListItem> result) {
								dismissWaitting();
								// A null or empty list ends the load like an empty class rather
								// than as an error; only onFailure reports an error.
								if (result != null && result.size() > 0) {
									onLoadSuccess(result);
								} else {
									loadFinished();
								}
							}

							@Override
							public void onFailure(Throwable error, String failture) {
								dismissWaitting();
								onLoadError();
							}
						});
				// Both callbacks dismiss this waiting indicator.
				showWaitting();
				task.execute();
			}
		}
	}

	@Override
	protected BaseListAdapter<StudentsListItem> createAdapter() {
		return new PointAdapter(handler, pullListView.getRefreshableView());

	}

	private class PointAdapter extends BaseListAdapter<StudentsListItem> {

		public PointAdapter(Handler handler, AbsListView listView) {
			super(handler, listView);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A Holder is made only when a row view is inflated, and it is reused through the
			// view's tag afterwards.
			if (convertView == null) {
				convertView = inflater
						.inflate(R.layout.students_list_item, null);
				Holder holder = new Holder(convertView);
				convertView.setTag(holder);
			}
			Holder holder = (Holder) convertView.getTag();
			StudentsListItem item = (StudentsListItem) getItem(position);
			// The base adapter's shouldLoadImg decides, for each avatar URL, whether the avatar is
			// fetched now.
			holder.fill(item, shouldLoadImg(item.avatarUrl));
			return convertView;
		}

		@Override
		protected void recycleView(View view) {
			if (view != null) {
				Object obj = view.getTag();
				// Only views tagged with a Holder have their avatar bitmap cleared.
				if (obj != null && obj instanceof Holder) {
					Holder holder = (Holder) obj;
					holder.recycleView();
				}
			}
		}

	}

	private class Holder implements View.OnClickListener {

		private final View rootView;
		private final ImageView ivAvatar;
		private final TextView tvName;

		/**
		 * Replaced on every fill, so a reused row opens the chat for the student it now shows.
		 */
		private StudentsListItem item;

		public Holder(View rootView) {
			this.rootView = rootView;
			this.ivAvatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
			this.tvName = (TextView) rootView.findViewById(R.id.tv_name);

			rootView.setOnClickListener(this);
		}

		public void fill(StudentsListItem item, boolean shouldLoadImg) {

			this.item = item;
			// The default image is set whenever no fetch happens, so a reused row that skips the
			// fetch does not keep the previous student's avatar.
			if (shouldLoadImg && !StringUtil.isNullOrEmpty(item.avatarUrl)) {
				ImageWorkFactory.getCircleFetcher().loadImage(item.avatarUrl,
						ivAvatar, R.drawable.user_image_default);
			} else {
				ivAvatar.setImageResource(R.drawable.user_image_default);
			}
			tvName.setText(item.name);
		}

		public void recycleView() {
			ivAvatar.setImageBitmap(null);
		}

		@Override
		public void onClick(View v) {
			if (v.equals(rootView)) {
				NewsDao dao = NewsDao.getInstance(StudentsListActivity.this);
				// Rows exist only after a request, which needs non-null class info, so
				// teacherMyClassInfo is set here; the message table is prepared under the teacher
				// id before the chat opens.
				dao.createTable(teacherMyClassInfo.teacherId);
				Map<String, String> params = new HashMap<String, String>();
				params.put("to_userid", item.studentId);
				params.put("to_useravatar", item.avatarUrl);
				params.put("to_username", item.name);
				// The target id, avatar URL and name go to ChatActivity as string values.
				CommonUtils.standardIntentSetValue(StudentsListActivity.this,
						ChatActivity.class, params);
				// Each chat entry from this list is counted under its own statistics key.
				UMengStatisHelper.statisticsByKey(StudentsListActivity.this,
						"jzh_t_entry_chat_from_stu_count");
			}
		}
	}

}
