/*
 * Binds one histogram row per answer option: an optional avatar, the option label, the student
 * count, the percentage, and a bar filled in proportion to that percentage. Subclasses supply the
 * row layout and a holder whose initView fills the views read here. refresh swaps the whole list
 * and redraws it. The bar colour depends on whether the option is correct.
 */
package com.garrora.xol.newclass.interact.ui.samescreen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.samescreen.bean.HistogramBean;
import com.garrora.xol.newclass.online.img.ImageManager;

import java.util.List;

/**
 * File name: AbstractHistogramAdapter
 * Description: 直方图适配器
 */
public abstract class AbstractHistogramAdapter extends RecyclerView.Adapter<AbstractViewHolder> {

    /**
     * Layout resource inflated for every row in onCreateViewHolder.
     */
    protected abstract int setLayout();

    protected abstract AbstractViewHolder createViewHolder(View view);

    private List<HistogramBean> list;
    private Context context;
    /**
     * Full bar width in dp; it is converted to pixels on every bind.
     */
    private int histogram_width;

    public AbstractHistogramAdapter(List<HistogramBean> list, Context context, int histogram_width) {
        this.list = list;
        this.context = context;
        this.histogram_width = histogram_width;
    }

    @Override
    public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(setLayout(), parent, false);
        return createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AbstractViewHolder holder, final int position) {
        HistogramBean bean = list.get(position);
        // A null entry ends the bind, so the recycled holder keeps what it showed for its earlier
        // position.
        if (bean == null) {
            return;
        }

        if (bean.isShowHead) {
            // The avatar URL comes from the student's decoration data when that data is present.
            // Otherwise null is passed together with the default circle drawable.
            if(StdDecorateManager.getInstance().getStudentAvant() != null) {
                ImageManager.getInstance(context).showCicleImage(holder.img_head, StdDecorateManager.getInstance().getStudentAvant().getHeaddressUrlPad(), R.drawable.online_image_head_icon_default_circle);
            } else {
                ImageManager.getInstance(context).showCicleImage(holder.img_head, null, R.drawable.online_image_head_icon_default_circle);
            }
        }
        holder.img_head.setVisibility(bean.isShowHead ? View.VISIBLE : View.GONE);

        holder.txt_option.setText(bean.option);

        // The live type is compared by name. The text is set to empty rather than skipped, so a
        // recycled row never shows an old count.
        if (AppGlobal.getInstance().getmLiveInfo().getLiveType().getLiveTypeName().equals(LiveInfo.LiveType.COMBINE_SMALL_CLASS_MODE.getLiveTypeName())){//合并小班模式下不显示答题人数
            holder.txt_num.setText("");
        } else {
            holder.txt_num.setText(bean.num + "人");
        }

        holder.txt_percent.setText(bean.percent + "%");

        ViewGroup.LayoutParams layoutParams = holder.histogram_bg.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(context, histogram_width);
        holder.histogram_bg.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParamsProgress = holder.histogram_progress.getLayoutParams();
        // Width 200 and percent 35 give 200 * 35 / 100 = 70 dp; percent 0 gives 0 and reaches the
        // zero-width branches below.
        layoutParamsProgress.width = DensityUtil.dip2px(context, histogram_width * bean.percent / 100);
        holder.histogram_progress.setLayoutParams(layoutParamsProgress);

        //是否为正确答案
        if (bean.isRight) {
            // Correct options get the green bar and incorrect ones the white bar. In either case
            // an empty bar is forced to 1 pixel and uses the plain background drawable.
            if (layoutParamsProgress.width == 0) {
                layoutParamsProgress.width = 1;//因为有圆角显示 坐标应该是大于0 否则会显示不出来
                holder.histogram_progress.setBackgroundResource(R.drawable.online_shape_same_screen_histogram_bg);
            } else {
                holder.histogram_progress.setBackgroundResource(R.drawable.online_shape_same_screen_histogram_green);
            }

            // img_right1 marks correct rows without an avatar and img_right2 marks those with one;
            // both are hidden on incorrect rows.
            holder.img_right1.setVisibility(bean.isShowHead ? View.GONE : View.VISIBLE);
            holder.img_right2.setVisibility(bean.isShowHead ? View.VISIBLE : View.GONE);
        } else {
            holder.img_right1.setVisibility(View.GONE);
            holder.img_right2.setVisibility(View.GONE);
            if (layoutParamsProgress.width == 0) {
                layoutParamsProgress.width = 1;//因为有圆角显示 坐标应该是大于0 否则会显示不出来
                holder.histogram_progress.setBackgroundResource(R.drawable.online_shape_same_screen_histogram_bg);
            } else {
                holder.histogram_progress.setBackgroundResource(R.drawable.online_shape_same_screen_histogram_white);
            }
        }

    }

    /**
     * 刷新数据
     */
    public void refresh(List<HistogramBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

}
