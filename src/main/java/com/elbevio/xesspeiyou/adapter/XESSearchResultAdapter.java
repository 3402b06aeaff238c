/*
 * Binds search-result class entries to list rows and turns taps on them into screen launches or
 * footer actions. Each row is inflated once, and its child views are cached in a ViewHolder stored
 * as the row's tag. getView fills the shared course fields, then hands off to bindOnlineClass or
 * bindLiveClass, which set the footer button and, as a side effect, rewrite the item's registStr.
 * Items live both in ArrayAdapter's own list, which getItem and getView read, and in classInfos;
 * appendClassInfos and replaceClassInfos update both. Row taps go through ClassItemClickListener,
 * and footer taps go through onClick to the OnFooterClickListener.
 */
package com.elbevio.xesspeiyou.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.activity.CourseDetailActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TeacherInfoActivity;
import com.elbevio.jazhanghui.activity.TutorInfoActivity;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.view.CornerLabelView;
import com.elbevio.jazhanghui.view.CourseBaseInfoItemView;
import com.elbevio.jazhanghui.view.CourseFooterView;
import com.elbevio.jazhanghui.view.HorizontalScrollAvatarView;
import com.elbevio.xesspeiyou.activity.ClassInfosActivity;
import com.elbevio.xesspeiyou.activity.CourseOnlineInfoActivity;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.XESClassInfo;
import com.elbevio.xesspeiyou.entity.XESTeacherInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果adapter
 */
@NBSInstrumented
public class XESSearchResultAdapter extends ArrayAdapter implements View.OnClickListener {

	private final Context context;
	private final List<XESClassInfo> classInfos = new ArrayList<XESClassInfo>();
	private RelativeLayout topLayout, bottomLayout;

	/**
	 * Starts as DEFAULT, whose footer mode is null; getView passes mode.footerBtnMode to every
	 * row's footer view.
	 */
	private MODE mode = MODE.DEFAULT;

	/**
	 * Ties each list mode to the CourseFooterView mode its footer button uses: class selection,
	 * course selection, or none for DEFAULT.
	 */
	public static enum MODE {

		TRANSFER_CLASS(CourseFooterView.MODE.SELECT_CLASS), TRANSFER_COURSE(
				CourseFooterView.MODE.SELECT_COURSE), DEFAULT(null);

		private CourseFooterView.MODE footerBtnMode;

		private MODE(CourseFooterView.MODE footerBtnMode) {
			this.footerBtnMode = footerBtnMode;
		}
	}

	/**
	 * Reads ArrayAdapter's own list through getClassInfo, so an out-of-range position yields null
	 * instead of throwing.
	 */
	@Override
	public Object getItem(int position) {

		return getClassInfo(position);
	}

	@Override
	public int getPosition(Object item) {
		return getClassInfoPosition((XESClassInfo) item);
	}

	/**
	 * objects goes to ArrayAdapter through super, while classInfos gets a separate ArrayList
	 * holding the same entries.
	 */
	public XESSearchResultAdapter(Context context, List<XESClassInfo> objects,
			RelativeLayout topLayout, RelativeLayout bottomLayout) {
		super(context, android.R.layout.simple_list_item_1, objects);
		this.context = context;
		classInfos.addAll(objects);
		this.topLayout = topLayout;
		this.bottomLayout = bottomLayout;
	}

	/**
	 * Returns the field itself. Changing it alters classInfos but not ArrayAdapter's list, which
	 * the rows are drawn from.
	 */
	public List<XESClassInfo> getClassInfos() {
		return classInfos;
	}

	/**
	 * Empties only classInfos; rows keep showing until ArrayAdapter's list is cleared too, as
	 * replaceClassInfos does.
	 */
	public void clearClassInfos() {
		this.classInfos.clear();
	}

	/**
	 * Any exception from the lookup, such as an index past the end, is swallowed and null is
	 * returned. getView then skips all binding for that row.
	 */
	public XESClassInfo getClassInfo(int position) {
		XESClassInfo classInfo = null;
		try {
			classInfo = (XESClassInfo) super.getItem(position);
		} catch (Exception e) {
		}
		return classInfo;
	}

	public int getClassInfoPosition(XESClassInfo classInfo) {
		return super.getPosition(classInfo);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// A new row is inflated without a parent and gets its ViewHolder as tag; a recycled row
		// gives back the holder it was built with.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.item_search_result_new,
					null);
			holder = new ViewHolder(convertView);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final XESClassInfo classInfo = getClassInfo(position);

		if (classInfo != null) {
			holder.courseInfoView.setClassName(classInfo.className);

			// Hyphens become slashes, and the end date follows a hyphen, so yyyy-MM-dd and
			// yyyy-MM-dd become yyyy/MM/dd-yyyy/MM/dd. With no end date only the start shows; with
			// no start the text begins with the hyphen.
			String courseDate = "";
			courseDate = courseDate
					+ (StringUtil.isNullOrEmpty(classInfo.classStartDate) ? ""
							: classInfo.classStartDate.replace("-", "/"));

			courseDate = courseDate
					+ (StringUtil.isNullOrEmpty(classInfo.classEndDate) ? ""
							: "-" + classInfo.classEndDate.replace("-", "/"));
			holder.courseInfoView.setCourseDate(courseDate);

			holder.courseInfoView.setCourseTime(classInfo.classTime);
			// This raw concatenation is replaced in bindLiveClass by one that skips empty parts;
			// rows bound through bindOnlineClass hide the address view instead.
			holder.courseInfoView.setCourseAddress(classInfo.dName
					+ classInfo.dept_name + classInfo.venueName);
			holder.courseInfoView.setCourseLecturer(classInfo.teacher.teacherNames);

			// Type "1" hides the course-state text; every other type shows it and passes seatNum
			// to the footer view.
			if (classInfo.newClassType.equals("1")) {
				holder.courseStateView.setVisibility(View.GONE);
			} else {
				holder.courseStateView.setVisibility(View.VISIBLE);
				holder.courseFooterView.setCourseState(classInfo.seatNum);
			}

			holder.courseInfoView.setCoursePrice(classInfo.classPrice);

			// Only types 1, 2, 4 and 8 map to a corner label; for other types setClassType is not
			// called.
			if (toCornerMode(classInfo.newClassType) != null) {
				holder.courseInfoView.setClassType(toCornerMode(classInfo.newClassType));
			}

			// When isLiveClass() is true the row gets the tutor line and no address. All other
			// rows get the address, an optional main-teacher line and the pre-selection and follow
			// footer logic.
			if (classInfo.isLiveClass()) {
				bindOnlineClass(classInfo, holder);
			} else {
				bindLiveClass(classInfo, holder);
			}

			holder.courseInfoView.setAvatars(new HorizontalScrollAvatarView.AvatarListBaseAdapter<XESTeacherInfo>(
					classInfo.teachersImageUrl()) {

				@Override
				public int getLayoutId() {
					return R.layout.avatar_name_item;
				}

				@Override
				public void fillItemView(
						HorizontalScrollAvatarView.AvatarViewHolder viewHolder,
						XESTeacherInfo itemData) {
					// The default picture is set first so a recycled avatar cell never keeps the
					// previous teacher's image while loading or when there is no URL.
					viewHolder.avatarImage
							.setImageResource(R.drawable.new_user_image_default);
					if (!StringUtil.isNullOrEmpty(itemData.teacherPicUrl)) {
						ImageLoader.getInstance().displayImage(
								itemData.imageDomain + itemData.teacherPicUrl,
								viewHolder.avatarImage,
								R.drawable.new_user_image_default);
					} else {
						viewHolder.avatarImage
								.setImageResource(R.drawable.new_user_image_default);
					}

					viewHolder.nameText.setText(itemData.teacherName);

					// The teacher id travels in the avatar's tag. The click handler opens the
					// tutor page with tutorId for double-teacher classes, otherwise the teacher
					// page with teacher_id, and does nothing for an empty id.
					viewHolder.avatarImage.setTag(itemData.teacherId);
					viewHolder.avatarImage
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									NBSEventTraceEngine.onClickEventEnter(v, this);
									String id = (String) v.getTag();

									if (classInfo.isDoubleTeacherClass()) {
										if (!TextUtils.isEmpty(id)) {
											Intent intent = new Intent(
													XESSearchResultAdapter.this.context,
													TutorInfoActivity.class);
											intent.putExtra("tutorId", id);
											XESSearchResultAdapter.this.context.startActivity(intent);
										}
									} else {
										if (!TextUtils.isEmpty(id)) {
											Intent intent = new Intent(
													XESSearchResultAdapter.this.context,
													TeacherInfoActivity.class);
											intent.putExtra("teacher_id", id);
											XESSearchResultAdapter.this.context.startActivity(intent);
										}
									}
									NBSEventTraceEngine.onClickEventExit();
								}
							});
				}
			});

			holder.courseFooterView.setMode(mode.footerBtnMode);

			// The row index is written into the item itself. A fresh click listener is built on
			// each bind because it holds this row's classInfo, while the footer button carries the
			// item as its tag for onClick.
			classInfo.position = position;
			ClassItemClickListener listener = new ClassItemClickListener(
					classInfo);
			holder.courseInfoView.setOnClickListener(listener);

			holder.footerButton.setTag(classInfo);
			holder.footerButton.setOnClickListener(this);
		}

		return holder.rootView;
	}

	/**
	 * A registration count shows only for type "1" with a count other than "0". The lecturer line
	 * is filled with the tutor name or a none label, then hidden again for type "1".
	 */
	private void bindOnlineClass(XESClassInfo classInfo, final ViewHolder holder) {

		holder.addressView.setVisibility(View.GONE);

		// footer
		if (classInfo.newClassType.equals("1")
				&& !classInfo.courseRegistCount.equals("0")) {

			holder.footerDescription.setVisibility(View.VISIBLE);
			holder.footerDescription.setText("已有" + classInfo.courseRegistCount
					+ "人报名");
		} else {
			holder.footerDescription.setVisibility(View.GONE);
		}

		holder.lecturerView.setVisibility(View.VISIBLE);

		if (TextUtils.isEmpty(classInfo.tutorTeacherName)) {
			holder.courseInfoView.setCourseLecturer("辅导老师：无");
		} else {
			holder.courseInfoView.setCourseLecturer("辅导老师："
					+ classInfo.tutorTeacherName);
		}

		if (classInfo.newClassType.equals("1")) {
			holder.lecturerView.setVisibility(View.GONE);
		}

		// A registStr containing 成, 败 or 处理 is kept and drawn with the item's own text and
		// background colours. Any other text is replaced on the item with the sign-up label on
		// blue, so binding changes the model.
		if (!classInfo.registStr.contains("成")
				&& !classInfo.registStr.contains("败")
				&& !classInfo.registStr.contains("处理")) {
			classInfo.registStr = "报  名";
			holder.footerButton.setBackgroundColor(context.getResources()
					.getColor(R.color.blue_3699ff));
			holder.footerButton.setText(classInfo.registStr);
			holder.footerButton.setTextColor(Color.WHITE);
		} else {
			holder.footerButton.setText(classInfo.registStr);
			holder.footerButton.setTextColor(classInfo.registTextColor);
			holder.footerButton.setBackgroundColor(classInfo.registBackgroundColor);
		}
	}

	private void bindLiveClass(XESClassInfo classInfo, ViewHolder holder) {
		// Only double-teacher live classes show the main-teacher line, with a none label when no
		// names are set.
		if (classInfo.isDoubleTeacherLiveClass()) {
			holder.lecturerView.setVisibility(View.VISIBLE);
			if (TextUtils.isEmpty(classInfo.teacher.teacherNames)) {
				holder.courseInfoView.setCourseLecturer("主讲老师：无");
			} else {
				holder.courseInfoView.setCourseLecturer("主讲老师："
						+ classInfo.teacher.teacherNames);
			}
		} else {
			holder.lecturerView.setVisibility(View.GONE);
		}

		holder.addressView.setVisibility(View.VISIBLE);

		// Each part is appended only when non-empty.
		String address = "";
		address += StringUtil.isNullOrEmpty(classInfo.dName) ? "" : classInfo.dName;
		address = address
				+ (StringUtil.isNullOrEmpty(classInfo.dept_name) ? ""
						: classInfo.dept_name);
		address = address
				+ (StringUtil.isNullOrEmpty(classInfo.venueName) ? ""
						: classInfo.venueName);
		holder.courseInfoView.setCourseAddress(address);

		// Outside debug builds preNum is blanked on the item, so every pre-selection count check
		// below fails and no pre-select count is shown.
		if (!XesConfig.debugFlag) {
			classInfo.preNum = "";
		}

		holder.footerDescription.setVisibility(View.GONE);
		// Order of choices: a kept status text first. Otherwise, no preTimesSearchClass gives a
		// plain sign-up button, and a successful request during pre-selection gives a pre-select
		// button. Otherwise, when isMaxNum() is true, a follow or unfollow button is shown; any
		// other class gets sign-up. Each chosen label is written back to registStr.
		if (classInfo.registStr.contains("成")
				|| classInfo.registStr.contains("败")
				|| classInfo.registStr.contains("处理")) {
			holder.footerButton.setText(classInfo.registStr);
			holder.footerButton.setTextColor(classInfo.registTextColor);
			holder.footerButton.setBackgroundColor(classInfo.registBackgroundColor);
		} else {
			if (classInfo.preTimesSearchClass != null) {
				if (classInfo.preTimesSearchClass.isRequestSus()
						&& classInfo.preTimesSearchClass.isPreDuring()) {
					if (!TextUtils.isEmpty(classInfo.preNum)
							&& !classInfo.preNum.equals("0")) {
						holder.footerDescription.setVisibility(View.VISIBLE);
						holder.footerDescription.setText("已有" + classInfo.preNum
								+ "人预选");
					} else {
						holder.footerDescription.setVisibility(View.GONE);
					}
					classInfo.registStr = "预  选";
					holder.footerButton.setText(classInfo.registStr);
					holder.footerButton.setBackgroundColor(context
							.getResources().getColor(R.color.blue_3699ff));
				} else {
					if (classInfo.isMaxNum()) {
						if (classInfo.followNum > 0) {
							// With followNum above zero, preNum "3" shows both the pre-select
							// count and getFollowNum()'s count, while preNum "0" shows only the
							// follow count. With followNum 0, only a non-zero preNum is shown.
							if (!TextUtils.isEmpty(classInfo.preNum)
									&& !classInfo.preNum.equals("0")) {
								holder.footerDescription
										.setVisibility(View.VISIBLE);
								holder.footerDescription.setText("已有"
										+ classInfo.preNum + "人预选，"
										+ classInfo.getFollowNum() + "人关注");
							} else {
								holder.footerDescription
										.setVisibility(View.VISIBLE);
								holder.footerDescription.setText(classInfo
										.getFollowNum() + "人关注");
							}
						} else {
							if (!TextUtils.isEmpty(classInfo.preNum)
									&& !classInfo.preNum.equals("0")) {
								holder.footerDescription
										.setVisibility(View.VISIBLE);
								holder.footerDescription.setText("已有"
										+ classInfo.preNum + "人预选");
							} else {
								holder.footerDescription
										.setVisibility(View.GONE);
							}
						}
						// isFollow 0 gives the unfollow label on the lighter blue; any other value
						// gives the follow label on the regular blue.
						if (classInfo.isFollow == 0) {
							classInfo.registStr = "取消关注";
							holder.footerButton.setBackgroundColor(context
									.getResources()
									.getColor(R.color.blue_96cbff));
						} else {
							classInfo.registStr = "关注名额";
							holder.footerButton.setBackgroundColor(context
									.getResources().getColor(
											R.color.blue_3699ff));
						}
					} else {
						if (!TextUtils.isEmpty(classInfo.preNum)
								&& !classInfo.preNum.equals("0")) {
							holder.footerDescription.setVisibility(View.VISIBLE);
							holder.footerDescription.setText("已有"
									+ classInfo.preNum + "人预选");
						} else {
							holder.footerDescription.setVisibility(View.GONE);
						}
						classInfo.registStr = "报  名";
						holder.footerButton.setBackgroundColor(context
								.getResources().getColor(R.color.blue_3699ff));
					}
					holder.footerButton.setText(classInfo.registStr);
				}
			} else {
				classInfo.registStr = "报名";
				holder.footerButton.setBackgroundColor(context.getResources()
						.getColor(R.color.blue_3699ff));
				holder.footerButton.setText(classInfo.registStr);
			}
			// Every non-status branch forces white text, since a recycled button may still carry a
			// status colour from an earlier row.
			holder.footerButton.setTextColor(Color.WHITE);

		}
	}

	/**
	 * Maps the type code "1" to online, "2" to double teacher, "4" to face-to-face and "8" to
	 * live; any other code returns null.
	 */
	private CornerLabelView.MODE toCornerMode(String classType) {
		if (classType.equals("1")) {
			return CornerLabelView.MODE.ONLINE_COURSE;
		} else {
			if (classType.equals("2")) {
				return CornerLabelView.MODE.DOUBLE_TEACHER_COURSE;
			} else {
				if (classType.equals("4")) {
					return CornerLabelView.MODE.FACE_TO_FACE_COURSE;
				} else if (classType.equals("8")) {
					return CornerLabelView.MODE.LIVE_COURSE;
				}
			}
		}
		return null;
	}

	/**
	 * 添加班级数据，与replaceClassInfos的区别是，不会先做clear().
	 * @param classInfos
	 *            需要被添加的数据
	 * */
	public void appendClassInfos(ArrayList<XESClassInfo> classInfos) {
		// Notification is turned off so addAll does not redraw. The same entries then go into
		// classInfos, and refresh notifies once.
		setNotifyOnChange(false);
		addAll(classInfos);
		this.classInfos.addAll(classInfos);
		refresh();
	}

	/**
	 * 先做clear()，在对班级数据进行刷新。
	 * @param classInfos
	 *            需要被替换的数据
	 * */
	public void replaceClassInfos(ArrayList<XESClassInfo> classInfos) {
		// clear() empties ArrayAdapter's list, and classInfos is emptied alongside it before the
		// new entries are appended.
		clear();
		this.classInfos.clear();
		// The new items take the append path, which adds them to both lists and redraws once.
		appendClassInfos(classInfos);
	}

	public void refresh() {
		Logs.logI("刷新...............", null);
		notifyDataSetChanged();
	}

	/**
	 * Looks up each child view once per inflated row and tags the root with the holder so getView
	 * can reuse it.
	 */
	class ViewHolder {

		final View rootView;
		final RelativeLayout nameArea;
		final CourseBaseInfoItemView courseInfoView;
		final CourseFooterView courseFooterView;
		final Button footerButton;
		final TextView footerDescription;
		final TextView lecturerView;
		final TextView addressView;
		final TextView courseStateView;

		public ViewHolder(View v) {
			this.rootView = v;
			this.rootView.setTag(this);

			this.courseInfoView = (CourseBaseInfoItemView) v
					.findViewById(R.id.class_info_item);
			this.courseFooterView = (CourseFooterView) v
					.findViewById(R.id.class_info_footer_item);
			this.nameArea = (RelativeLayout) v
					.findViewById(R.id.class_info_name_area);

			this.footerButton = (Button) v
					.findViewById(R.id.class_info_footer_btn);
			this.footerDescription = (TextView) v
					.findViewById(R.id.class_info_footer_description);
			this.lecturerView = (TextView) v
					.findViewById(R.id.class_info_course_lecturer);
			this.addressView = (TextView) v
					.findViewById(R.id.class_info_course_address);
			this.courseStateView = (TextView) v
					.findViewById(R.id.class_info_footer_course_state);
		}
	}

	@NBSInstrumented
	private class ClassItemClickListener implements View.OnClickListener {
		public XESClassInfo classInfo;

		public ClassItemClickListener(XESClassInfo classInfo) {
			this.classInfo = classInfo;
		}

		@Override
		public void onClick(View v) {
			NBSEventTraceEngine.onClickEventEnter(v, this);
			// 仅在两个布局都未显示时处理点击
			if (topLayout == null || topLayout.getVisibility() <= 0
					|| bottomLayout == null || bottomLayout.getVisibility() <= 0) {
				NBSEventTraceEngine.onClickEventExit();
				return;
			}
			switch (v.getId()) {
			case R.id.class_info_item:
				if (classInfo != null) {
					Intent intent = new Intent();
					// Type "8" passes the whole item as an extra, which requires XESClassInfo to
					// be Parcelable or Serializable. Type "1" passes class and course ids, and any
					// other type passes flag "baoming" with the class id.
					if (classInfo.newClassType.equals("8")) {
						intent.setClass(context, CourseDetailActivity.class);
						intent.putExtra("from_where", 1);
						intent.putExtra("key_class_info", classInfo);
					} else {
						if (classInfo.newClassType.equals("1")) {
							intent.setClass(context,
									CourseOnlineInfoActivity.class);
							intent.putExtra("claId",
									classInfo.classId);
							intent.putExtra("courseId",
									classInfo.classCourseId);
						} else {
							intent.setClass(context, ClassInfosActivity.class);
							intent.putExtra("flag", "baoming");
							intent.putExtra("cla_id", classInfo.classId);
						}
					}
					context.startActivity(intent);
				}
				break;
			}
			NBSEventTraceEngine.onClickEventExit();
		}
	}

	/**
	 * 设置底部点击动作
	 * @param listener
	 *            动作的实现接口
	 * */
	public void setItemActionListener(OnFooterClickListener listener) {
		this.itemActionListener = listener;
	}

	/**
	 * Receives footer taps from onClick; only items whose registIsClick is true are passed on.
	 */
	private OnFooterClickListener itemActionListener;

	public interface OnFooterClickListener {

		public void onFooterClick(View view, XESClassInfo classInfo);
	}

	/**
	 * Lets another view send its taps to onClick, which requires that view's tag to be an
	 * XESClassInfo.
	 */
	public void bindClickListener(View view) {
		try {
			view.setOnClickListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		if (this.itemActionListener != null) {
			// The button's listener is removed first, so each footer button fires at most once
			// until the next getView reattaches it. Without an itemActionListener the tap does
			// nothing and the listener stays.
			view.setOnClickListener(null);
			XESClassInfo classInfo = (XESClassInfo) view.getTag();
			if(classInfo.registIsClick) {
				view.setOnClickListener(null);
				this.itemActionListener.onFooterClick(view, classInfo);
			} else {
				Logs.logI(classInfo.className+"<-该班级已经操作过，可看右侧按钮(报名/预选)(成功/失败)状态", null);
			}
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
