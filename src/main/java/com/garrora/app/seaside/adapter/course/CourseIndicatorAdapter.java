/*
 * Feeds a tab indicator and view pager. Tab titles come from list and page fragments from
 * fragments, and each fragment is given the CoursePagerParameter at the same index just before it
 * is returned. The tab count follows the title list, so a title with no matching fragment gets a
 * null page.
 */
package com.garrora.app.seaside.adapter.course;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.garrora.app.core.base.CoreBaseFragment;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.CoursePagerParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab Adapter
 **/

public class CourseIndicatorAdapter<T extends CoreBaseFragment> extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Activity context;
    private List<String> list = new ArrayList<>();
    private List<T> fragments = new ArrayList<>();
    /**
     * Read with the same index as fragments, so it must hold at least as many entries as
     * fragments.
     */
    private List<CoursePagerParameter> parameterList;
    /**
     * Passed to TextView.setTextSize(float), which reads it as scaled pixels.
     */
    private int textSize;

    public CourseIndicatorAdapter(FragmentManager fm, Activity context, List<String> list, List<T> fragments
        , List<CoursePagerParameter> parameterList, int textSize) {
        super(fm);
        this.context = context;
        this.list = list;
        this.fragments = fragments;
        this.parameterList = parameterList;
        this.textSize = textSize;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused as it is, so the layout's root must be a TextView for the
        // cast below.
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_course_tab, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(list.get(position));
        textView.setTextSize(textSize);
        // Fixes the tab width to the measured pixel width of its title at the new text size; the
        // 1.0f factor leaves that width unchanged.
        int frontDlitta = (int) (1.0f * getTextWidth(textView));
        textView.setWidth(frontDlitta);
        return convertView;
    }

    @Override
    public T getFragmentForPage(int position) {
        if (position >= fragments.size()) {
            return null;
        } else {
            T t = fragments.get(position);
            t.setParameter(parameterList.get(position));
            return t;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    private int getTextWidth(TextView view) {
        if (view != null) {
            Rect bounds = new Rect();
            String text = view.getText().toString();
            view.getPaint().getTextBounds(text, 0, text.length(), bounds);
            return bounds.left + bounds.width();
        } else {
            return 0;
        }
    }

}
