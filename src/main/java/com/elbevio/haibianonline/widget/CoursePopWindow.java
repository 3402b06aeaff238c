package com.elbevio.haibianonline.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.adapter.course.PopGradeGroupAdapter;
import com.garrora.app.seaside.adapter.course.PopGradeItemAdapter;
import com.elbevio.haibianonline.fragment.TabCourseCenterFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 课程中心年级选择弹窗
 */
@NBSInstrumented
public class CoursePopWindow extends PopupWindow {

    private View contentView;

    private PopGradeGroupAdapter leftAdapter;

    private PopGradeItemAdapter rightAdapter;

    private RecyclerView leftRecyclerView;

    private RecyclerView rightRecyclerView;

    /**
     * Each element maps a group name to its grades, and each grade is a map from grade id to grade
     * name. The group key is stored as sea_grade_group, and grade ids are matched against
     * sea_grade_id.
     */
    private List<Map<String, List<Map<String, String>>>> leftDatas = new ArrayList<>();

    private List<Map<String, String>> rightDatas = new ArrayList<>();

    private TabCourseCenterFragment.GradeCallback gradeCallback;

    public CoursePopWindow(Context context, TabCourseCenterFragment.GradeCallback gradeCallback) {
        super(context);
        this.gradeCallback = gradeCallback;
        initView(context);
    }

    /**
     * These hold the group and grade indices matching the saved sea_grade_id. They start at 0 and
     * keep earlier values when a later scan finds no match.
     */
    private int leftSelect = 0;
    private int rightSelect = 0;

    /**
     * 选择对应年级
     */
    private void initView(Context context) {
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_grade_select, null);
        Gson gson = new Gson();
        String s = SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_new_grade_list");
        Type type = new TypeToken<List<Map<String, List<Map<String, String>>>>>() {
        }.getType();
        leftDatas = !(gson instanceof Gson) ? gson.fromJson(s, type) : NBSGsonInstrumentation.fromJson(gson, s, type);
        // A null parse result becomes an empty list so the isEmpty checks below hold.
        if (leftDatas == null) {
            leftDatas = new ArrayList<>();
        } else if (!leftDatas.isEmpty()) {
            // The scan does not stop at a match, so if the saved id occurs more than once the last
            // occurrence wins. The id comparison ignores case.
            for (int i = 0; i < leftDatas.size(); i++) {
                Set<Map.Entry<String, List<Map<String, String>>>> mapSet = leftDatas.get(i).entrySet();
                for (Map.Entry<String, List<Map<String, String>>> entry : mapSet) {
                    List<Map<String, String>> list = entry.getValue();
                    for (int j = 0; j < list.size(); j++) {
                        Map<String, String> map = list.get(j);
                        Set<Map.Entry<String, String>> mapSet2 = map.entrySet();
                        for (Map.Entry<String, String> entry2 : mapSet2) {
                            if (entry2.getKey().equalsIgnoreCase(SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id"))) {
                                leftSelect = i;
                                rightSelect = j;
                            }
                        }
                    }
                }
            }
        }
        // With no grades, the callback gets an empty id and name with true. gradeCallback is used
        // without a null check here, so it must be non-null whenever the stored list can be empty.
        if (leftDatas.isEmpty()) {
            gradeCallback.callBack("", "", true);
        }
        // A left click rebuilds rightDatas from the chosen group and resets the grade selection to
        // 0. rightAdapter is assigned further down, but this callback runs only on a click, which
        // comes after that.
        leftAdapter = new PopGradeGroupAdapter(context, leftDatas, R.layout.item_grade_left, new PopGradeGroupAdapter.PopCallback() {
            @Override
            public void callback(int position) {
                leftAdapter.setSelectPosition(position);
                rightDatas.clear();
                Set<String> set = leftDatas.get(position).keySet();
                for (String str : set) {
                    List<Map<String, String>> list = leftDatas.get(position).get(str);
                    rightDatas.addAll(list);
                    // If a group map holds several keys, rightDatas gets all of their grades and
                    // the last key iterated is the one stored.
                    SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_grade_group", str);
                }
                rightAdapter.setSelectPosition(0);
                rightAdapter.notifyDataSetChanged();
                leftAdapter.notifyDataSetChanged();
            }
        });
        // The selection is set before rightDatas is filled, since the lookup below reads
        // getSelectPosition.
        leftAdapter.setSelectPosition(leftSelect);
        if (!leftDatas.isEmpty()) {
            Set<String> set = leftDatas.get(leftAdapter.getSelectPosition()).keySet();
            for (String str : set) {
                List<Map<String, String>> list = leftDatas.get(leftAdapter.getSelectPosition()).get(str);
                rightDatas.addAll(list);
                SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_grade_group", str);
            }
        }
        leftRecyclerView = (RecyclerView) contentView.findViewById(com.garrora.app.core.R.id.left);
        rightRecyclerView = (RecyclerView) contentView.findViewById(com.garrora.app.core.R.id.right);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        leftRecyclerView.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rightRecyclerView.setLayoutManager(linearLayoutManager2);
        // A right click reports the grade id and name with false, then dismisses the popup. Only
        // this path tolerates a null gradeCallback.
        rightAdapter = new PopGradeItemAdapter(context, rightDatas, R.layout.item_grade_left, new PopGradeGroupAdapter.PopCallback() {
            @Override
            public void callback(int position) {
                rightAdapter.setSelectPosition(position);
                Set<String> set = rightDatas.get(position).keySet();
                for (String str : set) {
                    String gradeName = rightDatas.get(position).get(str);
                    if (gradeCallback != null) {
                        gradeCallback.callBack(str, gradeName, false);
                    }
                }
                dismiss();
            }
        });
        rightAdapter.setSelectPosition(rightSelect);
        leftRecyclerView.setAdapter(leftAdapter);
        rightRecyclerView.setAdapter(rightAdapter);
        setContentView(contentView);
        // The popup is full screen width and 265dp tall.
        setWidth(AndroidScreenUtil.getScreenMetrics(context).x);
        setHeight(AndroidScreenUtil.dip2px(context, 265));
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // The transparent background is set together with focusable and outside-touchable, so a
        // touch outside closes the popup.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    /**
     * This replaces the data and reselects the group and grade matching sea_grade_id. With no
     * match, rightDatas stays empty and the previous selections remain. datas must be non-null.
     */
    public void setDatas(List<Map<String, List<Map<String, String>>>> datas) {
        leftDatas.clear();
        leftDatas.addAll(datas);
        rightDatas.clear();
        for (int i = 0; i < datas.size(); i++) {
            Set<Map.Entry<String, List<Map<String, String>>>> mapSet = datas.get(i).entrySet();
            for (Map.Entry<String, List<Map<String, String>>> entry : mapSet) {
                List<Map<String, String>> list = entry.getValue();
                for (int j = 0; j < list.size(); j++) {
                    Map<String, String> map = list.get(j);
                    Set<Map.Entry<String, String>> mapSet2 = map.entrySet();
                    for (Map.Entry<String, String> entry2 : mapSet2) {
                        if (entry2.getKey().equalsIgnoreCase(SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id"))) {
                            leftAdapter.setSelectPosition(i);
                            Set<String> set = leftDatas.get(i).keySet();
                            for (String str : set) {
                                List<Map<String, String>> list2 = leftDatas.get(i).get(str);
                                rightDatas.addAll(list2);
                                SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_grade_group", str);
                            }
                            rightAdapter.setSelectPosition(j);
                        }
                    }
                }
            }
        }
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * This toggles the popup: a call while it is shown dismisses it. Otherwise the grade list is
     * re-read from preferences, so changes to sea_new_grade_list made after construction appear.
     */
    public void showPopupWindow(View anchor) {
        if (!isShowing()) {
            leftDatas.clear();
            rightDatas.clear();
            Gson gson = new Gson();
            String s = SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_new_grade_list");
            Type type = new TypeToken<List<Map<String, List<Map<String, String>>>>>() {
            }.getType();
            List<Map<String, List<Map<String, String>>>> datas = !(gson instanceof Gson) ? gson.fromJson(s, type) : NBSGsonInstrumentation.fromJson(gson, s, type);
            if (datas != null && !datas.isEmpty()) {
                leftDatas.addAll(datas);
            }
            if (!leftDatas.isEmpty()) {
                for (int i = 0; i < leftDatas.size(); i++) {
                    Set<Map.Entry<String, List<Map<String, String>>>> mapSet = leftDatas.get(i).entrySet();
                    for (Map.Entry<String, List<Map<String, String>>> entry : mapSet) {
                        List<Map<String, String>> list = entry.getValue();
                        for (int j = 0; j < list.size(); j++) {
                            Map<String, String> map = list.get(j);
                            Set<Map.Entry<String, String>> mapSet2 = map.entrySet();
                            for (Map.Entry<String, String> entry2 : mapSet2) {
                                if (entry2.getKey().equalsIgnoreCase(SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id"))) {
                                    leftSelect = i;
                                    rightSelect = j;
                                }
                            }
                        }
                    }
                }
            }
            // leftSelect and rightSelect are not reset before the scan, so with no match the
            // previous selection is reused unless it no longer fits the list.
            if (leftSelect >= leftDatas.size()) {
                leftSelect = 0;
                rightSelect = 0;
            }
            leftAdapter.setSelectPosition(leftSelect);
            if (!leftDatas.isEmpty()) {
                Set<String> set = leftDatas.get(leftAdapter.getSelectPosition()).keySet();
                for (String str : set) {
                    List<Map<String, String>> list = leftDatas.get(leftAdapter.getSelectPosition()).get(str);
                    rightDatas.addAll(list);
                    SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_grade_group", str);
                }
            }
            // Empty data is reported the same way as in initView, and the popup still opens
            // afterwards.
            if (leftDatas.isEmpty()) {
                gradeCallback.callBack("", "", true);
            }
            leftAdapter.notifyDataSetChanged();
            rightAdapter.notifyDataSetChanged();
            showAsDropDown(anchor);
        } else {
            dismiss();
        }
    }
}
