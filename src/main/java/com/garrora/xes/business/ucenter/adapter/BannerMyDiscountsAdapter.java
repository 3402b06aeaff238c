/*
 * Pager adapter that shows one image page per discount item and recycles page views through a
 * small pool. instantiateItem takes a pooled view or inflates one, detaches it from any old
 * parent, loads the item's icon and binds a click callback. destroyItem removes the page and keeps
 * it for reuse while the pool holds fewer than three. Positions go through getRealPosition, which
 * wraps them into the item range. Because getItemPosition returns POSITION_NONE, the ViewPager
 * rebuilds every page after notifyDataSetChanged, such as after setItems.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.app.resource.widget.RoundImageView;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.UserCardFlowBean;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Banner 适用于循环或缓存策略的 PagerAdapter
 */
public class BannerMyDiscountsAdapter extends PagerAdapter {
    /**
     * Views removed by destroyItem wait here for reuse; destroyItem caps the pool at three.
     */
    private final Deque<View> viewPool = new ArrayDeque<>(3);
    private final Context context;
    private final List<UserCardFlowBean.SubModuleBean> items;
    private OnItemClickListener onItemClickListener;
    /**
     * 设置 item 点击事件
     *
     * @param onItemClickListener OnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //点击Banner item 回调
    public interface OnItemClickListener {
        void onItemClick(View view, int position, UserCardFlowBean.SubModuleBean data);
    }
    public BannerMyDiscountsAdapter(Context context, List<UserCardFlowBean.SubModuleBean> items) {
        this.context = context;
        // The items are copied, so later changes to the caller's list don't reach the adapter;
        // setItems refills this same list.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public void setItems(List<UserCardFlowBean.SubModuleBean> items) {
        this.items.clear();
        if (!ListUtils.isEmpty(items)) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final int realPosition = getRealPosition(position);
        View view = viewPool.pollFirst();
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.ucenter_item_banner_my_discounts, container, false);
        }
        // A pooled view may still have a parent, and adding it to the container without removing
        // it first would throw IllegalStateException.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        RoundImageView image = view.findViewById(R.id.my_discounts_Image);
        // Out-of-range positions, including any position when the list is empty, give null data,
        // which skips both image loading and the click callback.
        final UserCardFlowBean.SubModuleBean data = realPosition < 0 || realPosition >= items.size() ? null : items.get(realPosition);
        if (image != null && data != null) {
            ImageLoaderManager.getInstance().loadImage(data.getIcon(),image);
        }
        // The listener is set again on each bind, so a recycled view never reports an earlier
        // item.
        view.setOnClickListener(v -> {
            if (onItemClickListener != null && data != null) {
                onItemClickListener.onItemClick(v, realPosition, data);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) {
            View view = (View) object;
            container.removeView(view);
            // Views beyond the third are dropped instead of pooled.
            if (viewPool.size() < 3) {
                viewPool.offerLast(view);
            }
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Wraps any position into 0..count-1, e.g. with 4 items position 9 gives 1 and -1 gives 3;
     * with no items it returns 0.
     */
    public int getRealPosition(int position) {
        int count = items.size();
        if (count == 0) {
            return 0;
        }
        int rst = position % count;
        return rst < 0 ? rst + count : rst;
    }

    /**
     * 只清空视图池，实际 View 在 PagerAdapter 中回收
     */
    public void releasePool() {
        // Drains the pool, detaching each view and clearing its click, long-click and touch
        // listeners. A failure is logged and the loop goes on to the next view.
        while (!viewPool.isEmpty()) {
            View view = viewPool.pollFirst();
            if (view != null) {
                try {
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    view.setOnClickListener(null);
                    view.setOnLongClickListener(null);
                    view.setOnTouchListener(null);
                } catch (Throwable t) {
                    LogUtil.e("BannerMyDiscountsAdapter:" + t);
                }
            } else {
                break;
            }
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Always reports pages as changed, so notifyDataSetChanged destroys and recreates every
        // visible page instead of keeping old content.
        return POSITION_NONE;
    }
}
