/*
 * Shows a list of student scores as rows with a circular avatar, the student's name and the score
 * on a coloured badge. Each row is inflated once and reused through a Holder stored in its tag,
 * and fill() rebinds that holder to the current item. Tapping a row with a non-negative score
 * builds a Lesson from the shared ClassworkConfig, completes it from the cached lessons of that
 * class, and opens the answer-statistics screen. Tapping any other row shows a toast instead. Rows
 * come from add() and clear(), and the caller refreshes the list after using them.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.StatisticsAnswerQuesActivity;
import com.elbevio.jazhanghui.beans.Lesson;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.dataCache.DaoTeachLessonInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.dto.ClassworkConfig;
import com.elbevio.jazhanghui.dto.LessonStudentScore;
import com.elbevio.jazhanghui.dto.Lessons;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;

import java.util.ArrayList;
import java.util.List;

public class QuesInfoAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	/**
	 * Stays null until the first add() with a non-null list, and getCount() and getItem() treat
	 * null as an empty list.
	 */
	private ArrayList<LessonStudentScore> data;
	private final Context context;
	private final ClassworkConfig config;

	public QuesInfoAdapter(Context context, ClassworkConfig conf) {
		this.context = context;
		this.config = conf;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Appends in order and keeps duplicates. A null argument leaves the data unchanged.
	 */
	public void add(ArrayList<LessonStudentScore> items) {
		if (items != null) {
			if (data == null) {
				data = new ArrayList<LessonStudentScore>();
			}

			for (LessonStudentScore item : items) {
				data.add(item);
			}
		}
	}

	/**
	 * Empties the existing list rather than dropping it, so later add() calls append to the same
	 * instance.
	 */
	public void clear() {
		if (data != null && data.size() > 0) {
			data.clear();
		}
	}

	public int getCount() {
		return this.data == null ? 0 : this.data.size();
	}

	public LessonStudentScore getItem(int position) {
		return this.data == null ? null : this.data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * A recycled convertView already carries its Holder, so only new views need inflating and a
	 * tag.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.student_ans_item, null);
			Holder holder = new Holder(convertView);
			convertView.setTag(holder);
		}

		LessonStudentScore item = getItem(position);
		Holder holder = (Holder) convertView.getTag();
		holder.fill(item);
		return convertView;
	}

	private class Holder {
		private final ImageView ivAvatar;
		private final TextView tvScore;
		private final TextView tvName;
		private final View viewRoot;
		/**
		 * Set by fill() and read by the click listener, so a tap always acts on the item most
		 * recently bound to this row.
		 */
		private LessonStudentScore item;

		/**
		 * Scores of 70 or more get a green badge, so 70 is green while 69 is red. Negative scores,
		 * such as -1, get a grey badge with no text.
		 */
		private final int PASS_SCORE = 70;

		public Holder(View view) {
			this.viewRoot = view;
			this.ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
			this.tvScore = (TextView) view.findViewById(R.id.tv_score);
			this.tvName = (TextView) view.findViewById(R.id.tv_name);

			this.viewRoot.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {

					// A negative score means the student has not submitted yet
					if (item.studentScore >= 0) {
						Intent intent = new Intent(context, StatisticsAnswerQuesActivity.class);

						UMengStatisHelper.statisticsByKey(context,
								"jzh_t_view_answer_detail_count");

						Lesson lesson = new Lesson();
						lesson.classNum = config.lessonIndex;
						lesson.classId = config.classId;
						lesson.gradeId = config.gradeId;
						lesson.classLevelId = config.classLevelId;
						lesson.termId = config.termId;
						lesson.subjectId = config.subjectId;

						// Looks up cached lessons for the class so the extra can carry the
						// lesson's name, description and knowledge point.
						DaoTeachLessonInfo lessondao = OrmDBHelper.getHelper().getTeachLessonInfoDao();
						List<Lessons> tempLessonList = lessondao.getTeachLessonByClassId(lesson.classId);
						if (tempLessonList != null && tempLessonList.size() > 0) {
							// Inside this loop, item is the Lessons entry and shadows the holder's
							// student item. If several entries match, the last one wins because
							// the loop does not break.
							for (Lessons item : tempLessonList) {
								if (lesson.classNum == item.lesson) {
									lesson.lessonName = item.lessonname;
									lesson.lessonDesc = item.lessondesc;
									lesson.lessonKnowledge = item.lessonpoint;
								}
							}
						}

						intent.putExtra("intent_from", true);
						intent.putExtra("student_id", item.studentId);
						intent.putExtra("avatar_url", item.pic);
						intent.putExtra("user_name", item.studentName);
						intent.putExtra("lesson", lesson);
						// The lesson totals come from the shared config, not from the student row.
						intent.putExtra("total_lesson", config.totalLesson);
						intent.putExtra("passed_lesson", config.passedLesson);
						intent.putExtra("score_value", item.studentScore);

						context.startActivity(intent);
					} else {
						Toast.makeText(context, "该学生还没提交作业", Toast.LENGTH_LONG).show();
					}
				}
			});

		}

		public void fill(LessonStudentScore item) {
			if (item != null) {
				this.item = item;

				// With no picture URL, the default drawable is set directly. Otherwise the default
				// is passed to the circle loader along with the URL.
				if (!StringUtil.isNullOrEmpty(item.pic)) {
					ImageWorkFactory.getCircleFetcher().loadImage(item.pic, this.ivAvatar,
							R.drawable.user_image_default);
				} else {
					this.ivAvatar.setImageResource(R.drawable.user_image_default);
				}

				if (item.studentScore >= PASS_SCORE) {
					this.tvScore.setBackgroundResource(R.drawable.bg_shape_green_corner);
					this.tvScore.setText(item.studentScore + "");
				} else if (item.studentScore < PASS_SCORE && item.studentScore >= 0) {
					this.tvScore.setBackgroundResource(R.drawable.bg_shape_red_corner);
					this.tvScore.setText(item.studentScore + "");

				} else {
					this.tvScore.setBackgroundResource(R.drawable.bg_shape_gray_corner);
					this.tvScore.setText("");

				}

				this.tvName.setText(item.studentName);
			}
		}

	}
}
