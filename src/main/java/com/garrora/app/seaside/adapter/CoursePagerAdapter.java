/*
 * State-saving fragment pager that pairs fragmentList[i] with parameterList[i]. It pushes each
 * parameter into its fragment whenever a page is created or restored, so both lists must line up
 * by index.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.garrora.app.core.base.CoreBaseFragment;
import com.garrora.app.seaside.bean.CoursePagerParameter;

import java.util.ArrayList;
import java.util.List;

public class CoursePagerAdapter<T extends CoreBaseFragment> extends FragmentStatePagerAdapter {

    private List<T> fragmentList = new ArrayList<>();
    private List<CoursePagerParameter> parameterList = new ArrayList<>();
    private Context context;

    public CoursePagerAdapter(FragmentManager fm, Context context, List<T> fragmentList, List<CoursePagerParameter> parameters) {
        super(fm);
        this.context = context;
        this.fragmentList = fragmentList;
        this.parameterList = parameters;
    }

    /**
     * Replaces the list without notifying the pager. Callers call notifyDataSetChanged afterwards,
     * and getItemPosition then decides which pages stay.
     */
    public void setFragmentList(List<T> list) {
        this.fragmentList = list;
    }

    public void setParameterList(List<CoursePagerParameter> parameterList) {
        this.parameterList = parameterList;
    }

    @Override
    public CoreBaseFragment getItem(int position) {
        // An empty list yields null rather than indexing into it.
        CoreBaseFragment f = fragmentList.isEmpty() ? null : fragmentList.get(position);
        if (f != null) {
            f.setParameter(parameterList.get(position));
        }
        return f;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Fragments no longer in the list report POSITION_NONE so the pager removes them; the
        // others keep their current index.
        int index = fragmentList.indexOf(object);
        if (index == -1)
            return POSITION_NONE;
        else
            return index;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 重新绑定参数到已恢复的fragment上
        if (parameterList.size() >= position - 1) {
            // super may return a fragment restored from saved state without calling getItem, so
            // its parameter is set again here.
            CoreBaseFragment f = (CoreBaseFragment) super.instantiateItem(container, position);
            f.setParameter(parameterList.get(position));
            return f;
        } else {
            return super.instantiateItem(container, position);
        }
    }
}
