/*
 * Lists the candidate target classes or courses for a transfer. Each row is an info card with
 * lecturer avatars and a footer button. MODE picks the footer button's mode, and a tap on that
 * button reports the row's entity to an optional CourseButtonListener. Rows come from the
 * inherited data list and reuse a CourseItemHolder kept in the row view's tag.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TeacherInfoActivity;
import com.elbevio.jazhanghui.activity.TutorInfoActivity;
import com.elbevio.jazhanghui.beans.ClassType;
import com.elbevio.jazhanghui.dto.ClassInfoBaseEntity;
import com.elbevio.jazhanghui.dto.TransferTargetItem;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.view.CornerLabelView;
import com.elbevio.jazhanghui.view.CourseBaseInfoItemView;
import com.elbevio.jazhanghui.view.CourseFooterView;
import com.elbevio.jazhanghui.view.HorizontalScrollAvatarView;

/**
 * 转班目标班级列表, 转课目标课程列表
 */
public class TransferTargetAdapter extends BaseListAdapter<ClassInfoBaseEntity> {

    private Context context;

    public TransferTargetAdapter(Context context, Handler handler, AbsListView listView) {
        super(handler, listView);
        this.context = context;
    }

    /**
     * Receives the tapped button view together with the entity of the row it belongs to.
     */
    public interface CourseButtonListener {
        public void onCourseButtonClick(View v, ClassInfoBaseEntity classInfo);
    }

    public enum MODE {
        TRANSFER_CLASS(CourseFooterView.MODE.TRANSFER_CLASS),
        TRANSFER_COURSE(CourseFooterView.MODE.TRANSFER_COURSE),
        /**
         * DEFAULT passes a null footer mode, so what the footer shows then depends on
         * CourseFooterView.setMode.
         */
        DEFAULT(null);

        private MODE(CourseFooterView.MODE footerBtnMode) {
            this.footerBtnMode = footerBtnMode;
        }

        private CourseFooterView.MODE footerBtnMode;

    }

    /**
     * setMode maps null to DEFAULT, so mode.footerBtnMode can always be read.
     */
    private MODE mode = MODE.DEFAULT;

    /**
     * Optional; the footer click checks for null, so a missing listener only drops the tap.
     */
    private CourseButtonListener courseListener;

    /**
     * Empty; all binding happens in getView.
     */
    @Override
    protected void handleView(View view) {

    }

    public void setCourseButtonListener(CourseButtonListener courseListener) {
        this.courseListener = courseListener;
    }

    public void setMode(MODE mode) {
        this.mode = mode == null ? MODE.DEFAULT : mode;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup parent) {
        CourseItemHolder holder = null;
        if (contentView == null) {
            // The holder constructor tags the new row with itself so later calls can reuse it.
            holder = new CourseItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_transfer_common_item, null));
        } else {
            holder = (CourseItemHolder) contentView.getTag();
        }

        // If data is null, the row is returned without any data bound to it.
        if (data != null) {
            final ClassInfoBaseEntity classInfo = data.get(i);
            holder.infoItemView.setClassName(classInfo.className());
            // The date uses this class's own formatDate, with no mode-specific handling.
            holder.infoItemView.setCourseDate(formatDate(classInfo.classDate()));
            holder.infoItemView.setCourseTime(classInfo.classTime());
            holder.infoItemView.setCourseAddress(classInfo.classAddress());
            holder.infoItemView.setCourseLecturer(classInfo.lecturerName());
            // The corner label uses the raw TransferTargetItem's class type, while the avatar
            // click branches on classInfo.classType().
            holder.infoItemView.setClassType(toLabelMode(classInfo.getRaw(TransferTargetItem.class).classType()));
            holder.infoItemView.setAvatars(new HorizontalScrollAvatarView.AvatarListBaseAdapter<ClassInfoBaseEntity.LecturerInfoBaseEntity>(classInfo.lecturerInfo()) {
                @Override
                public int getLayoutId() {
                    return R.layout.avatar_name_item;
                }

                @Override
                public void fillItemView(HorizontalScrollAvatarView.AvatarViewHolder holder, final ClassInfoBaseEntity.LecturerInfoBaseEntity entity) {
                    // Resetting to the default drawable first stops a reused avatar view from
                    // showing the previous lecturer while the new image loads.
                    holder.avatarImage.setImageResource(R.drawable.new_user_image_default);
                    if (!StringUtil.isNullOrEmpty(entity.avatarUrl())) {
                        ImageLoader.getAvatarInstance().displayImage(entity.avatarUrl(), holder.avatarImage, R.drawable.new_user_image_default);
                    } else {
                        holder.avatarImage.setImageResource(R.drawable.new_user_image_default);
                    }
                    holder.nameText.setText(entity.name());
                    
                    holder.avatarImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            String id = entity.id();
                            // Double-teacher classes open the tutor profile with "tutorId" and
                            // other types open the teacher profile with "teacher_id". An empty id
                            // does nothing.
                            if (classInfo.classType() == ClassType.DOUBLE_TEACHER) {
                                if (!TextUtils.isEmpty(id)) {
                                    Intent intent = new Intent(context, TutorInfoActivity.class);
                                    intent.putExtra("tutorId", id);
                                    context.startActivity(intent);
                                }
                            } else {
                                if (!TextUtils.isEmpty(id)) {
                                    Intent intent = new Intent(context, TeacherInfoActivity.class);
                                    intent.putExtra("teacher_id", id);
                                    context.startActivity(intent);
                                }
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            });
            holder.footerView.setMode(mode.footerBtnMode);
            // The click listener is rebound on every getView, so a reused row reports the entity
            // it currently shows, not the one it was first created for.
            holder.footerView.setCourseBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    if (courseListener != null) {
                        courseListener.onCourseButtonClick(view, classInfo);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        return holder.rootView;
    }

    public class CourseItemHolder {

        final View rootView;

        final CourseBaseInfoItemView infoItemView;

        final CourseFooterView footerView;

        public CourseItemHolder(View root) {
            this.rootView = root;
            this.rootView.setTag(this);
            infoItemView = (CourseBaseInfoItemView) root.findViewById(R.id.class_info_item);
            footerView = (CourseFooterView) root.findViewById(R.id.class_info_footer_item);
        }
    }

    /**
     * Null or an unlisted ClassType gives NONE.
     */
    private CornerLabelView.MODE toLabelMode(ClassType type) {
        return type == ClassType.LIVE ? CornerLabelView.MODE.LIVE_COURSE : (
                type == ClassType.DOUBLE_TEACHER ? CornerLabelView.MODE.DOUBLE_TEACHER_COURSE : (
                        type == ClassType.ONLINE ? CornerLabelView.MODE.ONLINE_COURSE : (
                                type == ClassType.FACE_TO_FACE ? CornerLabelView.MODE.FACE_TO_FACE_COURSE : (
                                        CornerLabelView.MODE.NONE
                                )
                        )
                )
        );
    }

    /**
     * 格式化时间
     */
    private String formatDate(String date) {
        // Null becomes "". A six-part dash value such as "a-b-c-d-e-f" becomes "a/b/c-d/e/f", and
        // any other shape passes through unchanged.
        if (date == null) {
            date = "";
        } else {
            String[] dates = date.split("-");
            if (dates.length == 6) {
                date = dates[0] + "/" + dates[1] + "/" + dates[2] + "-" + dates[3] + "/" + dates[4] + "/" + dates[5];
            }
        }
        return date;
    }
}
