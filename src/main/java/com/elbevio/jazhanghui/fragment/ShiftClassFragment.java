/*
 * Lists the user's classes whose lessons can be rescheduled, fetched by user id and shiftType, and
 * runs the per-class flow on top of that list. Tapping a class (onCourseSelected) expands it and
 * loads its curriculums. bindCurriculums then stamps those curriculums with the registration and
 * level data that openCurriculumTargets later requires. submitShift queries remaining counts by
 * registration id: for several classes the counts are merged into classList, and for a single
 * class the first count decides whether the target list screen opens. classList is shared by the
 * callbacks and is only replaced once loadData gets a non-empty list.
 */
package com.elbevio.jazhanghui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.ShiftClsTargetListActivity;
import com.elbevio.jazhanghui.activity.ShiftLiveClsTargetListActivity;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.adapter.ShiftClassAdapter;
import com.elbevio.jazhanghui.beans.ShiftClassInfo;
import com.elbevio.jazhanghui.beans.ShiftClassSurplusNumInfo;
import com.elbevio.jazhanghui.beans.ShiftCurriculumsInfo;
import com.elbevio.jazhanghui.beans.ShiftCurriculumsListInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.httpTask.RegistInfoRequest;
import com.elbevio.jazhanghui.httpTask.ShiftClassListTask;
import com.elbevio.jazhanghui.httpTask.ShiftCurriculumsTask;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 调课班级列表
 */
public class ShiftClassFragment extends BaseFragList<ShiftClassInfo> implements ShiftClassAdapter.OnCourseClickListener {
    /**
     * Pixel size of 8dp, used both as the gap between rows and as the list's left and right
     * padding.
     */
    private static int dividerPadding = DensityUtil.dip2px(8.0F);
    /**
     * Sent with the list request; stays "0" unless setShiftType is called before loadData runs.
     */
    private String shiftType = "0";
    ShiftClassAdapter adapter;
    /**
     * The same list is given to the adapter; the surplus, curriculum and expand updates below
     * change these items in place and then hand the list back to the adapter.
     */
    List<ShiftClassInfo> classList;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
        listView.getRefreshableView().setDivider(getResources().getDrawable(R.color.transparent));
        listView.getRefreshableView().setDividerHeight(0);
        // The final divider height is dividerPadding, so rows are separated by a transparent 8dp
        // gap.
        listView.getRefreshableView().setDividerHeight(dividerPadding);
        listView.getRefreshableView().setPadding(dividerPadding, 0, dividerPadding, 0);
        context = getActivity();
    }

    @Override
    protected final BaseListAdapter<ShiftClassInfo> createAdapter() {
        // Created once and reused, so the click listener is attached a single time.
        if (adapter == null) {
            adapter = new ShiftClassAdapter(context, handler, getItemLayoutId());
            adapter.setOnCourseClickListener(this);
        }
        return adapter;
    }

    @Override
    protected final void loadData() {
        if (!CommonUtils.isNetWorkAvaiable(context)) {
            DialogUtils.showNetErrorToast(context);
            // No request is made, but the pull-to-refresh header still has to be closed.
            completeRefreshDelayed();
        } else {
            new ShiftClassListTask(context, XESUserInfo.sharedUserInfo().getUserId(), shiftType, new ShiftClassListTask.Callback() {
                @Override
                public void onSuccess(List<ShiftClassInfo> list) {
                    // classList is only replaced on a non-empty result; an empty or null list
                    // shows the empty view and leaves the previous classList untouched.
                    if (list != null && list.size() > 0) {
                        listView.setVisibility(View.VISIBLE);
                        classList = list;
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
            }).start();
        }
    }

    @Override
    protected final void onPageSelected(int position) {

    }

    public final void setShiftType(String shiftType) {
        this.shiftType = shiftType;
    }


    /**
     * isSingleShift chooses both the request and what is done with its answer. A single class
     * sends only the first item's registId and shows a progress indicator. Several classes send
     * all ids joined by commas. mShiftCurriculumsInfo is only used on the single path.
     */
    public final void submitShift(final ArrayList<ShiftClassInfo> arrayList, final ShiftCurriculumsInfo mShiftCurriculumsInfo, final boolean isSingleShift) {
        if (!CommonUtils.isNetWorkAvaiable(context)) {
            DialogUtils.showNetErrorToast(context);
            completeRefreshDelayed();
        } else {
            String registId = "";
            if (isSingleShift) {
                registId = arrayList.get(0).registId;
                showProgress();
            } else {
                // Commas go between items only, so ids "a", "b", "c" become "a,b,c"; the last
                // position is found with indexOf.
                for (ShiftClassInfo info : arrayList) {
                    if (arrayList.indexOf(info) != arrayList.size() - 1) {
                        registId += info.registId + ",";
                    } else {
                        registId += info.registId;
                    }
                }
            }

            new RegistInfoRequest(context, registId, new RegistInfoRequest.Callback() {
                @Override
                public void onSuccess(ArrayList<ShiftClassSurplusNumInfo> mSurplusNumInfos) {
                    finishLoading();
                    // A null or empty answer only ends loading and changes nothing.
                    if (mSurplusNumInfos != null && mSurplusNumInfos.size() > 0) {
                        if (!isSingleShift) {
                            applySurplusNum(mSurplusNumInfos);
                        } else {
                            // Only the first count is used, matching the single id that was sent.
                            openCurriculumTargets(arrayList, mSurplusNumInfos.get(0), mShiftCurriculumsInfo);
                        }
                    }
                }

                @Override
                public void onFailure() {
                    finishLoading();
                    markSurplusUnknown();
                }
            }).start();
        }
    }


    /**
     * Copies each returned surplusNum onto every classList item with the same registId; items
     * without a matching entry keep their old value, then the whole list is handed back to the
     * adapter so the new counts are drawn.
     */
    public final void applySurplusNum(ArrayList<ShiftClassSurplusNumInfo> surplusNumInfos) {
        for (ShiftClassSurplusNumInfo surplusInfo : surplusNumInfos) {

            for (ShiftClassInfo info : classList) {
                if (surplusInfo.registId.equals(info.registId)) {
                    info.surplusNum = surplusInfo.surplusNum;
                }
            }
        }
        adapter.setList(classList);
    }

    public final void openCurriculumTargets(ArrayList<ShiftClassInfo> mClassInfos, ShiftClassSurplusNumInfo mSurplusNumInfo, ShiftCurriculumsInfo mShiftCurriculumsInfo) {
        ShiftClassInfo mShiftClassInfo = mClassInfos.get(0);

        // A remaining count of "0" stops here with a toast; any other string, including the
        // placeholder set by markSurplusUnknown, goes on to the checks below.
        if (mSurplusNumInfo.surplusNum.equals("0")) {
            DialogUtils.showToast(context, getResources().getString(R.string.shift_src_left_num_zero));
        } else {
            // All four fields must be present; registId and the two level fields are filled by
            // bindCurriculums, so a curriculum that has not passed through it ends in the
            // refresh-hint toast.
            if (mShiftCurriculumsInfo != null && !StringUtil.isNullOrEmpty(mShiftCurriculumsInfo.registId) && !StringUtil.isNullOrEmpty(mShiftCurriculumsInfo.courseId) && !StringUtil.isNullOrEmpty(mShiftCurriculumsInfo.classLevelDegreeName) && !StringUtil.isNullOrEmpty(mShiftCurriculumsInfo.classlevelDegreeId)) {
                Intent intent = new Intent();
                // isLiveClass "0" opens the regular target list and "1" the live-class one; either
                // receives the curriculum under the "shift_curriculums_info" extra.
                if ("0".equals(mShiftClassInfo.isLiveClass)) {
                    intent.setClass(context, ShiftClsTargetListActivity.class);
                } else if ("1".equals(mShiftClassInfo.isLiveClass)) {
                    intent.setClass(context, ShiftLiveClsTargetListActivity.class);
                }

                intent.putExtra("shift_curriculums_info", mShiftCurriculumsInfo);
                startActivity(intent);
            } else {
                DialogUtils.showToast(context, "暂时无法操作，请您下拉刷新后再试");
            }
        }
    }

    /**
     * 余量查询失败时把余量标记为空，并提示下拉刷新
     */
    private void markSurplusUnknown() {
        // Every item gets the placeholder, not only the queried ones, because the failure gives no
        // per-id result.
        for (ShiftClassInfo info : classList) {
            info.surplusNum = "空";
        }
        adapter.setList(classList);
        DialogUtils.showPullRefreshToast(context);
    }

    /**
     * Closes the pull header 300 ms later through handler; used where a load ends without new
     * data.
     */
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
        textView1.setText("您还没有可调课的班级喔!");
        textView2.setVisibility(View.GONE);
        return view;
    }

    @Override
    public final void onCourseSelected(ShiftClassInfo mClsCurriculaInfo) {
        // Only the tapped item, matched by equals, is marked to show its courses; all others are
        // collapsed.
        for (ShiftClassInfo info : classList) {
            info.showCourse = info.equals(mClsCurriculaInfo);
        }
        String registId = mClsCurriculaInfo.registId;
        if (!CommonUtils.isNetWorkAvaiable(context)) {
            DialogUtils.showNetErrorToast(context);
        } else {
            new ShiftCurriculumsTask(context, registId, new ShiftCurriculumsTask.Callback() {
                @Override
                public void onSuccess(ShiftCurriculumsListInfo mCurriculumsListInfo) {
                    bindCurriculums(mCurriculumsListInfo);
                    finishLoading();
                }

                @Override
                public void onFailure() {
                    finishLoading();
                    completeRefreshDelayed();
                }
            }).start();
            // The progress indicator is shown after the task starts; both callbacks call
            // finishLoading.
            showProgress();
        }
    }

    /**
     * Attaches the fetched curriculums to the first classList item whose classId equals
     * courseClassId. It also copies that class's registId and the level id and name onto each
     * curriculum, so openCurriculumTargets can check them. With no match nothing is attached, but
     * the list is still redrawn.
     */
    public final void bindCurriculums(ShiftCurriculumsListInfo mCurriculumsListInfo) {
        for (ShiftClassInfo classInfo : classList) {
            if (mCurriculumsListInfo.courseClassId.equals(classInfo.classId)) {
                for (ShiftCurriculumsInfo info : mCurriculumsListInfo.curriculums) {
                    info.registId = classInfo.registId;
                    info.classlevelDegreeId = mCurriculumsListInfo.classlevelDegreeId;
                    info.classLevelDegreeName = mCurriculumsListInfo.classlevelDegreeName;
                }
                classInfo.curriculumsInfo = mCurriculumsListInfo;
                break;
            }
        }

        adapter.setList(classList);
    }
}
