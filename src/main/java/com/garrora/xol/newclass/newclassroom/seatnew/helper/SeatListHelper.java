/*
 * Owns the seat list shown in a SeatListView and keeps the adapter, the view and a video-boundary
 * counter in step with it. The adapter is built over this same LinkedList, so each change is made
 * to the list first and then reported with the matching notify call. In the normal course mode,
 * normalVideoIndex holds the position just after the last seat with video: toUpdate recomputes it,
 * and toAdd and toMove adjust it. release nulls the adapter and the view, so any method that uses
 * them without a null check needs release not to have been called.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.seatlist.OnItemClickListener;
import com.garrora.xol.newclass.newclassroom.seatnew.seatlist.SeatListAdapter;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatListView;
import com.garrora.xol.newclass.online.utility.SpaceItemDecoration;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SeatListHelper {
    /**
     * 列表数据集
     */
    private final LinkedList<SeatItemWrapper> seatDataList = new LinkedList<>();
    /**
     * The index just past the last video seat in normal mode; it is 0 until first computed.
     */
    private final AtomicInteger normalVideoIndex = new AtomicInteger(0);

    private SeatListAdapter seatListAdapter;
    private SpaceItemDecoration gridItemDecoration;
    private SeatListView seatListView;
    private Context context;

    public SeatListHelper(SeatListView seatListView) {
        this.seatListView = seatListView;

        // The adapter reads seatDataList directly, so list changes appear only after a notify
        // call.
        seatListAdapter = new SeatListAdapter(seatDataList);
        seatListView.setAdapter(seatListAdapter);

        context = seatListView.getContext();
        if (context instanceof FragmentActivity) {
            seatListAdapter.setLifecycleOwner((FragmentActivity) context);
        }
    }

    /**
     * Returns the live backing list; changes made through it are not reported to the adapter.
     */
    public LinkedList<SeatItemWrapper> getSeatDataList() {
        return seatDataList;
    }

    //移除某个座位上的人
    public void removeSeatDataListSeatNum(int position){
        // Positions at or past the end are ignored. Unlike toAdd and toMove, this does no adapter
        // notify and no normalVideoIndex update.
        if (seatDataList.size() > position) {
            seatDataList.remove(position);
        }
    }

    public int getNormalVideoIndex() {
        return normalVideoIndex.get();
    }

    public LifecycleOwner getOwner() {
        return seatListAdapter.getOwner();
    }

    public void toUpdate(List<SeatItemWrapper> items) {
        if (items == null) {
            return;
        }

        int previousSize = seatDataList.size();

        // Old seats stop their streams before they are dropped, and the removal is reported with
        // the size taken before clearing.
        for (SeatItemWrapper item : seatDataList) {
            item.stopStream();
        }
        seatDataList.clear();
        seatListAdapter.notifyItemRangeRemoved(0, previousSize);
        seatListView.removeAllViews();

        seatDataList.addAll(items);
        seatListAdapter.notifyItemRangeInserted(0, seatDataList.size());

        // Outside normal mode, normalVideoIndex keeps its previous value.
        if (CourseMode.isNormal()){
            // Scans from the end so the first hit is the last video seat: video seats at 0 and 2
            // give 3. If no seat has video the value is 0.
            normalVideoIndex.set(0);
            for (int i = seatDataList.size() - 1; i >= 0; i--) {
                SeatItemModel model = seatDataList.get(i).getSeatItemModel();
                if (UserHelper.isHadVideo(model)) {
                    normalVideoIndex.set(i + 1);
                    break;
                }
            }
        }

    }

    /**
     * Unlike toUpdate, this drops the seats without stopping their streams and tells the adapter
     * that the whole data set changed.
     */
    public void clear() {
        seatListView.removeAllViews();
        seatDataList.clear();
        seatListAdapter.notifyDataSetChanged();
    }

    public void release() {
        seatDataList.clear();
        seatListAdapter.notifyDataSetChanged();
        seatListAdapter = null;
        seatListView = null;
    }

    public void toAdd(int index, SeatItemWrapper item) {
        // Clamps the index into 0..size: -3 gives 0, and 10 on a 4-item list gives 4.
        index = Math.max(index, 0);
        index = Math.min(index, seatDataList.size());

        this.seatDataList.add(index, item);
        this.seatListAdapter.notifyItemInserted(index);

        int first = seatListView.getFirstVisiblePosition();
        // Scrolls to the new seat only while the list sits at its top and holds at most 7 seats.
        if (first == 0 && this.seatDataList.size() <= 7) {
            seatListView.smoothScrollToPosition(index);
        }

        // Any video seat added in normal mode raises the boundary by one, wherever it was
        // inserted.
        if (CourseMode.isNormal() && UserHelper.isHadVideo(item.getSeatItemModel())) {
            normalVideoIndex.incrementAndGet();
        }
    }

    public void toMove(int oldIndex, int newIndex) {
        // Out-of-range indexes leave everything unchanged.
        if (oldIndex < 0 || newIndex < 0
                || oldIndex >= seatDataList.size() || newIndex >= seatDataList.size()) {
            return;
        }
        int firstVisiblePosition = seatListView.getFirstVisiblePosition();

        // A move to the front shifts the seats in between down by one; any other target swaps just
        // the two seats and redraws both positions.
        if (newIndex == 0) {
            seatDataList.add(newIndex, seatDataList.remove(oldIndex));
            seatListAdapter.notifyItemMoved(oldIndex, newIndex);
        } else {
            Collections.swap(seatDataList, oldIndex, newIndex);
            seatListAdapter.notifyItemChanged(oldIndex);
            seatListAdapter.notifyItemChanged(newIndex);
        }

        if (firstVisiblePosition == 0 && newIndex == 0) {
            seatListView.scrollToPosition(newIndex);
        }

        int videoIndex = normalVideoIndex.get();
        // A seat that moves from at or past the boundary to at or before it raises the boundary:
        // with a boundary of 2, a move from 5 to 0 gives 3.
        if (oldIndex >= videoIndex && newIndex <= videoIndex) {
            normalVideoIndex.incrementAndGet();
        }
    }

    public void updateView(int column, int itemSize, int height, int space) {
        ViewGroup.LayoutParams layoutParams = seatListView.getLayoutParams();
        // The width fits the column items and the gaps between them: 4 columns of 100 with space
        // 10 give 430.
        layoutParams.width = itemSize * column + (column - 1) * space;
        layoutParams.height = height;
        seatListView.setLayoutParams(layoutParams);

        // The previous decoration is removed first so that spacing from repeated calls does not
        // stack.
        if (gridItemDecoration != null) {
            seatListView.removeItemDecoration(gridItemDecoration);
        }
        gridItemDecoration = new SpaceItemDecoration(space, 4);
        seatListView.addItemDecoration(gridItemDecoration);

        seatListAdapter.updateView(itemSize);
    }

    public void updateGroupClassView(int column, int itemSize, int height, int space) {
        ViewGroup.LayoutParams layoutParams = seatListView.getLayoutParams();
        layoutParams.width = itemSize * column + (column - 1) * space;
        layoutParams.height = height;
        seatListView.setLayoutParams(layoutParams);

        if (gridItemDecoration != null) {
            seatListView.removeItemDecoration(gridItemDecoration);
        }
        gridItemDecoration = new SpaceItemDecoration(space, 4);
        seatListView.addItemDecoration(gridItemDecoration);

        seatListAdapter.updateView(itemSize);
        // This full rebind of every seat is the only difference from updateView.
        seatListAdapter.notifyDataSetChanged();
    }

    /**
     * An empty id never matches, and seats without a model are skipped.
     */
    public boolean isContains(String stuId) {
        if (TextUtils.isEmpty(stuId)) {
            return false;
        }

        for (SeatItemWrapper item : seatDataList) {
            SeatItemModel model = item.getSeatItemModel();
            if (model == null) {
                continue;
            }
            if (stuId.equals(model.stuId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Gives the index of the first seat with this stuId, or -1 for an empty id or no match.
     */
    public int getPosition(String stuId) {
        if (TextUtils.isEmpty(stuId)) {
            return -1;
        }
        for (int i = 0; i < seatDataList.size(); i++) {
            SeatItemWrapper item = seatDataList.get(i);
            SeatItemModel model = item.getSeatItemModel();
            if (model == null) {
                continue;
            }
            if (stuId.equals(model.stuId)) {
                return i;
            }
        }
        return -1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        if (seatListAdapter != null) {
            seatListAdapter.setItemClickListener(listener);
        }
    }

    public void setHideItemMicIcon(boolean isHideItemIcon) {
        if (seatListAdapter != null) {
            seatListAdapter.setHideItemMicIcon(isHideItemIcon);
        }
    }


    // 列表API
    public boolean isShowing(String stuId, boolean hasTeacher) {
        boolean result = false;

        if (TextUtils.isEmpty(stuId)) {
            return result;
        }

        int index = -1;
        // 定位
        for (int i = 0; i < seatDataList.size(); i++) {
            SeatItemWrapper item = seatDataList.get(i);
            SeatItemModel model = item.getSeatItemModel();
            if (model == null) {
                continue;
            }
            if (stuId.equals(model.stuId)) {
                index = i;
                break;
            }
        }

        // 判断
        int range0 = seatListView.getFirstVisiblePosition();
        // The visible window is 8 positions starting at the first visible one; with a teacher it
        // widens by one on each side, and its end is clamped to the last index. For example, first
        // visible 3, 20 seats and a teacher give 2..11. An id that is not found leaves index at -1
        // and gives false.
        int range1 = range0 + 7;
        if (hasTeacher) {
            range0 = Math.max(range0 - 1, 0);
            range1 = Math.min(range1 + 1, seatDataList.size() - 1);
        } else {
            range1 = Math.min(range1, seatDataList.size() - 1);
        }
        result = index >= range0 && index <= range1;

        return result;
    }

    public SeatListView getSeatListView() {
        return seatListView;
    }

    /**
     * Returns 0 once release has nulled the adapter.
     */
    public int getItemSize() {
        if (seatListAdapter == null) {
            return 0;
        }

        return seatListAdapter.getItemWidth();
    }

}
