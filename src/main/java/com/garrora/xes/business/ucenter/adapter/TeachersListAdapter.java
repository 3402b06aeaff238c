/*
 * Shows TeacherItemBean rows in item_teacher_list for BaseRecycleAdapter, which inflates
 * getLayoutId, wraps each row with getViewholder and calls bindItemView for each item. Binding
 * fills in the photo, name, subject icon, grades, evaluation, teaching features and an optional
 * reputation badge. It also installs two click handlers. A row tap sends tracking events and then
 * opens one of two teacher detail screens; a tap on the video label opens TeacherDetailActivity.
 * isShortMode, fixed at construction, limits the evaluation text to two lines.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.widget.ReputationDrawable;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.TeacherItemBean;
import com.garrora.xes.business.ucenter.teacherinfo.activity.TeacherDetailNewActivity;
import com.garrora.xes.business.ucenter.view.activity.TeacherDetailActivity;
import com.garrora.xes.xeslogin.baseadapter.BaseRecycleAdapter;

import java.util.HashMap;
import java.util.List;

public class TeachersListAdapter extends BaseRecycleAdapter {
    /**
     * Set at construction. When true, the evaluation is capped at 2 lines; when false, at 100.
     */
    private boolean isShortMode;
    /**
     * Holds the grade line of the row bound most recently; each bind overwrites it.
     */
    private String mGradeText;

    public TeachersListAdapter(Context context, List list, boolean isShortMode) {
        super(context, list);
        this.isShortMode = isShortMode;
    }

    @Override
    protected BaseRecycleAdapter.BaseHolder getViewholder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_teacher_list;
    }

    @Override
    protected void bindItemView(BaseRecycleAdapter.BaseHolder holder, final Object object, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Objects that are not TeacherItemBean are skipped, and the row keeps its previous
        // content.
        if (object instanceof TeacherItemBean) {
            final TeacherItemBean teacherItemBean = (TeacherItemBean) object;
            ImageLoaderManager.getInstance().loadCircleBorderTopImage(teacherItemBean.pic, R.mipmap.icon_default_teacher, viewHolder.mImageview, 1.0f, 0);
            viewHolder.mTitle.setText(teacherItemBean.name);
            ImageLoaderManager.getInstance().loadImage(teacherItemBean.subjectImg, viewHolder.mSubjectLabel);
            // The video label is shown only when haveVideo is true. It is also the second click
            // target below.
            viewHolder.mHasVideo.setVisibility(teacherItemBean.haveVideo ? View.VISIBLE : View.GONE);
            TextView textView = viewHolder.mGrade;
            // The grade line is the grade string resource, a colon and gradeNames. For example, a
            // resource value "Grade" and gradeNames "3, 4" give "Grade: 3, 4".
            mGradeText = this.mContext.getString(R.string.hk_course_grade) + ": " + teacherItemBean.gradeNames;
            textView.setText(mGradeText);
            // Each optional text sets its visibility in both branches, so a recycled row does not
            // keep the previous teacher's state.
            if (!TextUtils.isEmpty(teacherItemBean.evaluate)) {
                viewHolder.tvHintText.setVisibility(View.VISIBLE);
                viewHolder.tvHintText.setText(teacherItemBean.evaluate);
                viewHolder.tvHintText.setMaxLines(isShortMode ? 2 : 100);
            } else {
                viewHolder.tvHintText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(teacherItemBean.teaFeatures)) {
                viewHolder.tvTeachFeature.setVisibility(View.VISIBLE);
                viewHolder.tvTeachFeature.setText(this.mContext.getString(R.string.hk_teaching_characteristic) + ": " + teacherItemBean.teaFeatures);
            } else {
                viewHolder.tvTeachFeature.setVisibility(View.GONE);
            }
            ReputationDrawable reputationDrawable = null;
            // The badge needs teacherReputationShowSwitch to be non-null and true, and the score
            // to be non-empty. The null check avoids unboxing a null Boolean.
            if (teacherItemBean.teacherReputationShowSwitch != null && teacherItemBean.teacherReputationShowSwitch.booleanValue() && !TextUtils.isEmpty(teacherItemBean.teacherReputationScore)) {
                reputationDrawable = new ReputationDrawable(XesApplicationUtil.application, R.mipmap.common_ktx_icon_reputation_crown, teacherItemBean.teacherReputationScore, 12.0f);
            }
            // Passing null as the end drawable clears any badge left on a recycled row.
            viewHolder.mTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, reputationDrawable, null);
            // The handlers are rebuilt on each bind and capture this row's bean, so a recycled row
            // opens the right teacher.
            viewHolder.mLayoutall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Two tracking events are sent before navigation; the second carries the
                    // teacher id under teacher_id.
                    TrackAgent.getInstance().track("12-010-001$0.0.2");
                    HashMap params = new HashMap<>();
                    params.put("teacher_id", teacherItemBean.id);
                    TrackAgent.getInstance().track("click", "click_zp0xFM3y", params);
                    // A teacher that is neither a main teacher nor of accountType "1" opens
                    // TeacherDetailActivity; every other teacher opens TeacherDetailNewActivity.
                    // Both calls pass the same arguments, with false in the fourth position.
                    if (!teacherItemBean.isMainTeacher && !TextUtils.equals(teacherItemBean.accountType, "1")) {
                        TeacherDetailActivity.startItsSeft(TeachersListAdapter.this.mContext, teacherItemBean.id, teacherItemBean.isMainTeacher, false, teacherItemBean.businessBelongs, "服务中心");
                    } else {
                        TeacherDetailNewActivity.startItsSelf(TeachersListAdapter.this.mContext, teacherItemBean.id, teacherItemBean.isMainTeacher, false, teacherItemBean.businessBelongs, "服务中心");
                    }
                }
            });
            viewHolder.mHasVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Always opens TeacherDetailActivity, whatever isMainTeacher or accountType
                    // is. It passes true in the fourth position, where the row click passes false,
                    // and sends no tracking event.
                    TeacherDetailActivity.startItsSeft(TeachersListAdapter.this.mContext, teacherItemBean.id, teacherItemBean.isMainTeacher, true, teacherItemBean.businessBelongs, "服务中心");
                }
            });
        }
    }

    /**
     * Holds the row's views, looked up once per inflation.
     */
    class ViewHolder extends BaseRecycleAdapter.BaseHolder {
        TextView mGrade;
        TextView mHasVideo;
        ImageView mImageview;
        ConstraintLayout mLayoutall;
        TextView mTitle;
        ImageView mSubjectLabel;
        TextView tvHintText;
        TextView tvTeachFeature;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mImageview = (ImageView) itemView.findViewById(R.id.imageview);
            this.mTitle = (TextView) itemView.findViewById(R.id.title);
            this.mSubjectLabel = (ImageView) itemView.findViewById(R.id.subject_label);
            this.mHasVideo = (TextView) itemView.findViewById(R.id.has_video);
            this.mGrade = (TextView) itemView.findViewById(R.id.grade);
            this.tvHintText = (TextView) itemView.findViewById(R.id.tv_hint_text);
            this.tvTeachFeature = (TextView) itemView.findViewById(R.id.tv_teach_feature);
            this.mLayoutall = (ConstraintLayout) itemView.findViewById(R.id.layoutall);
        }
    }
}
