/*
 * Renders the discover page's module list. Each DiscoverCommonBean is mapped by its item type to a
 * row layout registered in the constructor, and convert hands the bound row to a type-specific
 * holder that fills it. Rows whose bean has no resources are collapsed to zero height instead of
 * being removed. Non-empty rows have their height reset to WRAP_CONTENT, because a recycled view
 * may still carry the zero height. Audio events from the recommend-listener holder come back
 * through OnRecommendEvent and are forwarded to the OnDiscoverListener set by the page.
 */
package com.elbevio.discover.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.discover.R;
import com.elbevio.discover.bean.DiscoverCommonBean;
import com.elbevio.discover.viewholder.BannerHolder;
import com.elbevio.discover.viewholder.CommonBookHolder;
import com.elbevio.discover.viewholder.DiamondHolder;
import com.elbevio.discover.viewholder.FMChannelContentHolder;
import com.elbevio.discover.viewholder.LibraryBookHolder;
import com.elbevio.discover.viewholder.MathGameHolder;
import com.elbevio.discover.viewholder.MathVideoHolder;
import com.elbevio.discover.viewholder.MultipleContentHolder;
import com.elbevio.discover.viewholder.MutableVideoContentHolder;
import com.elbevio.discover.viewholder.RecommendListenerHolder;
import com.elbevio.discover.viewholder.SingleContentHolder;
import com.elbevio.discover.viewholder.StaticType1Holder;
import com.elbevio.discover.viewholder.StaticType2Holder;
import com.elbevio.discover.viewholder.ToolsHolder;
import com.elbevio.discover.viewholder.VideoHolder;

import java.util.List;

/**
 * 描述：发现页面的适配器
 ***/
public class DiscoverAdapter extends BaseMultiItemQuickAdapter<DiscoverCommonBean, BaseViewHolder> implements RecommendListenerHolder.OnRecommendEvent {
    /**
     * Only passed to RecommendListenerHolder. It stays null until setActivity is called, so the
     * activity should be set before binding.
     */
    private Activity mActivity;
    /**
     * Receives recommend-audio events. While it is null, those events are dropped.
     */
    private OnDiscoverListener mOnPlayListener;
    private String mSecondTitleName;
    /**
     * Holds the ToolsHolder from the most recent bind of type 15, so showTakePhotoGuide can reach
     * that row.
     */
    private ToolsHolder diamondHolder;

    public DiscoverAdapter(List<DiscoverCommonBean> data, String secondTitleName) {
        super(data);
        mSecondTitleName = secondTitleName;
        // These type numbers must match the item types the beans report. Types 8 and 11 share one
        // layout but get different holders in convert. Type 0 has no case there, so it only gets
        // its layout.
        addItemType(0, R.layout.disc_subject_default_layout);
        addItemType(6, R.layout.disc_subject_header_banner_layout);
        addItemType(1, R.layout.disc_diamond_list_layout);
        addItemType(2, R.layout.disc_recommend_listener_layout);
        addItemType(5, R.layout.disc_library_book_layout);
        addItemType(10, R.layout.disc_video_layout);
        addItemType(13, R.layout.disc_single_content_layout);
        addItemType(7, R.layout.disc_multiple_content_layout);
        addItemType(9, R.layout.disc_multiple_math_video_layout);
        addItemType(8, R.layout.disc_channel_content_layout);
        addItemType(11, R.layout.disc_channel_content_layout);
        addItemType(4, R.layout.disc_common_book_layout);
        addItemType(12, R.layout.disc_static_type_one_layout);
        addItemType(3, R.layout.disc_static_type_two_layout);
        addItemType(14, R.layout.disc_mutable_video_layout);
        addItemType(15, R.layout.disc_tools_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverCommonBean item) {
        int viewType = helper.getItemViewType();
        //赋值二级栏目名
        if (item != null) {
            // Writes the current second title into each bean at bind time, so code that later
            // reads getmSecondTitleName from the bean sees this value.
            item.setmSecondTitleName(mSecondTitleName);
        }

        // A row is filled only when the bean, its page DTO and its resource list all exist and the
        // list has at least one entry.
        if (item != null && item.getResourcePageDto() != null && item.getResourcePageDto().getResourceDtoList() != null && item.getResourcePageDto().getResourceDtoList().size() > 0) {
            ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
            // Restores the natural height, which a previous empty bind of the same recycled view
            // may have set to zero.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            helper.itemView.setLayoutParams(lp);

            // Most holders fill the row in their constructor and are not kept. Types 9 and 11 use
            // shared singleton helpers instead.
            switch (viewType) {
                case 6:
                    new BannerHolder(mContext, helper, item);
                    break;
                case 1:
                    new DiamondHolder(mContext, helper, item);
                    break;
                case 2:
                    // Registers this adapter as the event target, so that row's play and change
                    // events reach onPlayEvent and onChangeRecommend.
                    new RecommendListenerHolder(mActivity, mContext, helper, item).setOnRecommendPlayEvent(this);
                    break;
                case 5:
                    new LibraryBookHolder(mContext, helper, item);
                    break;
                case 7:
                    new MultipleContentHolder(mContext, helper, item);
                    break;
                case 8:
                    new FMChannelContentHolder(mContext, helper, item);
                    break;
                case 9:
                    MathVideoHolder.INSTANCE.convert(mContext, helper, item);
                    break;

                case 10:
                    new VideoHolder(mContext, helper, item);
                    break;
                case 4:
                    new CommonBookHolder(mContext, helper, item);
                    break;
                case 12:
                    new StaticType1Holder(mContext, helper, item);
                    break;
                case 3:
                    new StaticType2Holder(mContext, helper, item);
                    break;
                case 15:
                    // The only holder kept after binding, so showTakePhotoGuide can call it later.
                    diamondHolder = new ToolsHolder(mContext, helper, item);
                    break;
                case 13:
                    new SingleContentHolder(mContext, helper, item);
                    break;
                case 11:
                    MathGameHolder.INSTANCE.convert(mContext, helper, item);
                    break;
                case 14:
                    new MutableVideoContentHolder(mContext, helper, item);
                    break;
                default:
                    break;
            }

        } else {
            ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
            // Zero height hides an empty module but keeps its slot, so adapter positions stay
            // aligned with the data list.
            lp.height = 0;
            helper.itemView.setLayoutParams(lp);
        }
    }


    public void setOnPlayListener(OnDiscoverListener onPlayListener) {
        mOnPlayListener = onPlayListener;
    }

    @Override
    public void onChangeRecommend(DiscoverCommonBean discoverCommonBean, DiscoverRecommendAudioAdapter adapter) {
        if (mOnPlayListener != null)
            mOnPlayListener.onChangeAudioEvent(discoverCommonBean, adapter);
    }

    @Override
    public void onPlayEvent(DiscoverRecommendAudioAdapter discoverRecommendAudioAdapter) {
        if (mOnPlayListener != null)
            mOnPlayListener.onPlayEvent(discoverRecommendAudioAdapter);
    }

    /**
     * Only rows bound after this call get the new title; already bound rows keep the old value
     * until rebound.
     */
    public void setSecondTitleName(String secondTitleName) {
        mSecondTitleName = secondTitleName;
    }

    public interface OnDiscoverListener {
        void onChangeAudioEvent(DiscoverCommonBean discoverCommonBean, DiscoverRecommendAudioAdapter adapter);

        void onPlayEvent(DiscoverRecommendAudioAdapter adapter);
    }

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Does nothing until a type 15 row has been bound.
     */
    public void showTakePhotoGuide() {
        if (null != diamondHolder) {
            diamondHolder.showTakePhotoGuide();
        }
    }
}
