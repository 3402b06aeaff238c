/*
 * Draws a transfer history as a vertical timeline. Each row is a ClassInfoBaseEntity taken from
 * the inherited data list and drawn as an info card with flow-line segments. Row 0 is labelled as
 * the current class, the last row as the original, and rows in between as transfer steps. The MODE
 * set through setMode picks the string resources for those labels and for the time captions. Rows
 * reuse a FlowItemHolder stored in the row view's tag, and tapping a lecturer avatar opens a tutor
 * or teacher profile depending on the class type.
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
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TeacherInfoActivity;
import com.elbevio.jazhanghui.activity.TutorInfoActivity;
import com.elbevio.jazhanghui.beans.ClassType;
import com.elbevio.jazhanghui.dto.ClassInfoBaseEntity;
import com.elbevio.jazhanghui.dto.TransferFlowItem;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.view.CornerLabelView;
import com.elbevio.jazhanghui.view.CourseBaseInfoItemView;
import com.elbevio.jazhanghui.view.FlowLineView;
import com.elbevio.jazhanghui.view.HorizontalScrollAvatarView;

/**
 * 转班申请流程, 转课申请流程
 */
public class TransferFlowAdapter extends BaseListAdapter<ClassInfoBaseEntity> {

    /**
     * Used to start the profile activities from avatar clicks.
     */
    private Context context;

    public TransferFlowAdapter(Context context, Handler handler, AbsListView listView) {
        super(handler, listView);
        this.context = context;
    }

    /**
     * Each constant holds five string resource ids: labels for the current, original and transfer
     * rows, plus a start format and a flow format that are filled with the row's change time.
     * DEFAULT uses the same default strings for every slot.
     */
    public enum MODE {
        TRANSFER_CLASS(R.string.flow_operation_name_original_class, R.string.flow_operation_name_current_class, R.string.flow_operation_name_transfer_class, R.string.flow_operation_time_transfer_class_start, R.string.flow_operation_time_transfer_class_flow),
        TRANSFER_COURSE(R.string.flow_operation_name_original_course, R.string.flow_operation_name_current_course, R.string.flow_operation_name_transfer_course, R.string.flow_operation_time_transfer_course_start, R.string.flow_operation_time_transfer_course_flow),
        DEFAULT(R.string.flow_operation_name_default, R.string.flow_operation_name_default, R.string.flow_operation_name_default, R.string.flow_operation_time_default, R.string.flow_operation_time_default);

        private MODE(int originalOName, int currentOName, int transferOName, int operationStartFormat, int operationFlowFormat) {
            this.originalOName = originalOName;
            this.currentOName = currentOName;
            this.transferOName = transferOName;
            this.operationStartFormat = operationStartFormat;
            this.operationFlowFormat = operationFlowFormat;
        }

        private int originalOName;

        private int currentOName;

        private int transferOName;

        private int operationStartFormat;

        private int operationFlowFormat;
    }

    /**
     * setMode maps null to DEFAULT, so getView can always read the label ids from mode.
     */
    private MODE mode = MODE.DEFAULT;

    /**
     * Empty on purpose: all binding happens in getView.
     */
    @Override
    protected void handleView(View view) {

    }

    public void setMode(MODE mode) {
        this.mode = mode == null ? MODE.DEFAULT : mode;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup parent) {
        FlowItemHolder holder = null;
        if (contentView == null) {
            // The holder's constructor stores itself in the row's tag, which is what the else
            // branch reads back on reuse.
            holder = new FlowItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_transfer_flow_info_item, null));
        } else {
            holder = (FlowItemHolder) contentView.getTag();
        }

        // If data is null, the row is returned without any data bound to it.
        if (data != null) {
            final ClassInfoBaseEntity classInfo = data.get(i);
            // Row 0 is checked first, so a one-row list is drawn as the current class (DOT_LINE).
            // A two-row list is drawn as current then original, with no transfer rows.
            if (i == 0) {
                holder.startFlowLine.setMode(FlowLineView.MODE.DOT_LINE);
                holder.contentFlowLine.setMode(FlowLineView.MODE.LINE);
                holder.operationNameView.setText(mode.currentOName);
            } else if (i == data.size() - 1) {
                // The last row ends the line at its dot and draws no line beside its content,
                // closing the timeline.
                holder.startFlowLine.setMode(FlowLineView.MODE.LINE_DOT);
                holder.contentFlowLine.setMode(FlowLineView.MODE.NONE);
                holder.operationNameView.setText(mode.originalOName);
            } else {
                holder.startFlowLine.setMode(FlowLineView.MODE.LINE_DOT_LINE);
                holder.contentFlowLine.setMode(FlowLineView.MODE.LINE);
                holder.operationNameView.setText(mode.transferOName);
            }
            // The row's own context supplies the format strings; the caption depends on the row
            // position and list size as well as the entity.
            holder.operationTimeView.setText(getOperationText(holder.rootView.getContext(), i, data.size(), classInfo));
            holder.infoItemView.setClassName(classInfo.className());
            holder.infoItemView.setCourseDate(getClassDateText(classInfo));
            holder.infoItemView.setCourseTime(classInfo.classTime());
            holder.infoItemView.setCourseAddress(classInfo.classAddress());
            holder.infoItemView.setCourseLecturer(classInfo.lecturerName());
            // The corner label uses the class type from the raw TransferFlowItem, while the avatar
            // click below branches on classInfo.classType().
            holder.infoItemView.setClassType(toLabelMode(classInfo.getRaw(TransferFlowItem.class).classType()));
            holder.infoItemView.setAvatars(new HorizontalScrollAvatarView.AvatarListBaseAdapter<ClassInfoBaseEntity.LecturerInfoBaseEntity>(classInfo.lecturerInfo()) {
                @Override
                public int getLayoutId() {
                    return R.layout.avatar_name_item;
                }

                @Override
                public void fillItemView(HorizontalScrollAvatarView.AvatarViewHolder holder, final ClassInfoBaseEntity.LecturerInfoBaseEntity entity) {
                    // The default image is set before loading so a reused avatar view does not
                    // keep a previous lecturer's picture while the new one loads.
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
                            // Double-teacher classes open TutorInfoActivity with extra "tutorId";
                            // every other type opens TeacherInfoActivity with "teacher_id". An
                            // empty id opens nothing.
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
        }

        return holder.rootView;
    }

    /**
     * Caches the row's child views so that findViewById runs only once per inflated row.
     */
    public class FlowItemHolder {

        final View rootView;

        final TextView operationNameView;

        final TextView operationTimeView;

        final FlowLineView startFlowLine;

        final FlowLineView contentFlowLine;

        final CourseBaseInfoItemView infoItemView;

        public FlowItemHolder(View root) {
            this.rootView = root;
            this.rootView.setTag(this);
            operationNameView = (TextView) root.findViewById(R.id.flow_class_info_title_operation_name);
            operationTimeView = (TextView) root.findViewById(R.id.flow_class_info_title_operation_time);
            startFlowLine = (FlowLineView) root.findViewById(R.id.flow_class_info_title_flow_line);
            contentFlowLine = (FlowLineView) root.findViewById(R.id.flow_class_info_content_flow_line);
            infoItemView = (CourseBaseInfoItemView) root.findViewById(R.id.class_info_item);
        }
    }

    /**
     * In TRANSFER_COURSE mode the raw classDate has every '-' replaced by '/', so "a-b-c" becomes
     * "a/b/c". Other modes go through formatDate, which changes only six-part values.
     */
    private String getClassDateText(ClassInfoBaseEntity classInfo) {
        return mode == MODE.TRANSFER_COURSE ? StringUtil.getFiltedNullStr(classInfo.getRaw(TransferFlowItem.class).classDate).replace("-", "/") : formatDate(classInfo.classDate());
    }

    /**
     * Null or an unlisted ClassType gives NONE, which shows no corner label.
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
     * Position 0 gets the flow format and position 1 the start format, each filled with the time
     * (null becomes a filtered string). Any other position gets an empty string.
     */
    private String getFlowTitle(Context context, int position, String time) {
        return position == 0 ? String.format(context.getString(mode.operationFlowFormat), StringUtil.getFiltedNullStr(time)) : (position == 1 ? String.format(context.getString(mode.operationStartFormat), StringUtil.getFiltedNullStr(time)) : "");
    }

    /**
     * TRANSFER_CLASS depends on isPay being exactly "1". When paid, every row shows the start
     * caption. When unpaid, non-last rows show the flow caption and the last row shows nothing.
     * Other modes show the flow caption on non-last rows and the start caption on the last. Each
     * row uses the changeClassTime of its own item.
     */
    private String getOperationText(Context context, int position, int size, ClassInfoBaseEntity classInfo) {
        final String classTime = classInfo.getRaw(TransferFlowItem.class).changeClassTime;
        final boolean isPay = "1".equals(classInfo.getRaw(TransferFlowItem.class).isPay);
        if(mode == MODE.TRANSFER_CLASS){
            if(position == size -1){
                return isPay ? String.format(context.getString(mode.operationStartFormat), StringUtil.getFiltedNullStr(classTime)) : "";
            }else if(position < size -1){
                return isPay ? String.format(context.getString(mode.operationStartFormat), StringUtil.getFiltedNullStr(classTime)) : String.format(context.getString(mode.operationFlowFormat), StringUtil.getFiltedNullStr(classTime));
            }
        }else{
            if(position < size -1 ){
                return String.format(context.getString(mode.operationFlowFormat), StringUtil.getFiltedNullStr(classTime));
            }else if(position == size -1){
                return String.format(context.getString(mode.operationStartFormat), StringUtil.getFiltedNullStr(classTime));
            }
        }
        // Reached only for a position beyond the last row.
        return "";
    }

    /**
     * 格式化时间
     */
    private String formatDate(String date) {
        // Null becomes "". A value that splits into exactly six dash-separated parts, such as
        // "a-b-c-d-e-f", becomes "a/b/c-d/e/f". Any other value is returned unchanged.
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
