/*
 * Base for online-course list screens filtered by three tabs (time, teacher and tutor teacher)
 * laid out in their own tab bar. createTabView inflates and caches that bar, and initTitleBar then
 * finds the labels in it and routes their clicks to onClick, which switches the shared panel and
 * highlights the chosen tab. applyCondition stores the loaded option lists in siftCondition. Picks
 * come back through onListItemSelected for time and through onUserItemSelected for either kind of
 * teacher, and the list reloads only when the stored id for that tab changes.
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
 * 在线课程列表筛选：时间、老师、辅导老师
 */
@NBSInstrumented
public abstract class OnlineClassSiftConditionListActivity<T> extends BaseDefaultSiftConditionListActivity<T> implements View.OnClickListener {
    protected TextView timeView;
    protected TextView teacherView;
    protected TextView tutorTeacherView;
    /**
     * Pick ids start as "" rather than null; each new pick is compared with them to decide whether
     * the list reloads.
     */
    protected String timeId = "";
    protected String teacherId = "";
    protected String tutorTeacherId = "";

    protected View tabView;

    /**
     * tabView must already be inflated by createTabView before this looks up the three labels; the
     * base class finishes the title bar afterwards.
     */
    @Override
    public void initTitleBar() {
        timeView = (TextView) tabView.findViewById(R.id.tv_online_time);
        teacherView = (TextView) tabView.findViewById(R.id.tv_online_teacher);
        tutorTeacherView = (TextView) tabView.findViewById(R.id.tv_online_tutorteacher);

        timeView.setOnClickListener(this);
        teacherView.setOnClickListener(this);
        tutorTeacherView.setOnClickListener(this);
        super.initTitleBar();
    }

    @Override
    public void onClick(View view) {
        // Every exit path, the early returns included, calls onClickEventExit so that each enter
        // is paired.
        NBSEventTraceEngine.onClickEventEnter(view, this);

        switch (view.getId()) {
            case R.id.tv_online_time:
                // Clicks during a panel animation are ignored, so tabs cannot switch
                // mid-animation.
                if (animating) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // switchTab comes before updateTabSelection so the highlight follows the
                // expandArea visibility it left; the preload runs only when isLoadRequired returns
                // true.
                switchTab(TabItem.timeTypes);
                updateTabSelection(TabItem.timeTypes);
                if (isLoadRequired())
                    onPreload();
                break;
            case R.id.tv_online_teacher:
                if (animating) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                switchTab(TabItem.teachers);
                updateTabSelection(TabItem.teachers);
                if (isLoadRequired())
                    onPreload();
                break;
            case R.id.tv_online_tutorteacher:
                if (animating) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                switchTab(TabItem.tutorTeachers);
                updateTabSelection(TabItem.tutorTeachers);
                if (isLoadRequired())
                    onPreload();
                break;
            // A click on the expand area only closes the panel.
            case R.id.fl_sift_expand_area:
                hideTabPanel();
                break;
        }

        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Copies the time, teacher and tutor-teacher lists into siftCondition, marks loading as
     * succeeded and redraws the current tab. A null condition changes nothing, and the existing
     * picks are kept.
     */
    protected void applyCondition(SiftCondition condition) {
        if (condition == null)
            return;

        siftCondition.timeTypes = condition.timeTypes;
        siftCondition.teachers = condition.teachers;
        siftCondition.tutorTeachers = condition.tutorTeachers;
        siftCondition.requestStatus = LoadStatus.success;
        updateTabData(siftCondition.curTabItem);
    }

    /**
     * Clears all three highlights; updateTabSelection also uses this as its reset step.
     */
    @Override
    public void onPanelHidden() {
        timeView.setSelected(false);
        teacherView.setSelected(false);
        tutorTeacherView.setSelected(false);
    }


    /**
     * Inflates the online tab layout once and reuses it on later calls.
     */
    @Override
    protected View createTabView() {
        if (tabView == null) {
            tabView = inflater.inflate(R.layout.online_sift_condition_tab, null);
        }
        return tabView;
    }

    /**
     * At most one tab ends up highlighted: all are cleared, then the given tab is selected only
     * while expandArea is visible.
     */
    public void updateTabSelection(TabItem tabItem) {
        onPanelHidden();
        if (tabItem == TabItem.timeTypes) {
            if (expandArea.getVisibility() == View.VISIBLE) {
                timeView.setSelected(true);
            } else {
                timeView.setSelected(false);
            }
        } else if (tabItem == TabItem.teachers) {
            if (expandArea.getVisibility() == View.VISIBLE) {
                teacherView.setSelected(true);
            } else {
                teacherView.setSelected(false);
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
     * Only the time tab is a list-style tab here. A pick while any other tab is current just
     * closes the panel, with no label change and no reload.
     */
    @Override
    public void onListItemSelected(SiftConditionListData obj) {
        boolean changed = false;
        hideTabPanel();
        if (siftCondition.curTabItem == TabItem.timeTypes) {
            siftCondition.curTimeTypes = obj;
            setTimeText(obj.name);
            // The label and siftCondition already hold the pick; timeId changes and the list
            // reloads only when isConditionChanged returns true.
            if (isConditionChanged(timeId, obj.id)) {
                changed = true;
                timeId = obj.id;
            }
        }

        if (changed) {
            refreshList();
        }
    }


    /**
     * A null or empty name shows the default title; for example, "" displays 时间.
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
     * One callback serves both teacher tabs, so curTabItem decides whether the pick becomes
     * curTeacher or curTutorTeacher. Each branch reloads only when its own stored id changes.
     */
    @Override
    public void onUserItemSelected(SiftConditionUserItem user) {
        boolean changed = false;
        hideTabPanel();
        if (siftCondition.curTabItem == TabItem.teachers) {
            siftCondition.curTeacher = user;
            setTeacherText(siftCondition.curTeacher.name);
            if (isConditionChanged(teacherId, siftCondition.curTeacher.id)) {
                changed = true;
                teacherId = siftCondition.curTeacher.id;
            }
        } else if (siftCondition.curTabItem == TabItem.tutorTeachers) {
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
