package com.garrora.xol.newclass.interact.photowall.subview.swipeview;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.interact.photowall.subview.swipeview.adapter.CardAdapter;

/**
 * 卡片堆布局：第一项在最上面，后面最多再叠 MAX_SHOW_COUNT - 1 张，逐层缩小下移。
 * 带 ItemTouchHelper 时，按住最上面的卡片即开始滑动。
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {

    public static final int MAX_SHOW_COUNT = 3;
    public static final float SCALE_GAP = 0.05f;
    public static final int TRANS_Y_GAP = 20;
    public static final float MAX_ROTATION = 15f;

    private final RecyclerView mRecyclerView;
    private final ItemTouchHelper mItemTouchHelper;
    private FirstViewListener mFirstViewListener;
    private String mFirstUid;

    public CardLayoutManager(RecyclerView recyclerView) {
        this(recyclerView, null);
    }

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        this.mRecyclerView = recyclerView;
        this.mItemTouchHelper = itemTouchHelper;
    }

    public void setFirstViewListener(FirstViewListener listener) {
        this.mFirstViewListener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return;
        }
        int showCount = Math.min(itemCount, MAX_SHOW_COUNT);
        // 从最底层的卡片加起，最上面的第一项最后加入
        for (int position = showCount - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
            layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view),
                    heightSpace / 2 + getDecoratedMeasuredHeight(view));
            view.setRotation(0f);
            view.setScaleX(1 - position * SCALE_GAP);
            view.setScaleY(1 - position * SCALE_GAP);
            view.setTranslationY(position * view.getMeasuredHeight() / (float) TRANS_Y_GAP);
            if (position == 0) {
                if (mItemTouchHelper != null) {
                    final RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(view);
                    view.setOnTouchListener((v, event) -> {
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            mItemTouchHelper.startSwipe(holder);
                        }
                        return false;
                    });
                }
                notifyFirstView(view);
            } else {
                view.setOnTouchListener(null);
            }
        }
    }

    /**
     * 最上面的卡片换了学生时回调一次
     */
    private void notifyFirstView(View view) {
        RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(view);
        if (!(holder instanceof CardAdapter.CardViewHolder)) {
            return;
        }
        String uid = ((CardAdapter.CardViewHolder) holder).stuId;
        if (uid == null || uid.equals(mFirstUid)) {
            return;
        }
        mFirstUid = uid;
        if (mFirstViewListener != null) {
            mFirstViewListener.onFirstView(uid);
        }
    }

    public interface FirstViewListener {
        void onFirstView(String uid);
    }
}
