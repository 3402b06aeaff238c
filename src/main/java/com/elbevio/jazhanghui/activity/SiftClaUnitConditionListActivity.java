/*
 * Base for class-unit list screens filtered by three tabs: time, time slot and tutor teacher.
 * createTabView inflates and caches their tab bar, and initTitleBar then finds the labels and
 * routes clicks to onClick, which switches the shared panel, highlights the tab and may preload
 * options. applyCondition places the loaded option lists in siftCondition. Time and slot picks
 * return through onListItemSelected and tutor picks through onUserItemSelected, and the list
 * reloads only when that tab's stored id changes.
 */
package com.elbevio.jazhanghui.activity;

import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.R;
import com.elbevio.jazhanghui.beans.SiftConditionListData;
import com.elbevio.jazhanghui.beans.SiftConditionUserItem;
import com.elbevio.jazhanghui.dto.SiftCondition;
import com.elbevio.jazhanghui.dto.SiftCondition.LoadStatus;
import com.elbevio.jazhanghui.dto.SiftCondition.TabItem;
import com.elbevio.jazhanghui.utils.StringUtil;

/**
 * 班级列表筛选：时间、时段、辅导老师
 */
@NBSInstrumented
public abstract class SiftClaUnitConditionListActivity<T> extends BaseDefaultSiftConditionListActivity<T> implements View.OnClickListener {
    protected TextView timeView;
    protected TextView slotView;
    protected TextView tutorTeacherView;
    /**
     * Pick ids start as "" and are compared with each new pick to decide whether to reload.
     */
    protected String timeId = "";
    protected String slotId = "";
    protected String tutorTeacherId = "";

    protected View tabView;

    /**
     * Relies on tabView having been inflated by createTabView, then hands over to the base class.
     */
    @Override
    public void initTitleBar() {
        timeView = (TextView) tabView.findViewById(R.id.tv_cla_unit_time);
        slotView = (TextView) tabView.findViewById(R.id.tv_cla_unit_slot);
        tutorTeacherView = (TextView) tabView.findViewById(R.id.tv_cla_unit_tutorteacher);

        timeView.setOnClickListener(this);
        slotView.setOnClickListener(this);
        tutorTeacherView.setOnClickListener(this);
        super.initTitleBar();
    }

    @Override
    public void onClick(View view) {
        // Each return path calls onClickEventExit to pair with this enter.
        NBSEventTraceEngine.onClickEventEnter(view, this);

        switch (view.getId()) {
            case R.id.tv_cla_unit_time:
                // A click during the panel animation is ignored.
                if (animating) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // The order matters: switchTab sets the panel state that updateTabSelection reads,
                // and the preload runs only if isLoadRequired returns true.
                switchTab(TabItem.timeTypes);
                updateTabSelection(TabItem.timeTypes);
                if (isLoadRequired())
                    onPreload();
                break;
            case R.id.tv_cla_unit_slot:
                if (animating) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                switchTab(TabItem.slotTypes);
                updateTabSelection(TabItem.slotTypes);
                if (isLoadRequired())
                    onPreload();
                break;
            case R.id.tv_cla_unit_tutorteacher:
                if (animating) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                switchTab(TabItem.tutorTeachers);
                updateTabSelection(TabItem.tutorTeachers);
                if (isLoadRequired())
                    onPreload();
                break;
            // A click on the expand area closes the panel and changes no condition.
            case R.id.fl_sift_expand_area:
                hideTabPanel();
                break;
        }

        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Copies the time, slot and tutor-teacher option lists, marks loading as succeeded and redraws
     * the current tab's options. A null condition is ignored.
     */
    protected void applyCondition(SiftCondition condition) {
        if (condition == null)
            return;

        siftCondition.timeTypes = condition.timeTypes;
        siftCondition.slotTypes = condition.slotTypes;
        siftCondition.tutorTeachers = condition.tutorTeachers;
        siftCondition.requestStatus = LoadStatus.success;
        updateTabData(siftCondition.curTabItem);
    }

    /**
     * Clears all three highlights; it is also the first step of updateTabSelection.
     */
    @Override
    public void onPanelHidden() {
        timeView.setSelected(false);
        slotView.setSelected(false);
        tutorTeacherView.setSelected(false);
    }


    /**
     * The class-unit tab layout is inflated once and then reused.
     */
    @Override
    protected View createTabView() {
        if (tabView == null) {
            tabView = inflater.inflate(R.layout.sift_cla_unit_condition_tab, null);
        }
        return tabView;
    }

    /**
     * Clears every tab, then selects the given one only while expandArea is visible, so at most
     * one tab is lit.
     */
    public void updateTabSelection(TabItem tabItem) {
        onPanelHidden();
        if (tabItem == TabItem.timeTypes) {
            if (expandArea.getVisibility() == View.VISIBLE) {
                timeView.setSelected(true);
            } else {
                timeView.setSelected(false);
            }
        } else if (tabItem == TabItem.slotTypes) {
            if (expandArea.getVisibility() == View.VISIBLE) {
                slotView.setSelected(true);
            } else {
                slotView.setSelected(false);
            }
        } else if (tabItem == TabItem.tutorTeachers) {
            if (expandArea.getVisibility() == View.VISIBLE) {
                tutorTeacherView.setSelected(true);
            } else {
                tutorTeacherView.setSelected(false);
            }
        }
    }

    /**
     * Time and slot are the list-style tabs. With the tutor tab current, a list pick only closes
     * the panel.
     */
    @Override
    public void onListItemSelected(SiftConditionListData obj) {
        boolean changed = false;
        hideTabPanel();
        if (siftCondition.curTabItem == TabItem.timeTypes) {
            siftCondition.curTimeTypes = obj;
            setTimeText(obj.name);
            // The label updates even when the id is unchanged; timeId and a reload follow only
            // when isConditionChanged returns true.
            if (isConditionChanged(timeId, obj.id)) {
                changed = true;
                timeId = obj.id;
            }
        } else if (siftCondition.curTabItem == TabItem.slotTypes) {
            siftCondition.curSlotTypes = obj;
            setSlotText(obj.name);
            if (isConditionChanged(slotId, obj.id)) {
                changed = true;
                slotId = obj.id;
            }
        }

        if (changed) {
            refreshList();
        }
    }


    /**
     * Null or empty names fall back to the tab title; for example, "" shows 时间.
     */
    protected void setTimeText(String text) {
        String mText;
        if (StringUtil.isNullOrEmpty(text)) {
            mText = "时间";
        } else {
            mText = text;
        }
        timeView.setText(mText);
    }

    protected void setTutorTeacherText(String text) {
        String mText;
        if (StringUtil.isNullOrEmpty(text)) {
            mText = "辅导老师";
        } else {
            mText = text;
        }
        tutorTeacherView.setText(mText);
    }

    protected void setSlotText(String text) {
        String mText;
        if (StringUtil.isNullOrEmpty(text)) {
            mText = "时段";
        } else {
            mText = text;
        }
        slotView.setText(mText);
    }

    /**
     * Only the tutor-teacher tab takes user picks here. On any other tab the pick is dropped after
     * the panel closes.
     */
    @Override
    public void onUserItemSelected(SiftConditionUserItem user) {
        boolean changed = false;
        hideTabPanel();
        if (siftCondition.curTabItem == TabItem.tutorTeachers) {
            siftCondition.curTutorTeacher = user;
            setTutorTeacherText(siftCondition.curTutorTeacher.name);
            if (isConditionChanged(tutorTeacherId, siftCondition.curTutorTeacher.id)) {
                changed = true;
                tutorTeacherId = siftCondition.curTutorTeacher.id;
            }
        }

        if (changed) {
            refreshList();
        }
    }
}
