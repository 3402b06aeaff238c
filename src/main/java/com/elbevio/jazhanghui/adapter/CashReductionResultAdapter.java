/*
 * Backs a list of class search results: each row is built from an XESClassInfo and shows its name,
 * dates, time, address, teachers, price, type label and a footer action button. getView fills the
 * shared fields and then hands off to either the live or the offline state binder, based on
 * isLiveClass(). These binders choose the footer text, colour and description and write the chosen
 * button text back into registStr. Taps on the row body go to a per-row ClassItemClickListener
 * that opens detail or teacher pages. Taps on the footer button go to the adapter's own onClick,
 * which forwards them to the registered ClassActionListener. Items are held twice, in the base
 * ArrayAdapter and in classList, and addClasses and replaceClasses keep the two in step.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

@NBSInstrumented
public class CashReductionResultAdapter extends ArrayAdapter implements OnClickListener {

	/**
	 * Receives footer-button taps from onClick, together with the XESClassInfo taken from the
	 * tapped view's tag; it is registered through setActionListener.
	 */
	public interface ClassActionListener {
		public void onClassAction(View v, XESClassInfo classInfo);
	}

	/**
	 * Each value carries the CourseFooterView mode that getView passes to the footer on every
	 * bind; DEFAULT carries null.
	 */
	public enum MODE {
		TRANSFER_CLASS(CourseFooterView.MODE.SELECT_CLASS), TRANSFER_COURSE(CourseFooterView.MODE.SELECT_COURSE), DEFAULT(null);

		private CourseFooterView.MODE footerBtnMode;

		private MODE(CourseFooterView.MODE footerBtnMode) {
			this.footerBtnMode = footerBtnMode;
		}
	}

	private final Context context;
	/**
	 * A second copy of the items alongside the base adapter's list, filled by the constructor and
	 * addClasses; clearClassList empties only this copy, so replaceClasses also calls the base
	 * clear().
	 */
	private final List<XESClassInfo> classList = new ArrayList<XESClassInfo>();
	private ClassActionListener actionListener;
	/**
	 * Gates only ClassItemClickListener; the footer button path in onClick does not check it.
	 */
	private boolean clickEnabled = true;
	private MODE footerMode = MODE.DEFAULT;

	public CashReductionResultAdapter(Context context, List<XESClassInfo> list) {
		// The base adapter keeps the given list as its backing store, while classList gets its own
		// copy of the elements.
		super(context, android.R.layout.simple_list_item_1, list);
		this.context = context;
		classList.addAll(list);
	}

	public List<XESClassInfo> getClassList() {
		return classList;
	}

	public void clearClassList() {
		classList.clear();
	}

	/**
	 * Any exception from the base lookup, such as an out-of-range position, is swallowed and gives
	 * null, which getView then skips.
	 */
	public XESClassInfo getClassInfo(int position) {
		try {
			return (XESClassInfo) super.getItem(position);
		} catch (Exception e) {
		}
		return null;
	}

	public int getClassPosition(XESClassInfo info) {
		return super.getPosition(info);
	}

	@Override
	public Object getItem(int position) {
		return getClassInfo(position);
	}

	/**
	 * Casts the argument, so passing anything other than an XESClassInfo throws
	 * ClassCastException.
	 */
	@Override
	public int getPosition(Object info) {
		return getClassPosition((XESClassInfo) info);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ClassViewHolder holder;
		// A recycled row already carries its holder as a tag, which the ClassViewHolder
		// constructor set, so only new rows are inflated and looked up.
		if (null == convertView) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cashreduction_result_new, null);
			holder = new ClassViewHolder(convertView);
		} else {
			holder = (ClassViewHolder) convertView.getTag();
		}

		final XESClassInfo classInfo = getClassInfo(position);
		if (classInfo != null) {
			holder.infoItem.setClassName(classInfo.className);
			String startDate = "";
			// Hyphens become slashes, and the end date is joined with a single hyphen: start "a-b"
			// and end "c-d" give "a/b-c/d"; a missing part is left out.
			startDate += StringUtil.isNullOrEmpty(classInfo.classStartDate) ? "" : classInfo.classStartDate.replace("-", "/");
			startDate += StringUtil.isNullOrEmpty(classInfo.classEndDate) ? "" : ("-" + classInfo.classEndDate.replace("-", "/"));
			holder.infoItem.setCourseDate(startDate);
			holder.infoItem.setCourseTime(classInfo.classTime);

			// Raw concatenation; for offline rows bindOfflineClassState overwrites it with a
			// null-safe version, and live rows hide the address view.
			holder.infoItem.setCourseAddress(classInfo.dName + classInfo.dept_name + classInfo.venueName);
			// A default only: both state binders may replace the lecturer line with a labelled
			// tutor or main-teacher name.
			holder.infoItem.setCourseLecturer(classInfo.teacher.teacherNames);

			// Type "1" is the code toLabelMode maps to ONLINE_COURSE; newClassType must be
			// non-null here because equals is called on it.
			if (classInfo.newClassType.equals("1")) {
				holder.courseStateText.setVisibility(View.GONE);
			} else {
				holder.courseStateText.setVisibility(View.VISIBLE);
				holder.footerView.setCourseState(classInfo.seatNum);
			}

			holder.infoItem.setCoursePrice(classInfo.classPrice);
			// For type codes other than 1, 2, 4 and 8, toLabelMode returns null and setClassType
			// is not called.
			if (toLabelMode(classInfo.newClassType) != null) {
				holder.infoItem.setClassType(toLabelMode(classInfo.newClassType));
			}
			if (classInfo.isLiveClass()) {
				bindLiveClassState(classInfo, holder);
			} else {
				bindOfflineClassState(classInfo, holder);
			}
			// Each avatar is tagged with its teacherId, and a tap opens the tutor page for
			// double-teacher classes or the teacher page otherwise; empty ids do nothing.
			holder.infoItem.setAvatars(new HorizontalScrollAvatarView.AvatarListBaseAdapter<XESTeacherInfo>(classInfo.teachersImageUrl()) {

				@Override
				public int getLayoutId() {
					return R.layout.avatar_name_item;
				}

				@Override
				public void fillItemView(HorizontalScrollAvatarView.AvatarViewHolder b2, XESTeacherInfo item) {
					// The placeholder is set before the async load so a recycled avatar does not
					// keep showing the previous teacher's picture.
					b2.avatarImage.setImageResource(R.drawable.new_user_image_default);
					if (!StringUtil.isNullOrEmpty(item.teacherPicUrl)) {

						// The full image address is imageDomain followed by teacherPicUrl.
						ImageLoader.getInstance().display(item.imageDomain + item.teacherPicUrl, b2.avatarImage,
								R.drawable.new_user_image_default);

					} else {
						b2.avatarImage.setImageResource(R.drawable.new_user_image_default);
					}
					b2.nameText.setText(item.teacherName);
					b2.avatarImage.setTag(item.teacherId);
					b2.avatarImage.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							NBSEventTraceEngine.onClickEventEnter(v, this);
							String teacherId = (String) v.getTag();
							if (classInfo.isDoubleTeacherClass()) {
								if (!TextUtils.isEmpty(teacherId)) {
									Intent intent2 = new Intent(context, TutorInfoActivity.class);
									intent2.putExtra("tutorId", teacherId);
									context.startActivity(intent2);
								}

							} else {
								if (!TextUtils.isEmpty(teacherId)) {
									Intent intent1 = new Intent(context, TeacherInfoActivity.class);
									intent1.putExtra("teacher_id", teacherId);
									context.startActivity(intent1);
								}
							}
							NBSEventTraceEngine.onClickEventExit();

						}
					});

				}

			});

			holder.footerView.setMode(footerMode.footerBtnMode);
			// The row position is written into the model object itself.
			classInfo.position = position;
			ClassItemClickListener listener = new ClassItemClickListener(classInfo);
			holder.infoItem.setOnClickListener(listener);
			// onClick reads the XESClassInfo back from this tag, so the tag must stay an
			// XESClassInfo.
			holder.footerButton.setTag(classInfo);
			holder.footerButton.setOnClickListener(CashReductionResultAdapter.this);
		}

		return holder.itemView;

	}

	/**
	 * For live classes the address is hidden, and the registration count shows only for type "1"
	 * with a count other than "0". The lecturer line becomes a tutor label ("none" when empty),
	 * and its view is hidden again for type "1".
	 */
	private void bindLiveClassState(XESClassInfo classInfo, ClassViewHolder holder) {
		holder.addressText.setVisibility(View.GONE);
		if (classInfo.newClassType.equals("1") && !classInfo.courseRegistCount.equals("0")) {
			holder.footerDescription.setVisibility(View.VISIBLE);
			holder.footerDescription.setText("已有" + classInfo.courseRegistCount + "人报名");
		} else {
			holder.footerDescription.setVisibility(View.GONE);
		}
		holder.lecturerText.setVisibility(View.VISIBLE);
		if (TextUtils.isEmpty(classInfo.tutorTeacherName)) {
			holder.infoItem.setCourseLecturer("辅导老师：无");
		} else {
			holder.infoItem.setCourseLecturer("辅导老师：" + classInfo.tutorTeacherName);
		}

		if (classInfo.newClassType.equals("1")) {
			holder.lecturerText.setVisibility(View.GONE);
		}
		// A registStr holding any of the three result markers (success, failure, processing) is
		// shown as-is with the model's own colours; any other value is reset to the register text
		// on blue.
		if (classInfo.registStr.contains("成") || classInfo.registStr.contains("败") || classInfo.registStr.contains("处理")) {
			holder.footerButton.setText(classInfo.registStr);
			holder.footerButton.setTextColor(classInfo.registTextColor);
			holder.footerButton.setBackgroundColor(classInfo.registBackgroundColor);
		} else {
			classInfo.registStr = "报  名";
			holder.footerButton.setBackgroundColor(context.getResources().getColor(R.color.blue_3699ff));
			holder.footerButton.setText(classInfo.registStr);
			holder.footerButton.setTextColor(Color.WHITE);
		}

	}

	/**
	 * For offline classes the footer is chosen in this order: an existing result state, then
	 * pre-selection, then following a full class, then plain registration. For example, when
	 * preTimesSearchClass reports success and an active pre-selection period and preNum is "12",
	 * the description shows 12 pre-selected and the button reads pre-select. When the period is
	 * not active, isMaxNum() is true, followNum is 3 and preNum is "0", the description shows only
	 * "3" followers.
	 */
	private void bindOfflineClassState(XESClassInfo classInfo, ClassViewHolder holder) {
		// Double-teacher live classes get a labelled main-teacher line; all other offline rows
		// hide the lecturer view.
		if (classInfo.isDoubleTeacherLiveClass()) {
			// 直播双师班，添加主讲老师标签
			holder.lecturerText.setVisibility(View.VISIBLE);
			if (TextUtils.isEmpty(classInfo.teacher.teacherNames)) {
				holder.infoItem.setCourseLecturer("主讲老师：无");
			} else {
				holder.infoItem.setCourseLecturer("主讲老师：" + classInfo.teacher.teacherNames);
			}

		} else {
			holder.lecturerText.setVisibility(View.GONE);
		}

		holder.addressText.setVisibility(View.VISIBLE);
		holder.infoItem.setCourseAddress((StringUtil.isNullOrEmpty(classInfo.dName) ? "" : classInfo.dName)
				+ (StringUtil.isNullOrEmpty(classInfo.dept_name) ? "" : classInfo.dept_name)
				+ (StringUtil.isNullOrEmpty(classInfo.venueName) ? "" : classInfo.venueName));
		// When XesConfig.df is false, preNum is blanked on the model, which hides every
		// pre-selection count in the branches below.
		if (!XesConfig.df) {
			classInfo.preNum = "";
		}
		holder.footerDescription.setVisibility(View.GONE);
		if (classInfo.registStr.contains("成") || classInfo.registStr.contains("败") || classInfo.registStr.contains("处理")) {
			holder.footerButton.setText(classInfo.registStr);
			holder.footerButton.setTextColor(classInfo.registTextColor);
			holder.footerButton.setBackgroundColor(classInfo.registBackgroundColor);
		} else {
			// A null preTimesSearchClass skips all pre-selection and follow logic and falls
			// through to plain registration.
			if (null != classInfo.preTimesSearchClass) {
				if (classInfo.preTimesSearchClass.isRequestSus() && classInfo.preTimesSearchClass.isPreDuring()) {
					if (!TextUtils.isEmpty(classInfo.preNum) && !classInfo.preNum.equals("0")) {
						holder.footerDescription.setVisibility(View.VISIBLE);
						holder.footerDescription.setText("已有" + classInfo.preNum + "人预选");
					} else {
						holder.footerDescription.setVisibility(View.GONE);
					}
					classInfo.registStr = "预  选";
					holder.footerButton.setText(classInfo.registStr);
					holder.footerButton.setBackgroundColor(context.getResources().getColor(R.color.blue_3699ff));
				} else {// 报名
					if (classInfo.isMaxNum()) {
						if (classInfo.followNum > 0) {
							if (!TextUtils.isEmpty(classInfo.preNum) && !classInfo.preNum.equals("0")) {
								holder.footerDescription.setVisibility(View.VISIBLE);
								holder.footerDescription.setText("已有" + classInfo.preNum + "人预选，" + classInfo.getFollowNum() + "人关注");
							} else {
								holder.footerDescription.setVisibility(View.VISIBLE);
								holder.footerDescription.setText(classInfo.getFollowNum() + "人关注");
							}
						} else {
							if (!TextUtils.isEmpty(classInfo.preNum) && !classInfo.preNum.equals("0")) {
								holder.footerDescription.setVisibility(View.VISIBLE);
								holder.footerDescription.setText("已有" + classInfo.preNum + "人预选");
							} else {
								holder.footerDescription.setVisibility(View.GONE);
							}
						}
						// An isFollow of 0 selects the cancel-follow text on the lighter blue; any
						// other value gives the follow text on the standard blue.
						if (classInfo.isFollow == 0) {
							classInfo.registStr = "取消关注";
							holder.footerButton.setBackgroundColor(context.getResources().getColor(R.color.blue_96cbff));
						} else {
							classInfo.registStr = "关注名额";
							holder.footerButton.setBackgroundColor(context.getResources().getColor(R.color.blue_3699ff));
						}

					} else {
						if (!TextUtils.isEmpty(classInfo.preNum) && !classInfo.preNum.equals("0")) {
							holder.footerDescription.setVisibility(View.VISIBLE);
							holder.footerDescription.setText("已有" + classInfo.preNum + "人预选");
						} else {
							holder.footerDescription.setVisibility(View.GONE);
						}
						classInfo.registStr = "报  名";
						holder.footerButton.setBackgroundColor(context.getResources().getColor(R.color.blue_3699ff));
					}
					holder.footerButton.setText(classInfo.registStr);
				}
			} else {
				classInfo.registStr = "报  名";
				holder.footerButton.setBackgroundColor(context.getResources().getColor(R.color.blue_3699ff));
				holder.footerButton.setText(classInfo.registStr);
			}
			// Every branch that is not a result state uses white text, so the colour set by an
			// earlier bind of a recycled row is replaced.
			holder.footerButton.setTextColor(Color.WHITE);
		}
	}

	/**
	 * Maps the type codes "1", "2", "4" and "8" to corner labels and returns null for any other
	 * code; a null type throws because equals is called on it.
	 */
	private CornerLabelView.MODE toLabelMode(String type) {

		if (type.equals("1")) {
			return CornerLabelView.MODE.ONLINE_COURSE;
		} else if (type.equals("2")) {
			return CornerLabelView.MODE.DOUBLE_TEACHER_COURSE; // 双师班
		} else if (type.equals("4")) {
			return CornerLabelView.MODE.FACE_TO_FACE_COURSE;
		} else if (type.equals("8")) {
			return CornerLabelView.MODE.LIVE_COURSE;
		}
		return null;
	}

	public void setClickEnabled(boolean enabled) {
		clickEnabled = enabled;
	}

	/**
	 * Automatic notification is turned off so that each add() does not refresh the list. refresh()
	 * then calls notifyDataSetChanged once, and ArrayAdapter turns notification back on when that
	 * call is made.
	 */
	public void addClasses(ArrayList<XESClassInfo> addList) {
		setNotifyOnChange(false);
		for (int i = 0; i < addList.size(); ++i) {
			add(addList.get(i));
		}
		classList.addAll(addList);
		refresh();
	}

	/**
	 * The base clear() runs while notification is still on, so it refreshes once before addClasses
	 * refills both lists.
	 */
	public void replaceClasses(ArrayList<XESClassInfo> addList) {
		clear();
		clearClassList();
		addClasses(addList);
	}

	public void refresh() {
		Logs.logI("刷新...............", null);
		notifyDataSetChanged();
	}

	public void setActionListener(ClassActionListener listener) {
		actionListener = listener;
	}

	/**
	 * The view must carry an XESClassInfo tag before it is tapped, because onClick casts the tag.
	 */
	public void bindClickListener(View view) {
		try {
			view.setOnClickListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing without a listener. Otherwise it detaches the click listener before checking
	 * registIsClick, so a tapped button stays inert until getView binds it again; when
	 * registIsClick is false the tap is only logged.
	 */
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if (actionListener != null) {
			v.setOnClickListener(null);
			XESClassInfo classInfo = (XESClassInfo) v.getTag();
			if (classInfo.registIsClick) {
				v.setOnClickListener(null);
				actionListener.onClassAction(v, classInfo);
			} else {
				Logs.logI(classInfo.className + "<-该班级已经操作过，可看右侧按钮(报名/预选)(成功/失败)状态", null);
			}

		}
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * Created fresh on every bind, with the row's XESClassInfo captured. getView attaches it to
	 * infoItem, whose id selects the first case, and the header case handles any view with the
	 * search-header id.
	 */
	@NBSInstrumented
	private class ClassItemClickListener implements OnClickListener {

		public XESClassInfo classInfo;

		public ClassItemClickListener(XESClassInfo classInfo) {
			this.classInfo = classInfo;
		}

		@Override
		public void onClick(View v) {
			NBSEventTraceEngine.onClickEventEnter(v, this);
			if (clickEnabled) {
				switch (v.getId()) {
				case R.id.class_info_item:
					if (classInfo != null) {
						Intent intent = new Intent();
						// Type "8" passes the whole model to CourseDetailActivity, type "1" passes
						// class and course ids to the online page, and every other type opens
						// ClassInfosActivity in registration mode.
						if (classInfo.newClassType.equals("8")) {
							intent.setClass(context, CourseDetailActivity.class);
							intent.putExtra("from_where", 1);
							intent.putExtra("key_class_info", classInfo);
						} else if (classInfo.newClassType.equals("1")) {
							intent.setClass(context, CourseOnlineInfoActivity.class);
							intent.putExtra("claId", classInfo.classId);
							intent.putExtra("courseId", classInfo.classCourseId);
						} else {
							intent.setClass(context, ClassInfosActivity.class);
							intent.putExtra("flag", "baoming");
							intent.putExtra("cla_id", classInfo.classId);
						}
						context.startActivity(intent);
					}
					break;
				case R.id.item_search_header_layout:
					// Double-teacher classes open the tutor page by tutorTeacherId; others open
					// the main teacher's page only when a teacher object and a non-empty id exist.
					if (classInfo.isDoubleTeacher()) {
						if (!TextUtils.isEmpty(classInfo.tutorTeacherId)) {
							Intent intent = new Intent(context, TutorInfoActivity.class);
							intent.putExtra("tutorId", classInfo.tutorTeacherId);
							context.startActivity(intent);
						}
					} else {
						if (null != classInfo.teacher) {
							if (!TextUtils.isEmpty(classInfo.teacher.teacherId)) {
								Intent intent = new Intent(context, TeacherInfoActivity.class);
								intent.putExtra("teacher_id", classInfo.teacher.teacherId);
								context.startActivity(intent);
							}
						}
					}
					break;
				}
			}
			NBSEventTraceEngine.onClickEventExit();

		}
	}

	/**
	 * Looks up each row's child views once and tags itself onto the row view, which lets getView
	 * recover it from a recycled convertView.
	 */
	class ClassViewHolder {

		final View itemView;
		final CourseBaseInfoItemView infoItem;
		final CourseFooterView footerView;
		final RelativeLayout nameArea;
		final Button footerButton;
		final TextView footerDescription, lecturerText, addressText, courseStateText;

		public ClassViewHolder(View view) {
			itemView = view;
			itemView.setTag(this);
			infoItem = (CourseBaseInfoItemView) view.findViewById(R.id.class_info_item);
			footerView = (CourseFooterView) view.findViewById(R.id.class_info_footer_item);
			nameArea = (RelativeLayout) view.findViewById(R.id.class_info_name_area);
			footerButton = (Button) view.findViewById(R.id.class_info_footer_btn);
			footerDescription = (TextView) view.findViewById(R.id.class_info_footer_description);
			lecturerText = (TextView) view.findViewById(R.id.class_info_course_lecturer);
			addressText = (TextView) view.findViewById(R.id.class_info_course_address);
			courseStateText = (TextView) view.findViewById(R.id.class_info_footer_course_state);
		}
	}
}
