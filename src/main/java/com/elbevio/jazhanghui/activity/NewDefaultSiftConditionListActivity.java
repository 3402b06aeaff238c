/*
 * Base for list screens filtered by four tabs (district, time, class level and teacher) that share
 * one expandable panel held by the base class. createTabView inflates and caches the tab bar, and
 * initTitleBar then finds the four labels in it and routes their clicks to onClick. A tab click
 * switches the panel, updates which tab is highlighted, and asks for the options to be fetched if
 * isLoadRequired says so. Once options arrive, applyCondition stores them in siftCondition. A pick
 * from the panel updates the label and siftCondition, and reloads the list only when the stored id
 * changes.
 */
package com.elbevio.jazhanghui.activity;

import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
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
 * 列表筛选：校区、时间、班次、老师
 */
@NBSInstrumented
public abstract class NewDefaultSiftConditionListActivity<T> extends BaseDefaultSiftConditionListActivity<T> implements View.OnClickListener {
    /**
     * Tab labels found in tabView by initTitleBar; they stay null until then.
     */
    protected TextView addressView;
    protected TextView timeView;
    protected TextView levelView;
    protected TextView teacherView;
    protected View tabView;

    /**
     * Id of the current pick for each tab, null until an item is chosen; each new pick is compared
     * with it to decide whether the list reloads.
     */
    protected String levelId = null;
    protected String districtId = null;
    protected String timeId = null;
    protected String teacherId = null;
    /**
     * Set together with teacherId, and only when the teacher pick changes.
     */
    protected String teacherName = null;
    /**
     * No tab picks an area, so this stays null and the list request sends no area.
     */
    protected String areaId = null;

    /**
     * Hook for the screen's own views, called by the subclass once the tab bar is set up.
     */
    public void initViews() {
    }

    /**
     * Reports the pull-to-refresh list's current mode straight from pullListView.
     */
    protected PullToRefreshBase.Mode getMode() {
        return pullListView.getMode();
    }

    /**
     * Ending a refresh and ending a load-more both go through completeRefresh, so callers need not
     * tell them apart.
     */
    protected void stopRefresh() {
        completeRefresh();
    }

    protected void stopLoadMore() {
        completeRefresh();
    }

    /**
     * Closes the loading dialog; screens with dialogs of their own close them too.
     */
    public void dismissDialogs() {
        hideProgressDialog();
    }

    /**
     * Needs tabView to be inflated first by createTabView. It wires all four labels to this
     * listener, then lets the base class finish the title bar.
     */
    @Override
    public void initTitleBar() {
        addressView = (TextView) tabView.findViewById(R.id.tv_address);
        timeView = (TextView) tabView.findViewById(R.id.tv_time);
        levelView = (TextView) tabView.findViewById(R.id.tv_level);
        teacherView = (TextView) tabView.findViewById(R.id.tv_teacher);

        addressView.setOnClickListener(this);
        timeView.setOnClickListener(this);
        levelView.setOnClickListener(this);
        teacherView.setOnClickListener(this);
        super.initTitleBar();
    }

    @Override
    public void onClick(View view) {
        // Every exit path, the early returns included, calls onClickEventExit so that each enter
        // is paired.
        NBSEventTraceEngine.onClickEventEnter(view, this);

        switch (view.getId()) {
            case R.id.tv_address:
                // Clicks that arrive while the panel is animating are dropped, so a tab switch
                // cannot start mid-animation.
                if (animating) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // switchTab runs first so that updateTabSelection reads the expandArea visibility
                // switchTab left behind; the preload runs only when isLoadRequired returns true.
                switchTab(TabItem.districts);
                updateTabSelection(TabItem.districts);
                if (isLoadRequired())
                    onPreload();
                break;
            case R.id.tv_time:
                if (animating) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                switchTab(TabItem.timeTypes);
                updateTabSelection(TabItem.timeTypes);
                if (isLoadRequired())
                    onPreload();
                break;
            case R.id.tv_level:
                if (animating) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                switchTab(TabItem.classLevelDegrees);
                updateTabSelection(TabItem.classLevelDegrees);
                if (isLoadRequired())
                    onPreload();
                break;
            case R.id.tv_teacher:
                if (animating) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                switchTab(TabItem.teachers);
                updateTabSelection(TabItem.teachers);
                if (isLoadRequired())
                    onPreload();
                break;
            // A click on the expand area closes the panel without changing any condition.
            case R.id.fl_sift_expand_area:
                hideTabPanel();
                break;
        }

        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Copies the four option lists from a loaded condition into the shared siftCondition, marks
     * loading as succeeded and redraws the current tab's options. The current picks are kept. A
     * null condition changes nothing.
     */
    protected void applyCondition(SiftCondition condition) {
        if (condition == null)
            return;

        siftCondition.timeTypes = condition.timeTypes;
        siftCondition.classLevelDegrees = condition.classLevelDegrees;
        siftCondition.teachers = condition.teachers;
        siftCondition.districts = condition.districts;
        siftCondition.requestStatus = LoadStatus.success;
        updateTabData(siftCondition.curTabItem);
    }

    /**
     * Clears the highlight on all four tabs; updateTabSelection also uses this as its reset step.
     */
    @Override
    public void onPanelHidden() {
        addressView.setSelected(false);
        timeView.setSelected(false);
        levelView.setSelected(false);
        teacherView.setSelected(false);
    }

    /**
     * Inflates the tab layout once with no parent and caches it, so later calls return the same
     * view that initTitleBar searched.
     */
    @Override
    protected View createTabView() {
        if (tabView == null)
            tabView = inflater.inflate(R.layout.sift_condition_tab, null);
        return tabView;
    }

    /**
     * Leaves at most one tab highlighted: all are cleared first, then the given tab is selected
     * only while expandArea is visible. For example, with the panel hidden every tab ends up
     * unselected.
     */
    public void updateTabSelection(TabItem tabItem) {
        onPanelHidden();
        if (tabItem == TabItem.districts) {
            if (expandArea.getVisibility() == View.VISIBLE) {
                addressView.setSelected(true);
            } else {
                addressView.setSelected(false);
            }
        } else if (tabItem == TabItem.timeTypes) {
            if (expandArea.getVisibility() == View.VISIBLE) {
                timeView.setSelected(true);
            } else {
                timeView.setSelected(false);
            }
        } else if (tabItem == TabItem.classLevelDegrees) {
            if (expandArea.getVisibility() == View.VISIBLE) {
                levelView.setSelected(true);
            } else {
                levelView.setSelected(false);
            }
        } else if (tabItem == TabItem.teachers) {
            if (expandArea.getVisibility() == View.VISIBLE) {
                teacherView.setSelected(true);
            } else {
                teacherView.setSelected(false);
            }
        }
    }


    /**
     * Handles picks from list-style tabs. Teacher picks arrive as SiftConditionUserItem through
     * onUserItemSelected instead, so the teacher tab has no branch here. The label and
     * siftCondition always take the pick, but the stored id and a reload follow only when
     * isConditionChanged returns true.
     */
    @Override
    public void onListItemSelected(SiftConditionListData obj) {
        boolean changed = false;
        // The panel closes before the pick is applied, whatever the current tab is.
        hideTabPanel();
        if (siftCondition.curTabItem == TabItem.districts) {
            siftCondition.curDistrict = obj;
            setDistrictText(obj.name);
            if (isConditionChanged(districtId, obj.id)) {
                changed = true;
                districtId = obj.id;
            }
        } else if (siftCondition.curTabItem == TabItem.timeTypes) {
            siftCondition.curTimeTypes = obj;
            setTimeText(obj.name);
            if (isConditionChanged(timeId, obj.id)) {
                changed = true;
                timeId = obj.id;
            }
        } else if (siftCondition.curTabItem == TabItem.classLevelDegrees) {
            siftCondition.curClassLevel = obj;
            setLevelText(obj.name);
            if (isConditionChanged(levelId, obj.id)) {
                changed = true;
                levelId = obj.id;
            }
        }

        if (changed) {
            refreshList();
        }
    }

    /**
     * A null or empty name falls back to the tab's default title; for example, a pick named ""
     * shows 校区 again.
     */
    protected void setDistrictText(String text) {
        String mText;
        if (StringUtil.isNullOrEmpty(text)) {
            mText = "校区";
        } else {
            mText = text;
        }
        addressView.setText(mText);
    }

    protected void setTimeText(String text) {
        String mText;
        if (StringUtil.isNullOrEmpty(text)) {
            mText = "时间";
        } else {
            mText = text;
        }
        timeView.setText(mText);
    }

    protected void setLevelText(String text) {
        String mText;
        if (StringUtil.isNullOrEmpty(text)) {
            mText = "班次";
        } else {
            mText = text;
        }
        levelView.setText(mText);
    }

    protected void setTeacherText(String text) {
        String mText;
        if (StringUtil.isNullOrEmpty(text)) {
            mText = "老师";
        } else {
            mText = text;
        }
        teacherView.setText(mText);
    }

    /**
     * Unlike onListItemSelected, this does not check curTabItem. A null teacher clears curTeacher
     * but leaves the label, the ids and the list as they were.
     */
    @Override
    public void onUserItemSelected(SiftConditionUserItem teacher) {
        boolean changed = false;
        hideTabPanel();
        siftCondition.curTeacher = teacher;
        if (siftCondition.curTeacher != null) {
            setTeacherText(siftCondition.curTeacher.name);
            if (isConditionChanged(teacherId, siftCondition.curTeacher.id)) {
                changed = true;
                teacherId = siftCondition.curTeacher.id;
                teacherName = siftCondition.curTeacher.name;
            }
        }
        if (changed) {
            refreshList();
        }
    }
}
