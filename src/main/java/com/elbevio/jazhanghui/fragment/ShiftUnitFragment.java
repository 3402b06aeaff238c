/*
 * Lists the user's classes that can be transferred to another class, and loads remaining counts
 * and transfer records for each item. Taps reach onUnitAction from the adapter. The check control
 * queries counts for that item. The record control first marks which item shows its records, then
 * queries counts and, once that answer arrives, loads the records. submitShift is the shared
 * query; its callback branches on isSingleShift and on which view was tapped, and every update
 * changes unitList items in place, so loadData must have filled unitList first.
 */
package com.elbevio.jazhanghui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.adapter.ShiftUnitAdapter;
import com.elbevio.jazhanghui.beans.ShiftUnitInfo;
import com.elbevio.jazhanghui.beans.ShiftUnitRecordInfo;
import com.elbevio.jazhanghui.beans.ShiftUnitSurplusNumInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.httpTask.ShiftUnitListTask;
import com.elbevio.jazhanghui.httpTask.ShiftUnitQueryTask;
import com.elbevio.jazhanghui.httpTask.ShiftUnitRecordTask;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 转班班级列表
 */
public class ShiftUnitFragment extends BaseFragList<ShiftUnitInfo> implements ShiftUnitAdapter.OnUnitActionListener {
    private static int dividerPadding = DensityUtil.dip2px(8.0F);
    /**
     * Sent with the list request; stays "0" unless setShiftType is called before loadData.
     */
    private String shiftType = "0";
    ShiftUnitAdapter adapter;
    List<ShiftUnitInfo> unitList;
    /**
     * Screen height and the height of the last tapped record control, written on each record tap
     * and readable from outside through these static fields.
     */
    public static int screenHeight;
    public static int viewHeight;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
        listView.getRefreshableView().setDivider(getResources().getDrawable(R.color.transparent));
        listView.getRefreshableView().setDividerHeight(0);
        // The final divider height is dividerPadding, giving a transparent 8dp gap; the same value
        // pads the list left and right.
        listView.getRefreshableView().setDividerHeight(dividerPadding);
        listView.getRefreshableView().setPadding(dividerPadding, 0, dividerPadding, 0);
    }

    @Override
    protected final BaseListAdapter<ShiftUnitInfo> createAdapter() {
        // Built once so the listener is set a single time.
        if (adapter == null) {
            adapter = new ShiftUnitAdapter(context, handler, getItemLayoutId());
            adapter.setOnUnitActionListener(this);
        }
        return adapter;
    }

    @Override
    protected final void loadData() {
        if (!CommonUtils.isNetWorkAvaiable(context)) {
            DialogUtils.showNetErrorToast(context);
            completeRefreshDelayed();
        } else {
            new ShiftUnitListTask(context, XESUserInfo.sharedUserInfo().getUserId(), shiftType, new ShiftUnitListTask.Callback() {
                @Override
                public void onSuccess(List<ShiftUnitInfo> list) {
                    // unitList is only replaced on a non-empty result; otherwise the empty view is
                    // set and the old unitList stays.
                    if (list != null && list.size() > 0) {
                        listView.setVisibility(View.VISIBLE);
                        unitList = list;
                        adapter.setList(list);
                        finishLoading();
                    } else {
                        listView.setEmptyView(createEmptyView());
                        finishLoading();
                    }
                }

                @Override
                public void onFailure() {
                    completeRefreshDelayed();
                }
            }).execute();
        }
    }


    public final void setShiftType(String shiftType) {
        this.shiftType = shiftType;
    }

    protected final void completeRefreshDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.onRefreshComplete();
            }
        }, 300);
    }

    @Override
    protected final View createEmptyView() {
        View view = inflater.inflate(R.layout.all_activity_no_data, null);
        TextView textView1 = (TextView) view.findViewById(R.id.no_data_tv1);
        TextView textView2 = (TextView) view.findViewById(R.id.no_data_tv2);
        textView1.setText("您还没有可转的班级喔!");
        textView2.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected final void onPageSelected(int position) {

    }

    @Override
    public final void onUnitAction(final ShiftUnitInfo info, final View view) {

        // Only the two listed view ids do anything; taps on other views are ignored.
        switch ((view.getId())) {
            case R.id.shift_unit_checked:
                if (info != null) {
                    // The view is passed on so the callback in submitShift can tell this path
                    // apart from the record path.
                    submitShift(null, info, true, view);
                }
                break;
            case R.id.shift_tv_cla_recode:
                int[] localtion = new int[2];
                view.getLocationOnScreen(localtion);
                screenHeight = DensityUtil.getHeight();
                viewHeight = DensityUtil.getViewHeight(view);

                // Records are only offered once the item has a surplus count, that is after a
                // count query has filled it.
                if (info != null && !StringUtil.isNullOrEmpty(info.surplusNum)) {

                    // Only the tapped item, matched by equals, shows its records; all others hide
                    // theirs.
                    for (ShiftUnitInfo info1 : unitList) {
                        info1.showRecode = info1.equals(info);
                    }
                    // applyRecords turns this flag off for the item whose records were just
                    // loaded. Tapping it again then only toggles the display and sends no new
                    // query until records for another item are loaded.
                    if (info.isRecondClickEnbale) {
                        submitShift(null, info, true, view);
                    }
                }
                break;
        }


    }


    /**
     * Queries remaining counts, either for one item by its registId with a progress indicator, or
     * for a list joined by commas ("a", "b" become "a,b"). arrayList is only read when
     * isSingleShift is false, and mShiftUnitInfo only when it is true.
     */
    protected final void submitShift(final ArrayList<ShiftUnitInfo> arrayList, final ShiftUnitInfo mShiftUnitInfo, final boolean isSingleShift, final View view) {
        if (!CommonUtils.isNetWorkAvaiable(context)) {
            DialogUtils.showNetErrorToast(context);
            completeRefreshDelayed();
        } else {
            String registId = "";
            if (isSingleShift) {
                registId = mShiftUnitInfo.registId;
                showProgress();
            } else {
                for (ShiftUnitInfo info : arrayList) {
                    if (arrayList.indexOf(info) != arrayList.size() - 1) {
                        registId += info.registId + ",";
                    } else {
                        registId += info.registId;
                    }
                }
            }
            new ShiftUnitQueryTask(context, registId, new ShiftUnitQueryTask.Callback() {
                @Override
                public void onSuccess(ArrayList<ShiftUnitSurplusNumInfo> surplusNumInfos) {
                    finishLoading();
                    if (surplusNumInfos != null && surplusNumInfos.size() > 0) {
                        // The order matters. A batch merges the counts. A single query from the
                        // record control goes on to the records whatever the count. Otherwise a
                        // count of "0" shows a dialog instead of updating the item, and any other
                        // count is merged.
                        if (!isSingleShift) {
                            applySurplusNum(surplusNumInfos);
                        } else if (view.getId() == R.id.shift_tv_cla_recode) {
                            loadRecords(surplusNumInfos);
                        } else if ("0".equals(surplusNumInfos.get(0).surplusNum)) {
                            showDialog(getResources().getString(R.string.shift_src_left_num_zero));
                        } else {
                            applySurplusNum(surplusNumInfos);
                        }
                    }
                }

                @Override
                public void onFailure() {
                    finishLoading();
                    // A null or empty success answer changes nothing, but a failure zeroes every
                    // item.
                    markSurplusEmpty();
                }
            }).execute();
        }
    }

    /**
     * 余量查询失败时把余量清零，并提示下拉刷新
     */
    private void markSurplusEmpty() {
        // The failure carries no per-id data, so all items are reset, not only the queried one.
        for (ShiftUnitInfo info : unitList) {
            info.surplusNum = "0";
            info.totalNum = "0";
        }
        adapter.setList(unitList);
        DialogUtils.showPullRefreshToast(context);
    }

    /**
     * Copies surplus, total and transfer counts onto every unitList item with the same registId;
     * items without a match keep their values.
     */
    protected final void applySurplusNum(ArrayList<ShiftUnitSurplusNumInfo> surplusNumInfos) {
        for (ShiftUnitSurplusNumInfo surplusInfo : surplusNumInfos) {

            for (ShiftUnitInfo info : unitList) {
                if (surplusInfo.registId.equals(info.registId)) {
                    info.surplusNum = surplusInfo.surplusNum;
                    info.totalNum = surplusInfo.totalNum;
                    info.shiftUnitNum = surplusInfo.shiftUnitNum;
                }
            }
        }
        adapter.setList(unitList);
    }


    /**
     * Closes the progress indicator, then shows msg in a single-button dialog without a title.
     */
    protected final void showDialog(String msg) {
        dismissProgress();
        DialogUtils.dialogSingleSureForNoTitle(context, msg);
    }

    /**
     * Runs after a single count query from the record control. It uses the registId of the first
     * count entry, which is the one id that was queried. Without network only a toast is shown.
     */
    protected final void loadRecords(ArrayList<ShiftUnitSurplusNumInfo> surplusNumInfos) {
        if (!CommonUtils.isNetWorkAvaiable(context)) {
            DialogUtils.showNetErrorToast(context);
        } else {
            final String registId = surplusNumInfos.get(0).registId;
            new ShiftUnitRecordTask(context, registId, "0", new ShiftUnitRecordTask.Callback() {
                @Override
                public void onSuccess(ArrayList<ShiftUnitRecordInfo> recordeList) {
                    // Null or empty records leave every item unchanged, including its click flag.
                    if (recordeList != null && recordeList.size() > 0) {
                        applyRecords(recordeList, registId);
                    }
                }

                @Override
                public void onFailure() {
                    DialogUtils.showPullRefreshToast(context);
                }
            }).execute();
        }
    }

    /**
     * Re-enables the record query on every item and disables it only for the item matching
     * registId, which also receives the records.
     */
    protected final void applyRecords(ArrayList<ShiftUnitRecordInfo> recordeList, String registId) {
        for (ShiftUnitInfo info : unitList) {
            info.isRecondClickEnbale = true;
            if (registId.equals(info.registId)) {
                info.recordeList = recordeList;
                info.isRecondClickEnbale = false;
            }

        }
        adapter.setList(unitList);

    }
}
