/*
 * Shows the current user's avatar, total points and points per source, plus a horizontally
 * scrolling ranking of students drawn as bars sized against the top score. onViewCreated starts
 * two requests when XESUserInfo holds a non-empty user id. reqCount counts those still pending, so
 * the shared loading indicator is hidden only after both have answered. The point-source response
 * fills pointFromList, whose three entries keep a fixed order, and the list response is sorted
 * high to low and rebuilt into PointUserViews. A touch listener scrolls the ranking by hand and
 * turns off the activity's sliding from finger down until the gesture ends.
 */
package com.elbevio.jazhanghui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.ContentActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.UserInfoActivity;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.dto.KVCommon;
import com.elbevio.jazhanghui.dto.StudentPointFrom;
import com.elbevio.jazhanghui.dto.StudentPointUser;
import com.elbevio.jazhanghui.httpTask.GetStudentPointFromTask;
import com.elbevio.jazhanghui.httpTask.GetStudentPointListTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.view.InterGrideView;
import com.elbevio.jazhanghui.views.PointUserView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * <p>
 * StudentsPointsFragment.java
 * <p>
 * Description: 积分
 * </p>
 */
public class StudentsPointsFragment extends BaseFragment implements
		View.OnClickListener {

	private final String TAG = "StudentsPointsFragment";

	private PointUserView itemMine;
	private ImageView ivAvatar;
	private TextView tvPointValue;
	private InterGrideView gvPointFrom;
	private LinearLayout llAvatarContainer;
	private HorizontalScrollView hsvContainer;

	private FromAdapter adapter;
	private StudentPointFrom pointFromData;
	private ArrayList<KVCommon<Integer>> pointFromList;
	private ArrayList<StudentPointUser> students;
	/**
	 * Orders by value descending, so after sorting, index 0 holds the highest score that becomes
	 * maxPoint.
	 */
	private Comparator<StudentPointUser> comparator;

	/**
	 * Top score of the last sorted list; createPointUser divides by it to size each bar.
	 */
	private int maxPoint;
	private int mineIndex = -1; // 自己的位置
	/**
	 * Number of requests started but not yet answered; each callback, success or failure,
	 * decrements it.
	 */
	private int reqCount = 0;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
		setTitle("积分排行");
		enableBackButton();

		requestPointFrom();
		requestStudentPoint();

		// Redraws a ranking already held in students; while that field is null, fillStudents does
		// nothing.
		fillStudents(students);
	}

	private void initView() {
		initPointFrom();

		ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
		tvPointValue = (TextView) findViewById(R.id.tv_point_value);
		gvPointFrom = (InterGrideView) findViewById(R.id.gv_point_from);
		llAvatarContainer = (LinearLayout) findViewById(R.id.ll_avatar_container);
		hsvContainer = (HorizontalScrollView) findViewById(R.id.hsv_score_container);

		adapter = new FromAdapter();
		gvPointFrom.setAdapter(adapter);
		// FromAdapter.add appends, so clearing first keeps the grid at exactly the entries of
		// pointFromList.
		adapter.clear();
		adapter.add(pointFromList);

		comparator = new Comparator<StudentPointUser>() {

			@Override
			public int compare(StudentPointUser e1, StudentPointUser e2) {
				int i = 0;

				if (e1.value > e2.value) {
					i = -1;
				} else if (e1.value == e2.value) {
					i = 0;
				} else if (e1.value < e2.value) {
					i = 1;
				}

				return i;
			}
		};
		
		hsvContainer.setOnTouchListener(new View.OnTouchListener() {

			float xDistance, yDistance, xLast, yLast, xOld;
			
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				boolean ret = true;
				
				switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// A new gesture resets the accumulated distances and turns off the activity's
					// sliding, so a horizontal drag here does not also move it.
					xDistance = yDistance = 0f;  
	                xLast = ev.getX();  
	                yLast = ev.getY();
					((ContentActivity) activity).setSlidingEnabled(false);
					break;
				case MotionEvent.ACTION_MOVE:
					float curX = ev.getX();  
	                float curY = ev.getY();  
	                  
	                // Distances add up over the whole gesture, so the drag direction is judged by
	                // its total path, not by the last step.
	                xDistance += Math.abs(curX - xLast);  
	                yDistance += Math.abs(curY - yLast);  
	                xOld = xLast;
	                xLast = curX;  
	                yLast = curY;  
	  
	                // While the gesture has been mostly vertical, the listener returns false and
	                // leaves the event unconsumed.
	                if(xDistance < yDistance){
	                     ret = false;  
	                }  else {
	                    // The view is scrolled by hand by the rounded step since the previous
	                    // event; for example, a finger moving from x 100 to 140 gives offsetX 40
	                    // and scrollBy(-40, 0). Returning true consumes the move, so the scroll
	                    // view's own touch handling does not scroll it as well.
	                    int offsetX = (int) (ev.getX() - xOld + 0.5f);
	                    hsvContainer.scrollBy(-offsetX, 0);
	                }
					break;
				// Up, cancel and any other action end the handling: sliding is turned back on and
				// the event is not consumed.
				default:
					ret = false;
					((ContentActivity) activity).setSlidingEnabled(true);
					break;
				}
				return ret;
			}
		});
	}

	/**
	 * The order is fixed because fillPointFrom writes the login, homework and praise scores to
	 * indices 0, 1 and 2.
	 */
	private void initPointFrom() {
		pointFromList = new ArrayList<KVCommon<Integer>>();
		KVCommon<Integer> kv1 = new KVCommon<Integer>();
		kv1.key = "每日登录";
		kv1.value = 0;
		pointFromList.add(kv1);
		KVCommon<Integer> kv2 = new KVCommon<Integer>();
		kv2.key = "家庭作业";
		kv2.value = 0;
		pointFromList.add(kv2);
		KVCommon<Integer> kv3 = new KVCommon<Integer>();
		kv3.key = "点赞老师";
		kv3.value = 0;
		pointFromList.add(kv3);
	}

	private void fillPointFrom(StudentPointFrom data) {
		if (data != null) {
			if (!StringUtil.isNullOrEmpty(data.avatarUrl)) {
				ImageWorkFactory.getCircleFetcher().loadImage(data.avatarUrl, ivAvatar, R.drawable.user_image_default);
			} else {
				ivAvatar.setImageResource(R.drawable.user_image_default);
			}

			tvPointValue.setText(data.totalScore + "");

			// Rebuilds the list if it is null, so the index writes below have their three entries.
			if (pointFromList == null) {
				initPointFrom();
			}

			pointFromList.get(0).value = data.loginScore;
			pointFromList.get(1).value = data.submitHomeWorkScore;
			pointFromList.get(2).value = data.praiseScore;
			// The adapter holds the same KVCommon objects as pointFromList; it is cleared and
			// refilled so the rows are not duplicated before the grid is told to redraw.
			adapter.clear();
			adapter.add(pointFromList);
			adapter.notifyDataSetChanged();
		}
	}

	private void fillStudents(ArrayList<StudentPointUser> list) {
		if (list != null && list.size() > 0) {
			// Sorting is in place, so the caller's list, the students field, ends up in rank order
			// as well.
			Collections.sort(list, comparator);
			maxPoint = list.get(0).value;

			PointUserView item;
			// Views from a previous fill are dropped so a second response does not append a second
			// ranking.
			llAvatarContainer.removeAllViews();

			for (int i = 0; i < list.size(); i++) {
				StudentPointUser curUser = list.get(i);
				item = createPointUser(curUser);
				addPointUser(item);

				// The null check on the shared user id keeps equals from being called on null; a
				// null studentId simply fails to match.
				if (XESUserInfo.sharedUserInfo().userId != null && XESUserInfo.sharedUserInfo().userId.equals(curUser.studentId)) {
					itemMine = item;
					mineIndex = i;
				}

				// The first three ranks get their own value backgrounds, and every other rank gets
				// a common one.
				if (i == 0) {
					item.setPointValueBg(R.drawable.bg_shape_avatar_first);
				} else if (i == 1) {
					item.setPointValueBg(R.drawable.bg_shape_avatar_second);
				} else if (i == 2) {
					item.setPointValueBg(R.drawable.bg_shape_avatar_third);
				} else {
					item.setPointValueBg(R.drawable.bg_shape_avatar_common);
				}
			}

			if (mineIndex >= 0) {
				// 移动到自己的位置
				itemMine.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
						View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				// The item's left edge is estimated as its measured width times its index, so
				// every item is taken to be as wide as this one. For example, width 120 at index 8
				// gives 960; if DensityUtil.getWidth() returns 1080, half is 540, and the view
				// scrolls by 420 so that edge sits at the middle.
				int minePos = itemMine.getMeasuredWidth() * mineIndex;
				int width = DensityUtil.getWidth() / 2;
				int scrollX = 0;

				if (minePos > width) {
					scrollX = minePos - width;
				}
				
				final int scrollX1 = scrollX;

				// The scroll is posted on handler with a 100 ms delay, giving the newly added
				// views a chance to be laid out first; scrollBy is relative to the current offset.
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						hsvContainer.scrollBy(scrollX1, 0);
					}
				}, 100);
			}
		}
	}

	private PointUserView createPointUser(final StudentPointUser user) {
		PointUserView view = new PointUserView(getActivity());
		view.setPointVlue(user.value + "");
		// Bar height is the share of the top score, so 30 against a maxPoint of 50 gives 0.6, and
		// a maxPoint of 0 gives 0 instead of dividing by zero. maxPoint must be set before this
		// call, as fillStudents does.
		view.setHillHeight(maxPoint > 0 ? ((float) user.value) / maxPoint : 0f);
		view.setAvatarName(user.name);
		view.setAvatar(user.avatarUrl);
		if (!StringUtil.isNullOrEmpty(user.avatarUrl)) {
			ImageWorkFactory.getCircleFetcher().loadImage(user.avatarUrl, view.itAvatar.iv, R.drawable.user_image_default);
		} else {
			view.itAvatar.iv.setImageResource(R.drawable.user_image_default);
		}
		
		// Tapping the avatar opens UserInfoActivity with the student's id under "user_id".
		view.itAvatar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent it = new Intent(getActivity(), UserInfoActivity.class);
				it.putExtra("user_id", user.studentId);
				getActivity().startActivity(it);
			}
		});

		return view;
	}

	private void addPointUser(PointUserView view) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		llAvatarContainer.addView(view, params);
	}

	private void requestPointFrom() {
		// Without a non-empty user id there is no request, no counter change and no loading
		// indicator.
		if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().userId)) {
			reqCount++;
			showLoading();

			GetStudentPointFromTask task = new GetStudentPointFromTask(
					getActivity(), XESUserInfo.sharedUserInfo().userId,
					new TaskCallback<StudentPointFrom, Object>() {

						@Override
						public void onSuccess(StudentPointFrom content) {
							reqCount--;
							if (reqCount <= 0) {
								hideLoading();
							}
							
							// A null success body leaves the earlier data and views in place.
							if (content != null) {
								pointFromData = content;
								fillPointFrom(pointFromData);
							}
						}

						@Override
						public void onFailure(Throwable error, String failture) {
							reqCount--;
							if (reqCount <= 0) {
								hideLoading();
							}
							
							Toast.makeText(getActivity(), "网络连接出错，请检查你的网络连接",
									Toast.LENGTH_LONG).show();
						}
					});
			task.execute();
		}
	}

	private void requestStudentPoint() {
		if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().userId)) {
			reqCount++;
			showLoading();

			GetStudentPointListTask task = new GetStudentPointListTask(
					getActivity(), XESUserInfo.sharedUserInfo().userId,
					new TaskCallback<ArrayList<StudentPointUser>, Object>() {

						@Override
						public void onSuccess(ArrayList<StudentPointUser> content) {
							reqCount--;
							if (reqCount <= 0) {
								hideLoading();
							}
							
							// A null list leaves the current ranking as it is.
							if (content != null) {
								students = content;
								fillStudents(students);
							}
						}

						@Override
						public void onFailure(Throwable error, String failture) {
							reqCount--;
							if (reqCount <= 0) {
								hideLoading();
							}

							Toast.makeText(getActivity(), "网络连接出错，请检查你的网络连接",
									Toast.LENGTH_LONG).show();
						}
					});
			task.execute();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.students_points;
	}

	// ================listener========================================
	@Override
	public void onClick(View vClicked) {
		switch (vClicked.getId()) {
		}
	}

	// ============================holder===================================
	private class Holder {
		private final TextView tvFrom;
		private final TextView tvFromValue;

		public Holder(View view) {
			tvFrom = (TextView) view.findViewById(R.id.tv_from);
			tvFromValue = (TextView) view.findViewById(R.id.tv_from_value);
		}

		/**
		 * The value is shown with a leading plus sign, so 5 becomes "+5"; a null entry leaves the
		 * row's texts unchanged.
		 */
		public void fill(KVCommon<Integer> kv) {
			if (kv != null) {
				tvFrom.setText(kv.key);
				tvFromValue.setText("+" + String.valueOf(kv.value));
			}
		}
	}

	// ===========================adapter===================================
	private class FromAdapter extends BaseAdapter {

		private ArrayList<KVCommon<Integer>> data;

		/**
		 * Entries are appended to the existing rows, and a null list is ignored; callers clear
		 * first to replace the rows.
		 */
		public void add(ArrayList<KVCommon<Integer>> list) {
			if (list != null) {
				if (data == null) {
					data = new ArrayList<KVCommon<Integer>>();
				}

				for (KVCommon<Integer> e : list) {
					data.add(e);
				}
			}
		}

		public void clear() {
			if (data != null && data.size() > 0) {
				data.clear();
			}
		}

		@Override
		public int getCount() {
			return data == null ? 0 : data.size();
		}

		@Override
		public KVCommon<Integer> getItem(int postion) {
			return data == null ? null : data.get(postion);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh row is inflated and tagged with its Holder once, and a reused row is just
			// refilled through the stored Holder.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.point_from, null);
				Holder holder = new Holder(convertView);
				convertView.setTag(holder);
			}

			Holder holder = (Holder) convertView.getTag();
			KVCommon<Integer> point = getItem(position);
			holder.fill(point);
			return convertView;
		}
	}
}
