/*
 * Shows a course's tags as styled TextViews built in code, one per TagInfoBean. setEll puts the
 * last tag into a fixed-width, single-line, end-ellipsized mode. onBindViewHolder applies either
 * that mode or plain wrap-content to every row, so recycled views never keep the wrong mode.
 */
package com.garrora.xes.plugin.zhikang.view.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKCourseListResponseBean.CourseListBean.TagInfoBean;

import java.util.List;

/**
 * 课程标签列表
 */

public class ZKCourseTagAdapter extends RecyclerView.Adapter<ZKCourseTagAdapter.CourseTagHolder> {
    private Context mContext;
    private List<TagInfoBean> mList;
    /**
     * When true, only the last tag is clipped to mEllWidth pixels with an ellipsis.
     */
    private boolean mIsEll;
    private int mEllWidth;

    public ZKCourseTagAdapter(Context context, List<TagInfoBean> list){

        mContext = context;
        mList = list;

    }

    @Override
    public CourseTagHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Padding of 3dp and 6dp is converted to pixels for the context's screen density.
        int paddingVertical = ScreenUtil.dip2px(mContext, 3);

        int paddingHorizontal = ScreenUtil.dip2px(mContext, 6);

        TextView textView = new TextView(mContext);

        textView.setTextColor(mContext.getResources().getColor(R.color.COLOR_CC7C29));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        textView.setBackground(mContext.getResources().getDrawable(R.drawable.zk_bg_radius_2_fff5ea_solid));
        return new CourseTagHolder(textView);

    }

    @Override
    public void onBindViewHolder(CourseTagHolder holder, int position) {

        holder.mTvCourseTag.setText(mList.get(position).getTagName());
        // 如果是ell 而且是最后一个
        ViewGroup.LayoutParams lp = holder.mTvCourseTag.getLayoutParams();
        // A TextView created in code has no layout params on its first bind, so wrap-content
        // params are created here.
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Both modes are set explicitly on every bind, because a recycled TextView keeps the line,
        // ellipsis and width settings of its previous row.
        if (this.mIsEll && position == mList.size() - 1) {
            lp.width = mEllWidth;
            holder.mTvCourseTag.setSingleLine();
            holder.mTvCourseTag.setMaxLines(1);
            holder.mTvCourseTag.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.mTvCourseTag.setSingleLine(false);
            holder.mTvCourseTag.setMaxLines(Integer.MAX_VALUE);
            holder.mTvCourseTag.setEllipsize(null);
        }
        holder.mTvCourseTag.setLayoutParams(lp);

    }

    @Override
    public int getItemCount() {

        return mList == null ? 0 : mList.size();

    }

    /**
     * 设置ell
     * @param isEll
     * @param ellWidth
     */
    public void setEll(boolean isEll, int ellWidth) {
        // Only a change of the flag is stored and triggers a refresh; a new width passed with an
        // unchanged flag is not recorded.
        if (mIsEll != isEll) {
            this.mIsEll = isEll;
            mEllWidth = ellWidth;
            notifyDataSetChanged();
        }
    }

    static class CourseTagHolder extends RecyclerView.ViewHolder{

        TextView mTvCourseTag;

        public CourseTagHolder(View itemView) {
            super(itemView);

            // The item view is itself the TextView created in onCreateViewHolder.
            mTvCourseTag = (TextView) itemView;

        }

    }
}
