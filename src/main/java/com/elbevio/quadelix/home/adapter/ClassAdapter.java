/*
 * Binds each StudyBean to a class card showing subject, class name, teacher and class time, with a
 * background chosen from the item's subject code. A tap opens the class-learn detail page, except
 * for Chinese or English classes with termState 1, which get a notice dialog instead. A long press
 * opens the course study detail page. Both routes go through jumpSelectCourse, which records a
 * tracking event and passes the class id, a fixed classState "0" and the course id as
 * curriculumId.
 */
package com.elbevio.quadelix.home.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.home.bean.StudyBean;
import com.elbevio.quadelix.home.utils.HomePageUtils;
import com.elbevio.quadelix.home.utils.HomeSensorsBuriedPoint;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.home.R;

import java.util.List;

public class ClassAdapter extends BaseQuickAdapter<StudyBean, BaseViewHolder> {

    public ClassAdapter(List<StudyBean> data) {
        super(R.layout.home_class_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyBean item) {
        LinearLayout linearLayout = helper.getView(R.id.home_class_item);
        TextView subjectName = helper.getView(R.id.home_class_item_subject);
        TextView className = helper.getView(R.id.home_class_item_class_name);
        TextView tvTeacherName = helper.getView(R.id.tv_teacher_name);
        TextView tvTeacherTime = helper.getView(R.id.tv_teacher_time);

        // Only the first card gets a 20dp left margin; other positions reset it to 0 explicitly
        // because a recycled view may still carry the first card's margin.
        if (helper.getLayoutPosition() == 0) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            lp.leftMargin = DisplayUtil.dipToPx(mContext, 20);
            linearLayout.setLayoutParams(lp);
        } else {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            lp.leftMargin = 0;
            linearLayout.setLayoutParams(lp);
        }

        // Null or empty fields set "" rather than being skipped, so a recycled card never keeps
        // the previous item's text; the teacher line gets the 授课老师 (teacher) prefix.
        if (!StringUtils.isNullOrEmpty(item.getTeacherName())) {
            tvTeacherName.setText("授课老师：" + item.getTeacherName());
        } else {
            tvTeacherName.setText("");
        }

        tvTeacherTime.setText("上课时间：" + item.getClassTimeName());

        HomePageUtils.setClassBG(item.getIpsSubject(), linearLayout);
        if (!StringUtils.isNullOrEmpty(item.getSubjectName())) {
            subjectName.setText(item.getSubjectName());
        } else {
            subjectName.setText("");
        }
        if (!StringUtils.isNullOrEmpty(item.getClassName())) {
            className.setText(item.getClassName());
        } else {
            className.setText("");
        }

        linearLayout.setOnClickListener(v -> {
            // CHINESE or ENGLISH classes with termState 1 are blocked: a dialog says ended-class
            // data is still being migrated, and its button only does tracking. Any other class, or
            // these subjects in another term state, opens the class-learn detail.
            if (("CHINESE".equals(item.getIpsSubject()) || "ENGLISH".equals(item.getIpsSubject())) && (item.getTermState() == 1)) {
                // The cast requires the adapter's context to be an Activity.
                DialogNewUtils.getInstance().showDialogContentsClosed((Activity) mContext, "已结课班级数据量巨大，研发老师们正在努力迁移中", "确定", false, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodAgent.onViewClicked(view);
                        MethodAgent.visualizedOnViewClicked(view);
                        if (MethodAgent.trackSwitch) return;
                    }
                });
            } else {
                jumpSelectCourse(item, 1);
            }
        });

        linearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                jumpSelectCourse(item, 0);
                // Returning true consumes the long press, so Android does not also deliver the
                // click listener when the finger lifts.
                return true;
            }
        });

    }

    /**
     * 跳转至班级课程详情页面
     */
    private void jumpSelectCourse(StudyBean studyBean, int type) {
        // The same tracking event is sent for both tap and long press, carrying the class id and
        // name.
        HomeSensorsBuriedPoint.getInstance().sensorsHomeFragment("按钮", "我的班级-班级",
                true, studyBean.getClassId(), studyBean.getClassName());
        // Type 0, used by the long press, opens /home/courseStudyDetail; any other value, such as
        // the 1 passed on tap, opens /ClassLearn/ClassLearnDetail.
        RouteManager.build(type == 0 ? "/home/courseStudyDetail" : "/ClassLearn/ClassLearnDetail").withString("classId", studyBean.getClassId())
                .withString("classState", "0").withString("curriculumId", studyBean.getCourseId()).navigation(mContext);

    }

}
