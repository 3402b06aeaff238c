/*
 * Lists student comments in item_student_comment rows. setmList supplies the data, getItemCount
 * reports its size, and onBindViewHolder fills a recycled CommentHolder with stars, name, avatar,
 * comment text, time, tags, course or teacher, and teacher reply. What is shown depends on
 * mPageFrom, a bit set that setPageFrom builds from the PAGE_FROM_* flags. The flags can hide the
 * reply, show the teacher name in place of the course, or lift the two-line limit on the comment.
 * Audited comments get a smaller grey marker appended by getSpannableStringBuilder.
 */
package com.garrora.xes.business.ucenter.adapter;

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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.widget.StarBar;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.StudentCommentListBean;
import com.garrora.xes.business.ucenter.widget.FlowLayout;

import java.util.List;

public class StudentCommentAdapter extends RecyclerView.Adapter<StudentCommentAdapter.CommentHolder> {
    /**
     * The page-origin flags are distinct powers of two, so several can be combined in mPageFrom.
     * onBindViewHolder tests them with the literal values 32, 4, 8 and 1.
     */
    public static final int PAGE_FROM_DEFAULT = 32;
    public static final int PAGE_FROM_PT = 4;
    public static final int PAGE_FROM_PKG = 16;
    public static final int PAGE_FROM_PKG_NEW = 8;
    public static final int PAGE_FROM_TEACHER = 1;
    private Context mContext;
    private List<StudentCommentListBean> mList;

    /**
     * Starts with no flags set. With 0, the comment is limited to two lines and the reply is shown
     * when present.
     */
    private int mPageFrom = 0;

    public StudentCommentAdapter(Context context) {
        this.mContext = context;
    }

    public void setPageFrom(int pageFrom) {
        // Flags are ORed in and never cleared, so calls add up. For example, PAGE_FROM_PT then
        // PAGE_FROM_TEACHER gives 4 | 1 = 5, which hides the teacher reply and leaves the comment
        // unlimited.
        this.mPageFrom |= pageFrom;
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_comment, parent, false);
        return new CommentHolder(v);
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        StudentCommentListBean studentCommentBean = this.mList.get(position);
        // The stars only display a score here; they do not take input.
        holder.mStar.setClickable(false);
        try {
            // starNum is a string. A null or non-numeric value throws, and the catch below then
            // shows zero stars.
            float star = Float.parseFloat(studentCommentBean.starNum);
            // The stored score is halved for display, so starNum "9" gives 4.5 stars.
            holder.mStar.setStar(star / 2.0f);
        } catch (Exception e) {
            e.printStackTrace();
            holder.mStar.setStar(0.0f);
        }
        // Reset on every bind because a recycled holder may come from the last row, where the
        // divider is hidden below.
        holder.mLine.setVisibility(View.VISIBLE);
        holder.mTvName.setText(studentCommentBean.stuName);
        ImageLoaderManager.getInstance().loadCircleImage(studentCommentBean.stuLogo, R.mipmap.icon_teacher_unknow_sex_default_avatar, holder.mIvAvator);
        String evaluateContent = studentCommentBean.evaluateContent;
        String hotStr = null;
        // Only an isAudit of exactly "Y" adds the marker, which is the string resource wrapped in
        // '#' on both sides.
        if (TextUtils.equals("Y", studentCommentBean.isAudit)) {
            hotStr = "#" + this.mContext.getResources().getString(R.string.service_center_evaluate_into) + "#";
        }
        // There are four cases. Text with a marker is styled; text alone is plain; a marker alone
        // is styled with no leading text; and with neither, the view is hidden.
        if (!TextUtils.isEmpty(evaluateContent)) {
            if (!TextUtils.isEmpty(hotStr)) {
                holder.mTvComment.setText(getSpannableStringBuilder(evaluateContent, hotStr));
            } else {
                holder.mTvComment.setText(evaluateContent);
            }
            holder.mTvComment.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(hotStr)) {
            holder.mTvComment.setText(getSpannableStringBuilder(evaluateContent, hotStr));
            holder.mTvComment.setVisibility(View.VISIBLE);
        } else {
            holder.mTvComment.setVisibility(View.GONE);
        }
        String time = studentCommentBean.evaluateTime;
        if (!TextUtils.isEmpty(time)) {
            holder.mTvTime.setVisibility(View.VISIBLE);
            holder.mTvTime.setText(time);
        } else {
            holder.mTvTime.setVisibility(View.GONE);
        }
        List<String> tags = studentCommentBean.tags;
        if (tags != null && tags.size() > 0) {
            holder.mTagLayout.setVisibility(View.VISIBLE);
            // Clears the tags left from the item this recycled holder showed before, then adds
            // this item's tags.
            holder.mTagLayout.removeAllViews();
            for (String tagContent : tags) {
                TextView tagView = new TextView(this.mContext);
                // The width fits the text and the height is fixed at 25dp,
                // with 10dp gaps above and to the right.
                ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(this.mContext, 25.0f));
                margin.setMargins(0, ScreenUtil.dip2px(this.mContext, 10.0f), ScreenUtil.dip2px(this.mContext, 10.0f), 0);
                tagView.setLayoutParams(margin);
                tagView.setGravity(Gravity.CENTER);
                tagView.setTextSize(12.0f);
                tagView.setPadding(ScreenUtil.dip2px(this.mContext, 15.0f), 0, ScreenUtil.dip2px(this.mContext, 15.0f), 0);
                tagView.setText(tagContent);
                tagView.setTextColor(this.mContext.getResources().getColorStateList(R.color.selector_student_comment_tag_select_color));
                tagView.setBackground(this.mContext.getResources().getDrawable(R.drawable.student_comment_tag_selector));
                // Tags start unselected, so the selector colour and background show their default
                // state.
                tagView.setSelected(false);
                holder.mTagLayout.addView(tagView);
            }
        } else {
            holder.mTagLayout.setVisibility(View.GONE);
        }
        // With the PAGE_FROM_PKG_NEW bit set, the course line shows teacherName instead of
        // claName.
        if ((this.mPageFrom & 8) == 8) {
            holder.mTvCourse.setText(studentCommentBean.teacherName);
        } else if (TextUtils.isEmpty(studentCommentBean.claName)) {
            holder.mTvCourse.setVisibility(View.GONE);
        } else {
            holder.mTvCourse.setVisibility(View.VISIBLE);
            holder.mTvCourse.setText(studentCommentBean.claName);
        }
        // The reply is hidden on PAGE_FROM_PT pages or when there is no reply. Otherwise it is
        // shown after the reply title string.
        if ((this.mPageFrom & 4) == 4 || TextUtils.isEmpty(studentCommentBean.reply)) {
            holder.mTeacherReply.setVisibility(View.GONE);
        } else {
            holder.mTeacherReply.setVisibility(View.VISIBLE);
            String teacherReply = this.mContext.getResources().getString(R.string.hk_teacher_replay_title) + studentCommentBean.reply;
            holder.mTeacherReply.setText(teacherReply);
        }
        // Limits the comment to two lines with an ellipsis at the end, unless PAGE_FROM_TEACHER or
        // PAGE_FROM_DEFAULT is set.
        if ((this.mPageFrom & 1) != 1 && (this.mPageFrom & 32) != 32) {
            holder.mTvComment.setMaxLines(2);
            holder.mTvComment.setEllipsize(TextUtils.TruncateAt.END);
        }
        // The last row has no divider.
        if (position == this.mList.size() - 1) {
            holder.mLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Guards the size call; rows are bound only while this returns more than zero.
        if (ListUtils.isEmpty(this.mList)) {
            return 0;
        }
        return this.mList.size();
    }

    /**
     * Stores the reference only. No notify call is made here, so the caller must trigger the
     * refresh.
     */
    public void setmList(List<StudentCommentListBean> mList) {
        this.mList = mList;
    }

    /**
     * Builds the comment with the content at 16dip in COLOR_33333 and hotStr at 13dip in
     * COLOR_A1A6B3. For content "Nice" and hotStr "#X#", the text is "Nice  #X#": indices 0 to 4
     * get the large COLOR_33333 spans, and indices 4 to 9, including the two spaces, get the small
     * grey ones. With empty content, the large spans cover nothing and the whole text is small and
     * grey.
     */
    private SpannableStringBuilder getSpannableStringBuilder(String content, String hotStr) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        AbsoluteSizeSpan bigSizeSpan = new AbsoluteSizeSpan(16, true);
        AbsoluteSizeSpan smallSizeSpan = new AbsoluteSizeSpan(13, true);
        ForegroundColorSpan foregroundColorSpanBlack = new ForegroundColorSpan(ContextCompat.getColor(this.mContext, R.color.COLOR_33333));
        ForegroundColorSpan foregroundColorSpanGrep = new ForegroundColorSpan(ContextCompat.getColor(this.mContext, R.color.COLOR_A1A6B3));
        String bigSource = "";
        String smallSource = "";
        if (TextUtils.isEmpty(content)) {
            smallSource = hotStr;
        } else {
            bigSource = content;
            // The two spaces separate the marker from the content, so they are added only when
            // there is content.
            smallSource = "  " + hotStr;
        }
        spannableStringBuilder.append((CharSequence) bigSource).append((CharSequence) smallSource);
        // True in the size spans means the sizes are in dip.
        spannableStringBuilder.setSpan(bigSizeSpan, 0, bigSource.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(smallSizeSpan, bigSource.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpanBlack, 0, bigSource.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpanGrep, bigSource.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Holds the row's views, looked up once per inflation.
     */
    class CommentHolder extends RecyclerView.ViewHolder {
        View mLine;
        ImageView mIvAvator;
        StarBar mStar;
        FlowLayout mTagLayout;
        TextView mTvComment;
        TextView mTvCourse;
        TextView mTvName;
        TextView mTvTime;
        TextView mTeacherReply;

        public CommentHolder(View itemView) {
            super(itemView);
            this.mIvAvator = (ImageView) itemView.findViewById(R.id.student_icon);
            this.mTvName = (TextView) itemView.findViewById(R.id.student_name);
            this.mTvCourse = (TextView) itemView.findViewById(R.id.course_type);
            this.mTvTime = (TextView) itemView.findViewById(R.id.comment_time);
            this.mTvComment = (TextView) itemView.findViewById(R.id.comment_content);
            this.mStar = (StarBar) itemView.findViewById(R.id.ratingbar);
            this.mLine = itemView.findViewById(R.id.view_line);
            this.mTagLayout = (FlowLayout) itemView.findViewById(R.id.student_comment_tag_layout);
            this.mTeacherReply = (TextView) itemView.findViewById(R.id.student_comment_teacher_reply);
        }
    }
}
