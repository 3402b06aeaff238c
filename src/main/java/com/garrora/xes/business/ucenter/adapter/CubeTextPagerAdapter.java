package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.business.course.widget.RoundImageView;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.UnReadMessageBean;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * 循环播放滚动公告牌页面适配器
 */
public class CubeTextPagerAdapter extends PagerAdapter {

    /**
     * Endless carousel over a copied list of messages. The pager position is mapped onto the list
     * with a modulo, and up to 3 detached item views are reused.
     */
    private final Context context;
    private final List<UnReadMessageBean> items;
    private final Deque<View> viewPool = new ArrayDeque<>(3);

    private OnItemClickListener onItemClickListener;

    public CubeTextPagerAdapter(Context context, List<UnReadMessageBean> items) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setItems(List<UnReadMessageBean> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE makes the pager effectively endless. An empty list reports 0 so no
        // page is created.
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int realPosition = getRealPosition(position);

        // Reuses a pooled view when one exists. A view can still have a parent, and addView throws
        // if it does, so it is detached first.
        View root = viewPool.pollFirst();
        if (root == null) {
            root = LayoutInflater.from(context).inflate(R.layout.ucenter_item_loop_message, container, false);
        }
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        TextView tv = root.findViewById(R.id.ucenter_loop_text);
        RoundImageView img = root.findViewById(R.id.ucenter_loop_image);
        if (tv != null) {
            // The bounds check keeps an empty list from throwing. In that case the text and icon
            // fall back to empty values and the click does nothing.
            tv.setText(realPosition >= 0 && realPosition < items.size() ? items.get(realPosition).getContent() : "");
        }
        if (img != null) {
            ImageLoaderManager.display(context,
                    realPosition >= 0 && realPosition < items.size() ? items.get(realPosition).getIcon() : "",
                    img,
                    R.mipmap.ucenter_message_loop_default_icon,
                    R.mipmap.ucenter_message_loop_default_icon);
        }

        final UnReadMessageBean info = realPosition >= 0 && realPosition < items.size() ? items.get(realPosition) : null;
        root.setOnClickListener(v -> {
            if (onItemClickListener != null && info != null) {
                onItemClickListener.onItemClick(v, realPosition, info);
            }
        });

        container.addView(root);
        return root;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) {
            View v = (View) object;
            container.removeView(v);
            // The pool is capped at 3 views; extra destroyed views are simply dropped.
            if (viewPool.size() < 3) {
                viewPool.offerLast(v);
            }
        }
    }

    public int getRealCount() {
        return items.size();
    }

    public int getRealPosition(int position) {
        int size = items.size();
        if (size == 0) {
            return 0;
        }
        // Java's % can be negative, so size is added back. For example, -1 with size 3 gives m =
        // -1, which becomes 2.
        int m = position % size;
        return m < 0 ? m + size : m;
    }

    public int getStartPosition() {
        int size = items.size();
        if (size == 0) {
            return 0;
        }
        int base = 1073741823; // 取中间附近并对齐到size的整数倍，使起点对应第0条
        // For example, with size 5, 1073741823 % 5 = 3, so the start is 1073741820. That maps to
        // item 0 and leaves room to scroll both ways.
        return base - (base % size);
    }

    /**
     * Empties the pool and clears the listeners on each pooled view. Errors while detaching are
     * ignored so every view is still drained.
     */
    public void releasePool() {
        while (!viewPool.isEmpty()) {
            View v = viewPool.pollFirst();
            if (v == null) {
                break;
            }
            try {
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                v.setOnClickListener(null);
                v.setOnLongClickListener(null);
                v.setOnTouchListener(null);
            } catch (Throwable ignored) {
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, UnReadMessageBean item);
    }
}
