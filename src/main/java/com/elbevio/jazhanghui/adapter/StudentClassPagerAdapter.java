/*
 * Builds a swipeable pager with one page per ClassInfo in classList. Each page shows a class
 * header and, when lessons exist, an expandable lesson list driven by LessonListAdapter. Clicks on
 * the page arrows, the teacher avatar and lesson items all go to a single
 * OnClassPageActionListener. Lesson events arrive through the Listener callbacks this adapter
 * registers on each LessonListAdapter. currentPosition, appointedLessonIndex and expandCount are
 * read only while a page is created, and only the page at currentPosition uses them.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;

public class StudentClassPagerAdapter extends PagerAdapter implements LessonListAdapter.Listener {
	private static final String TAG = StudentClassPagerAdapter.class
			.getSimpleName();
	private final Context context;
	private final LayoutInflater inflater;
	private final ArrayList<ClassInfo> classList;
	/**
	 * Page index whose lesson list honours appointedLessonIndex and expandCount; every other page
	 * opens group 0.
	 */
	private int currentPosition = 0;
	/**
	 * When above 1, the current page opens group getGroupCount() - expandCount instead, clamped at
	 * 0. For example, 10 groups and expandCount 3 open group 7.
	 */
	private int expandCount = 0;

	/**
	 * Click handlers call this listener without a null check, so it must be set before any page
	 * can be clicked.
	 */
	private OnClassPageActionListener actionListener;
	/** 打开页面时要展开的课次（从0起） */
	private int appointedLessonIndex = 0;

	public void setCurrentPosition(int currentPosition) {
		this.currentPosition = currentPosition;
	}

	/**
	 * Same as setCurrentPosition; the pager index and the class index are the same value.
	 */
	public void setCurrentClassIndex(int index) {
		setCurrentPosition(index);
	}

	public void setAppointedLessonIndex(int lessonIndex) {
		this.appointedLessonIndex = lessonIndex;
	}

	public void setExpandCount(int expandCount) {
		this.expandCount = expandCount;
	}

	public StudentClassPagerAdapter(Context context,
			ArrayList<ClassInfo> classList) {
		super();
		this.context = context;
		this.classList = classList;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return classList.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// instantiateItem returns the page view itself as its key object, so identity comparison
		// is enough here.
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
		// new values of the three index fields reach the rebuilt pages.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		Logs.logV(TAG, "instantiateItem position=" + position, this.context);

		View view = createPageView(position);

		container.addView(view);
		return view;
	}

	private View createPageView(final int position) {
		// Inflated without a parent; instantiateItem attaches the view to the container
		// afterwards.
		View view = inflater.inflate(R.layout.class_page, null);
		ImageView mIvLeftBtn = (ImageView) view.findViewById(R.id.iv_left_btn);
		ImageView mIvRightBtn = (ImageView) view
				.findViewById(R.id.iv_right_btn);
		ImageView mIvTeacherHeader = (ImageView) view
				.findViewById(R.id.iv_teacher_header);
		TextView mTvClassName = (TextView) view
				.findViewById(R.id.tv_class_name);
		TextView mTvClassTime = (TextView) view
				.findViewById(R.id.tv_class_time);
		TextView mTvClassPlace = (TextView) view
				.findViewById(R.id.tv_class_place);
		ImageView mIvClassClosed = (ImageView) view
				.findViewById(R.id.iv_class_closed);
		TextView mTvTeacherName = (TextView) view
				.findViewById(R.id.tv_teacher_name);
		TextView mTvStartEndDate = (TextView) view
				.findViewById(R.id.tv_start_end_date);

		// Only isEnd == 1 shows the closed badge; any other value hides it.
		if (classList.get(position).isEnd == 1) {
			mIvClassClosed.setVisibility(View.VISIBLE);
		} else {
			mIvClassClosed.setVisibility(View.GONE);
		}

		// The first page hides the left arrow and the last page hides the right one, so a
		// single-class list shows neither.
		if (position == 0) {
			mIvLeftBtn.setVisibility(View.GONE);
		} else {
			mIvLeftBtn.setVisibility(View.VISIBLE);
		}

		if (position == classList.size() - 1) {
			mIvRightBtn.setVisibility(View.GONE);
		} else {
			mIvRightBtn.setVisibility(View.VISIBLE);
		}

		// 左切换按钮
		mIvLeftBtn.setTag(position);
		// The page index is kept in the view tag and read back on click, so the listener gets this
		// page's position.
		mIvLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                NBSEventTraceEngine.onClickEventEnter(arg0, this);
                int position = (Integer) arg0.getTag();
                actionListener.onPreviousPage(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

		// 右切换按钮
		mIvRightBtn.setTag(position);
		mIvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                NBSEventTraceEngine.onClickEventEnter(arg0, this);
                int position = (Integer) arg0.getTag();
                actionListener.onNextPage(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

		// 教师头像信息
		String teacherImgUrl = classList.get(position).teacherImg;
		// A null or empty URL shows the default avatar without calling the loader.
		if (!StringUtil.isNullOrEmpty(teacherImgUrl)) {
			ImageLoader.getInstance().displayImage(teacherImgUrl, mIvTeacherHeader,
					R.drawable.user_image_default);
		} else {
			mIvTeacherHeader.setImageResource(R.drawable.user_image_default);
		}

		mIvTeacherHeader.setTag(position);
		mIvTeacherHeader.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				int position = (Integer) v.getTag();
				actionListener.onTeacherClick(position);
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		mTvTeacherName.setText(classList.get(position).teacherName);

		// 班级信息
		mTvClassName.setText(classList.get(position).className);
		mTvClassTime.setText(classList.get(position).classTimeName);
		mTvClassPlace.setText(classList.get(position).getClassAddr());
		mTvStartEndDate.setText(classList.get(position).getDateRange());

		// 课程列表信息
		ExpandableListView lvLesson = (ExpandableListView) view
				.findViewById(R.id.lv_lesson);
		// A page with a null or empty lesson list keeps the list's space (INVISIBLE) but shows
		// nothing in it.
		if (classList.get(position).lessonList != null
				&& classList.get(position).lessonList.size() >= 1) {
			lvLesson.setVisibility(View.VISIBLE);
			LessonListAdapter adapter = new LessonListAdapter(context,
					classList.get(position), position);
			adapter.setListener(StudentClassPagerAdapter.this);
			lvLesson.setAdapter(adapter);
			lvLesson.setGroupIndicator(null);
			lvLesson.setDivider(null);
			// Example with currentPosition 2 and 6 groups: on page 2, index 4 opens group 4 and
			// index 6 falls back to 0; other pages always open group 0.
			int openGroup = position == currentPosition && appointedLessonIndex > 0
					&& appointedLessonIndex < adapter.getGroupCount() ? appointedLessonIndex : 0;
			// The tag records the one expanded group; the group click handler and the expandCount
			// step below both read it.
			lvLesson.setTag(openGroup);
			lvLesson.expandGroup(openGroup);
			lvLesson.setSelectedGroup(openGroup);

			lvLesson.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

				@Override
				public boolean onGroupClick(ExpandableListView parent, View v,
						int groupPosition, long id) {
					// Swaps the expanded group: the old one collapses and the clicked one expands
					// and scrolls to two rows above it (clicking group 1 selects 0). Returning
					// true suppresses the default toggle, so clicking the open group does nothing
					// and exactly one group stays open.
					int l = (Integer) parent.getTag();
					if (l != groupPosition && l >= 0 && l < parent.getCount()) {
						parent.collapseGroup(l);
						parent.expandGroup(groupPosition);
						parent.setSelectedGroup(Math.max(0, groupPosition - 2));
						parent.setTag(groupPosition);
					}
					return true;
				}
			});

			// 记录上一次的用户操作. 比如没有展开全部条目的情况会更新ExpandableListView的状态
			if (position == currentPosition && expandCount > 1) {
				Object tag = lvLesson.getTag();
				lvLesson.collapseGroup(tag instanceof Integer ? (Integer) tag
						: 0);
				int groupPosition = adapter.getGroupCount() - expandCount;
				if (groupPosition < 0) {
					groupPosition = 0;
				}
				lvLesson.setTag(groupPosition);
				lvLesson.expandGroup(groupPosition);
				lvLesson.setSelectedGroup(groupPosition);
			}
		} else {
			lvLesson.setVisibility(View.INVISIBLE);
		}

		return view;
	}

	/**
	 * Lesson callbacks from each page's LessonListAdapter are passed straight on; lessonPosition
	 * is not changed here.
	 */
	@Override
	public void onNoteClick(int lessonPosition) {
		actionListener.onNoteClick(lessonPosition);
	}

	@Override
	public void onHomeworkClick(int lessonPosition) {
		actionListener.onHomeworkClick(lessonPosition);
	}

	@Override
	public void onPraiseClick(int lessonPosition) {
		actionListener.onPraiseClick(lessonPosition);
	}

	@Override
	public void onChatClick() {
		actionListener.onChatClick();
	}

	/** 班级页上的操作：左右翻页、点老师头像，课次里的讲义、作业、点赞，和老师聊天 */
	public interface OnClassPageActionListener {
		void onPreviousPage(int position);

		void onNextPage(int position);

		void onTeacherClick(int position);

		void onPraiseClick(int lessonPosition);

		void onNoteClick(int lessonPosition);

		void onHomeworkClick(int lessonPosition);

		void onChatClick();
	}

	public void setOnClassPageActionListener(OnClassPageActionListener actionListener) {
		this.actionListener = actionListener;
	}
}
