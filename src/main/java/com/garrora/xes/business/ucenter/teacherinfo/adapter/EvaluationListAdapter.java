/*
 * Binds a list of student evaluations to RecyclerView rows, each showing a star score, student
 * name and avatar, comment text with an optional audit marker, time, tag chips, a course or
 * teacher line and an optional teacher reply. Callers build it with a Context, add source flags
 * through setPageFrom and hand over the data with setmList; onBindViewHolder reads the combined
 * flags to decide which parts a row shows. getSpannableStringBuilder styles the comment and the
 * marker as two runs of different size and colour. Holders are recycled, so binding resets the
 * divider and clears old tags before filling a row.
 */
package com.garrora.xes.business.ucenter.teacherinfo.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.widget.StarBar;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.FlowLayout;

import java.util.List;

public class EvaluationListAdapter extends RecyclerView.Adapter<EvaluationListAdapter.CommentHolder> {
    /**
     * May be null until setmList is called; getItemCount treats null as no rows.
     */
    private List<EvaluateBean.EvaluateItem> mList;
    private Context mContext;
    /**
     * 来自老师详情
     */
    public static final int PAGE_FROM_TEACHER = 0x00000001;

    /**
     * 来自pt
     */
    public static final int PAGE_FROM_PT = 0x00000004;
    /**
     * 来自课包
     */
    public static final int PAGE_FROM_PKG = 0x00000010;
    /**
     * 来自课包 新
     */
    public static final int PAGE_FROM_PKG_NEW = 0x00000008;
    /**
     * 默认来源
     */
    public static final int PAGE_FROM_DEFAULT = 0x00000020;
    /**
     * 设置其它上级  做并集运算
     */
    private int mPageFrom = 0;

    public EvaluationListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Flags are ORed in and never cleared, so calls accumulate. For example, PAGE_FROM_PT then
     * PAGE_FROM_PKG_NEW gives 0x0C, and both the reply-hiding check and the teacher-name check in
     * onBindViewHolder then pass. Each constant is a separate bit, so the masks do not overlap.
     */
    public void setPageFrom(int pageFrom) {
        mPageFrom = mPageFrom | pageFrom;
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_comment, parent, false);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        // mList is non-null here because getItemCount returns 0 while it is null or empty.
        EvaluateBean.EvaluateItem bean = mList.get(position);
        // The star bar only displays the score and does not take input.
        holder.mStar.setClickable(false);
        try {
            // The stored score is on a doubled scale, so 9 becomes 4.5 stars. Any value that does
            // not parse as a float falls into the catch, and the row shows 0 stars.
            float f = Float.parseFloat(String.valueOf(bean.getStarNum())) / 2;
            holder.mStar.setStar(f);
        } catch (Exception e) {
            e.printStackTrace();
            holder.mStar.setStar(0);
        }
        // The holder may come from the last row, where the divider was hidden below, so it is made
        // visible again first.
        holder.mLine.setVisibility(View.VISIBLE);
        holder.mTvName.setText(bean.getStuName());
        ImageLoaderManager.getInstance().loadCircleImage(bean.getStuLogo(), R.mipmap.icon_teacher_unknow_sex_default_avatar, holder.mIvAvator);
        String evulStr = bean.getEvaluateContent();
        String isAuditComment = null;
        // Only the exact value "Y" adds the marker, which is the resource text wrapped in '#' on
        // both sides.
        if ("Y".equals(bean.isAudit())) {
            isAuditComment = "#" + mContext.getResources().getString(R.string.service_center_evaluate_into) + "#";
        }
        // There are four cases. Empty text with no marker hides the view, empty text with a marker
        // shows the styled marker alone, text with a marker shows both styled, and text alone is
        // shown plain.
        if (TextUtils.isEmpty(evulStr)) {
            if (!TextUtils.isEmpty(isAuditComment)) {
                SpannableStringBuilder spannableStringBuilder = getSpannableStringBuilder(evulStr, isAuditComment);
                holder.mTvComment.setText(spannableStringBuilder);
                holder.mTvComment.setVisibility(View.VISIBLE);
            } else {
                holder.mTvComment.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(isAuditComment)) {
                SpannableStringBuilder spannableStringBuilder = getSpannableStringBuilder(evulStr, isAuditComment);
                holder.mTvComment.setText(spannableStringBuilder);
            } else {
                holder.mTvComment.setText(evulStr);
            }
            holder.mTvComment.setVisibility(View.VISIBLE);
        }
        String time = bean.getEvaluateTime();
        if (!TextUtils.isEmpty(time)) {
            holder.mTvTime.setVisibility(View.VISIBLE);
            holder.mTvTime.setText(time);
        } else {
            holder.mTvTime.setVisibility(View.GONE);
        }
        if (bean.getTags() != null && bean.getTags().length > 0) {
            holder.mTagLayout.setVisibility(View.VISIBLE);
            // A recycled holder still has the previous row's chips, and without this the new tags
            // would be added after them.
            holder.mTagLayout.removeAllViews();
            for (String tagStr : bean.getTags()) {
                TextView tvTagView = new TextView(mContext);
                // Each chip is 25dp tall, with 10dp top and right margins and 15dp side padding.
                // It is left unselected, so the colour and background selectors show their default
                // state.
                FlowLayout.MarginLayoutParams params = new FlowLayout.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(mContext, 25));
                params.setMargins(0, ScreenUtil.dip2px(mContext, 10), ScreenUtil.dip2px(mContext, 10), 0);
                tvTagView.setLayoutParams(params);
                tvTagView.setGravity(Gravity.CENTER);
                tvTagView.setTextSize(12);
                tvTagView.setPadding(ScreenUtil.dip2px(mContext, 15), 0, ScreenUtil.dip2px(mContext, 15), 0);
                tvTagView.setText(tagStr);
                tvTagView.setTextColor(mContext.getResources().getColorStateList(R.color.selector_student_comment_tag_select_color));
                tvTagView.setBackground(mContext.getResources().getDrawable(R.drawable.student_comment_tag_selector));
                tvTagView.setSelected(false);
                holder.mTagLayout.addView(tvTagView);
            }
        } else {
            holder.mTagLayout.setVisibility(View.GONE);
        }
        //设置来源信息  课包展示老师
        if ((mPageFrom & PAGE_FROM_PKG_NEW) == PAGE_FROM_PKG_NEW) {
            // For the new course-package source this line shows the teacher name instead of the
            // class name.
            holder.mTvCourse.setText(bean.getTeacherName());
        } else {
            if (TextUtils.isEmpty(bean.getClaName())) {
                holder.mTvCourse.setVisibility(View.GONE);
            } else {
                holder.mTvCourse.setVisibility(View.VISIBLE);
                holder.mTvCourse.setText(bean.getClaName());
            }
        }
        // The reply is hidden whenever the PT bit is set, even if a reply exists. Otherwise the
        // title resource is put in front of the reply text.
        if ((mPageFrom & PAGE_FROM_PT) == PAGE_FROM_PT || TextUtils.isEmpty(bean.getReply())) {
            holder.mTeacherReply.setVisibility(View.GONE);
        } else {
            holder.mTeacherReply.setVisibility(View.VISIBLE);
            String replay = mContext.getResources().getString(R.string.hk_teacher_replay_title)+bean.getReply();
            holder.mTeacherReply.setText(replay);
        }

        // The two-line clamp applies only when neither the TEACHER bit nor the DEFAULT bit is set,
        // for example when only PAGE_FROM_PKG was added.
        if ((mPageFrom & PAGE_FROM_TEACHER) != PAGE_FROM_TEACHER && (mPageFrom & PAGE_FROM_DEFAULT) != PAGE_FROM_DEFAULT) {
            //评价内容最多展示两行
            holder.mTvComment.setMaxLines(2);
            holder.mTvComment.setEllipsize(TextUtils.TruncateAt.END);
        }

        // The last row has no divider below it.
        if (position == mList.size() - 1) {
            holder.mLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(mList) ? 0 : mList.size();
    }

    /**
     * Only the reference is stored, so the rows change only after the caller triggers a notify on
     * the adapter.
     */
    public void setmList(List<EvaluateBean.EvaluateItem> list) {
        mList = list;
    }

    /**
     * Looks up the row views of item_student_comment once per inflated row, so binding does not
     * search for them again.
     */
    class CommentHolder extends RecyclerView.ViewHolder {
        ImageView mIvAvator;
        TextView mTvName;
        TextView mTvCourse;
        TextView mTvTime;
        TextView mTvComment;
        StarBar mStar;
        View mLine;
        FlowLayout mTagLayout;
        TextView mTeacherReply;

        public CommentHolder(@NonNull View itemView) {
            super(itemView);

            mIvAvator = itemView.findViewById(R.id.student_icon);
            mTvName = itemView.findViewById(R.id.student_name);
            mTvCourse = itemView.findViewById(R.id.course_type);
            mTvTime = itemView.findViewById(R.id.comment_time);
            mTvComment = itemView.findViewById(R.id.comment_content);
            mStar = itemView.findViewById(R.id.ratingbar);
            mLine = itemView.findViewById(R.id.view_line);
            mTagLayout = itemView.findViewById(R.id.student_comment_tag_layout);
            mTeacherReply = itemView.findViewById(R.id.student_comment_teacher_reply);
        }
    }

    /**
     * Builds content, two spaces, then type. The first content.length() characters get 16sp and
     * dark colour, and the rest, spaces included, get 13sp and grey. For example, "Good" with
     * "#X#" gives "Good  #X#": indices 0–4 are large and dark, and 4–9 are small and grey.
     */
    private SpannableStringBuilder getSpannableStringBuilder(String content, String type) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        AbsoluteSizeSpan spance16 = new AbsoluteSizeSpan(16, true);
        AbsoluteSizeSpan spance13 = new AbsoluteSizeSpan(13, true);
        ForegroundColorSpan span333333 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.COLOR_333333));
        ForegroundColorSpan spanA1A6B3 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.COLOR_A1A6B3));
        if (TextUtils.isEmpty(content)) {
            spannable
                    .append(type);
            // Resetting content lets content.length() below be 0. The large and dark spans then
            // cover nothing, and the whole text takes the marker style.
            content = "";
        } else {
            spannable
                    .append(content)
                    .append("  ")
                    .append(type);
        }
        spannable.setSpan(spance16, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(spance13, content.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(span333333, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(spanA1A6B3, content.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
