/*
 * Reports which adapter positions of a RecyclerView have newly come into view, for tracking.
 * Visible positions are computed when scrolling stops and on the first completed layout, and only
 * positions outside the previous visible set are passed to OnRecyclerShowListener.onShow. Each
 * registration keeps a list of the last visible positions and a first-show flag. These are shared
 * by the scroll listener and the global layout listener, and for an XRecyclerView also by a
 * refresh listener that resets both. Positions are counted only under a LinearLayoutManager and
 * are shifted down past XRecyclerView headers.
 */
package com.garrora.xes.app.resource.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *<p>创建描述：recycler打点数据帮助类
 *
 */
public class RecyclerTrackHelper {


    /**
     * 增加recyclerview的滚动回调
     * @param recyclerView
     * @param onRecyclerShowListener
     */
    public static void addRecyclerShowListener(RecyclerView recyclerView, OnRecyclerShowListener onRecyclerShowListener) {
        addRecyclerShowListener(recyclerView, null, onRecyclerShowListener, false);
    }

    public static void addRecyclerShowListener(RecyclerView recyclerView, RecyclerView layoutView, OnRecyclerShowListener onRecyclerShowListener) {
        addRecyclerShowListener(recyclerView, layoutView, onRecyclerShowListener, false);
    }

    /**
     * 增加recyclerview的滚动回调
     * @param recyclerView 监听对象
     * @param layoutView  用于监听layout请求
     * @param onRecyclerShowListener 回调接口
     * @param needCorrect 需要知道显示的位置
     */
    public static void addRecyclerShowListener(RecyclerView recyclerView, RecyclerView layoutView, OnRecyclerShowListener onRecyclerShowListener, boolean needCorrect) {
        // shownPositions holds the last visible set, replaced on every count, not every position
        // ever seen; isFirstShow is an array so the listeners below can change it.
        final List<Integer> shownPositions = new ArrayList<>();
        final boolean[] isFirstShow = {true};
        if (layoutView == null) {
            layoutView = recyclerView;
        }
        if (recyclerView == null) {
            return;
        }
        // Positions are always counted from layoutView, which defaults to recyclerView, even for
        // scroll events on recyclerView.
        final RecyclerView recyclerViewTemp = layoutView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动停止时回调新显示的位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (onRecyclerShowListener != null) {
                        // A null or empty result, such as with no LinearLayoutManager or nothing
                        // new in view, triggers no callback.
                        List<Integer> positions = RecyclerTrackHelper.countTrackePostion(recyclerViewTemp, shownPositions, needCorrect);
                        if (positions != null && positions.size() > 0) {
                            onRecyclerShowListener.onShow(positions);
                        }
                    }
                }
            }
        });
        //首次布局完成时回调显示的位置
        layoutView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // This listener stays attached and runs on every layout, but reports only until the
            // first non-empty result clears isFirstShow.
            if (onRecyclerShowListener != null && isFirstShow[0]) {
                List<Integer> positions = RecyclerTrackHelper.countTrackePostion(recyclerViewTemp, shownPositions, needCorrect);
                if(!ListUtils.isEmpty(positions)) {
                    isFirstShow[0] = false;
                    onRecyclerShowListener.onShow(positions);
                }
            }
        });

        //刷新后，重置
        if(layoutView instanceof XRecyclerView){
            ((XRecyclerView)layoutView).addLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // After a refresh the next layout reports again, and every visible item counts
                    // as new.
                    isFirstShow[0] = true;
                    shownPositions.clear();
                }

                @Override
                public void onLoadMore() {}
            });
        }
    }

    /**
     * 计算标记某页面滑动的位置
     * @param recyclerView 统计位置的recycler
     * @param shownPositions 全局位置
     * @return
     */
    private static List<Integer> countTrackePostion(RecyclerView recyclerView, List<Integer> shownPositions, boolean needCorrect) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            int firstPosition = linearManager.findFirstVisibleItemPosition();
            int lastPosition = linearManager.findLastVisibleItemPosition();

            // -1 from either find call means nothing is visible, and null is returned.
            if (firstPosition != -1 && lastPosition != -1) {
                if (needCorrect) {
                    List<Integer> postions = new ArrayList<>();
                    if (firstPosition == lastPosition) {
                        postions.add(firstPosition);
                    } else {
                        for (int i = firstPosition; i <= lastPosition; i++) {
                            postions.add(i);
                        }
                    }
                    if(postions.size() > 0){
                        //修正显示位置
                        Rect rect;
                        View view;
                        // Items whose view exists but has no visible area on screen are dropped;
                        // positions with no view found are kept.
                        for (Iterator<Integer> iterator = postions.iterator(); iterator.hasNext(); ) {
                            int position = iterator.next();
                            view = layoutManager.findViewByPosition(position);
                            if(view != null){
                                rect = new Rect();
                                if(!view.getGlobalVisibleRect(rect)){
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    // Only the first and last remaining items are used as bounds, so the loop
                    // below rebuilds the full range between them; if none remain both become -1
                    // and null follows.
                    if(postions.size() > 0){
                        firstPosition = postions.get(0);
                        lastPosition = postions.get(postions.size() - 1);
                    } else {
                        firstPosition = -1;
                        lastPosition = -1;
                    }
                }

                //减去header
                if(recyclerView instanceof XRecyclerView){
                    // Shifts by the header count plus one; e.g. with one header, visible 0..5
                    // becomes -2..3 and only 0..3 are kept.
                    int headerSize = ((XRecyclerView)recyclerView).getmHeaderViews().size() + 1;
                    firstPosition -= headerSize;
                    lastPosition -= headerSize;
                }

                //计算需要发breakpoint的数据
                List<Integer> matrixs = new ArrayList<>();
                List<Integer> lastDatas = new ArrayList<>();
                // null only when both bounds are equal and negative; a range of only negative
                // positions gives an empty list and clears shownPositions.
                if(firstPosition != lastPosition || firstPosition >= 0){
                    for (int i = firstPosition; i <= lastPosition; i++) {
                        if(i >= 0) {
                            matrixs.add(i);
                            lastDatas.add(i);
                        }
                    }
                } else {
                    return null;
                }
                // New positions are the current set minus the previous one: previous 0..3 and
                // current 2..7 give 4..7, and 2..7 becomes the previous set. An item that leaves
                // view and comes back is reported again.
                matrixs.removeAll(shownPositions);
                shownPositions.clear();
                shownPositions.addAll(lastDatas);
                return matrixs;
            }
        }

        return null;
    }

    public interface OnRecyclerShowListener {
        void onShow(List<Integer> matrixs);
    }
}
