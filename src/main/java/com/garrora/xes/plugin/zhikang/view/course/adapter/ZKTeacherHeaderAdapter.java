/*
 * Shows teacher avatars as circle-cropped images that Glide loads from each TeacherInfoBean's
 * avatar URL, with a default icon while loading and if loading fails. Tapping an avatar opens the
 * teacher's detail page in ZKCommonWebViewActivity, but only when that detail URL is non-empty.
 */
package com.garrora.xes.plugin.zhikang.view.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.view.common.activity.ZKCommonWebViewActivity;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKCourseListResponseBean.CourseListBean.TeacherInfoBean;

import java.util.List;

/**
 * 老师头像列表
 */

public class ZKTeacherHeaderAdapter extends RecyclerView.Adapter<ZKTeacherHeaderAdapter.TeacherHeaderHolder> {
    private Context mContext;
    /**
     * Teacher entries, kept by reference; a null list shows no rows.
     */
    private List<TeacherInfoBean> mUrls;
    private LayoutInflater mInflater;

    public ZKTeacherHeaderAdapter(Context context, List<TeacherInfoBean> list){

        mContext = context;
        mUrls = list;
        this.mInflater = LayoutInflater.from(context);

    }

    @Override
    public TeacherHeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.zk_item_teacher_header,parent,false);

        return new TeacherHeaderHolder(view);

    }

    @Override
    public void onBindViewHolder(TeacherHeaderHolder holder, final int position) {

        // Each bind starts a new load into the same ImageView, which replaces any request left
        // from the item this recycled row showed before.
        Glide.with(mContext)
                .load(mUrls.get(position).getTeacherAvatarUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.zk_default_teacher_icon)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.zk_default_teacher_icon)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.mIvTeacherHeader);

        // The listener is replaced on every bind so a recycled view opens its current teacher; it
        // reads the list at the bind-time position.
        holder.mIvTeacherHeader.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mUrls.get(position).getTeacherDetailUrl()))
                ZKCommonWebViewActivity.gotoCommonWebViewActivity(mContext, mUrls.get(position).getTeacherDetailUrl());
        });

    }

    @Override
    public int getItemCount() {

        return mUrls == null ? 0 : mUrls.size();

    }

    /**
     * Holder for the avatar ImageView found by id in the inflated layout.
     */
    class TeacherHeaderHolder extends RecyclerView.ViewHolder {

        public ImageView mIvTeacherHeader;

        public TeacherHeaderHolder(View itemView) {

            super(itemView);
            mIvTeacherHeader = itemView.findViewById(R.id.iv_teacher_header);

        }

    }
}
