/*
 * Builds a tab strip and pager for one subject, with one CourseClassListFragment for each course
 * label that has courses stored for that subject. initFragments reads the label order from
 * NewCourseConstant's public course labels and keeps the labels present in the subject's course
 * map. Each page gets its own CoursePagerParameter. parameter is set to the first tab after each
 * rebuild and to the current tab on each page change, when the optional callback also receives
 * that tab's subject and label ids. parameter is saved as JSON and read back in initView, and
 * setParameter rebuilds the tabs once the view exists.
 */
package com.elbevio.haibianonline.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.garrora.app.core.base.CoreBaseFragment;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.CourseIndicatorAdapter;
import com.garrora.app.seaside.bean.CoursePagerParameter;
import com.garrora.app.seaside.bean.course.NewCourseBean;
import com.garrora.app.seaside.callback.Callback;
import com.garrora.app.seaside.constant.NewCourseConstant;
import com.garrora.app.seaside.databinding.FragmentCoursetabBinding;
import com.garrora.app.seaside.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class CourseTabFragment extends CoreBaseFragment {
    private FragmentManager fragmentManager;
    private FragmentCoursetabBinding coursetabBinding;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Index i in fragments, parameterList and tabNameList describes the same tab, and this adapter
     * is built over all three lists.
     */
    private CourseIndicatorAdapter<CourseClassListFragment> courseIndicatorAdapter;
    private List<CourseClassListFragment> fragments = new ArrayList<>();
    private List<CoursePagerParameter> parameterList = new ArrayList<>();
    private List<String> tabNameList = new ArrayList<>();
    /**
     * Colour of the selected tab's text and of the scroll bar; unSelectColor is used for the text
     * of the other tabs.
     */
    int selectColor = Color.parseColor("#0187ff");
    int unSelectColor = Color.parseColor("#000000");
    private Map<String, ArrayList<NewCourseBean>> courseMap;
    private String subjectId = "0";
    private Callback callback;
    public static final String PARAMETER="paremeter";
    public void setCallback(Callback callback)
    {
        this.callback=callback;
    }
    /**
     * Before any parameter is set, both getters return the string 0.
     */
    public String getSubjectId() {
        return parameter != null ? ((CoursePagerParameter) parameter).getSubjectId() : "0";
    }
    public String getLabelId() {
        return parameter != null ? ((CoursePagerParameter) parameter).getLablelId() : "0";
    }
    public static CourseTabFragment newInstance(CoursePagerParameter parameter) {
        CourseTabFragment coursetabFragment = new CourseTabFragment();
        coursetabFragment.setParameter(parameter);
        return coursetabFragment;
    }
	@Override
    protected int getLayoutId() {
        return R.layout.fragment_coursetab;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Restores parameter first, because initFragments reads it at the end of this method.
        if (savedInstanceState != null) {
            String json = savedInstanceState.getString(PARAMETER);
            if (json != null) {
                Gson gson = new Gson();
                parameter = NBSGsonInstrumentation.fromJson(gson,json, CoursePagerParameter.class);
            }
        }
        // Needs a parent fragment to take its context from.
        context = getParentFragment().getContext();
        coursetabBinding = (FragmentCoursetabBinding) dataBinding;
        // Pages are added as child fragments of this one through the child fragment manager.
        fragmentManager = getChildFragmentManager();
        coursetabBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor));
        com.shizhefei.view.indicator.slidebar.ColorBar scrollBar = new com.shizhefei.view.indicator.slidebar.ColorBar(context.getApplicationContext(), selectColor, 6);
        scrollBar.setWidth(200);
        coursetabBinding.moretabIndicator.setSplitAuto(false);
        coursetabBinding.moretabIndicator.setScrollBar(scrollBar);
        // Builds an adapter over the still-empty lists, so the pager has one before initFragments
        // fills it.
        courseIndicatorAdapter = new CourseIndicatorAdapter<>(fragmentManager, getActivity(), tabNameList, fragments, parameterList, 12);
        indicatorViewPager = new IndicatorViewPager(coursetabBinding.moretabIndicator, coursetabBinding.viewPager);
        indicatorViewPager.setAdapter(courseIndicatorAdapter);
        initFragments();


    }

    /**
     * 生成新的课程Fragment页面
     */
    private void initFragments() {
        // With no parameter, or with a null or empty course map, the current tabs are kept.
        if (parameter != null) {
            courseMap = NewCourseConstant.getCourseMap(context, ((CoursePagerParameter) parameter).getSubjectId());
            if (courseMap != null && !courseMap.isEmpty()) {
                Iterator<Map.Entry<String, ArrayList<NewCourseBean>>> iterator = courseMap.entrySet().iterator();
                // Fresh lists are created here, so the adapter built earlier keeps the old ones; a
                // new adapter is set below.
                fragments.clear();
                parameterList.clear();
                fragments = new ArrayList<>();
                parameterList = new ArrayList<>();
                tabNameList.clear();
                tabNameList = new ArrayList<>();
                // Only the first key of each label map is read, and the loop stops at the first
                // empty map. Example: labels [{a:A},{b:B},{c:C}] with course map keys a and c give
                // tabs A and C, with label ids a and c.
                for (Map<String, String> map : NewCourseConstant.getAllPublicCourseBean(context).getLabels()) {
                    Iterator<String> labelIterator = map.keySet().iterator();
                    if (labelIterator.hasNext()) {
                        String labelId = labelIterator.next();
                        if (courseMap.containsKey(labelId)) {
                            CoursePagerParameter parameter = new CoursePagerParameter();
                            parameter.setSubjectId(((CoursePagerParameter) this.parameter).getSubjectId());
                            ((CoursePagerParameter) this.parameter).setLablelId(labelId);
                            parameter.setLablelId(labelId);
                            parameterList.add(parameter);
                            CourseClassListFragment courseClassListFragment = CourseClassListFragment.newInstance(parameter);
                            fragments.add(courseClassListFragment);
                            String labelName = map.get(labelId);
                            tabNameList.add(labelName);
                        }
                    } else {
                        break;
                    }

                }

                // A new adapter over the rebuilt lists makes the pager show the new tabs.
                courseIndicatorAdapter = new CourseIndicatorAdapter<>(fragmentManager, getActivity(), tabNameList, fragments, parameterList, 12);
                indicatorViewPager.setAdapter(courseIndicatorAdapter);
                coursetabBinding.viewPager.setCurrentItem(0);
                /**
                 * 滑动标签
                 */
                indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
                    @Override
                    public void onIndicatorPageChange(int preItem, int currentItem) {
                        LogUtil.e("qqqqqqqqqq");
                        ((CoursePagerParameter) parameter).setSubjectId(parameterList.get(currentItem).getSubjectId());
                        ((CoursePagerParameter) parameter).setLablelId(parameterList.get(currentItem).getLablelId());
                        if(callback!=null)
                        {
                            callback.callback(parameterList.get(currentItem).getSubjectId(),parameterList.get(currentItem).getLablelId());
                        }
                    }
                });
                // Points parameter at the first tab directly rather than waiting for a page-change
                // event. With no tabs, parameter keeps its ids.
                if (!parameterList.isEmpty()) {
                    ((CoursePagerParameter) parameter).setSubjectId(parameterList.get(0).getSubjectId());
                    ((CoursePagerParameter) parameter).setLablelId(parameterList.get(0).getLablelId());
                }
                indicatorViewPager.setCurrentItem(0, true);
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Gson gson = new Gson();
        // Saves parameter as JSON under PARAMETER, which initView reads after a restart.
        String json = NBSGsonInstrumentation.toJson(gson, parameter);
        outState.putString(PARAMETER, json);
    }

    @Override
    public void setParameter(Object parameter) {
        super.setParameter(parameter);
        // Rebuilds only when the view is bound and the fragment is attached. Otherwise initView
        // later builds the tabs from the stored parameter.
        if (coursetabBinding != null && coursetabBinding.viewPager != null && context != null && getActivity() != null) {
            // isDestroyed exists from API 17 on; below that the tabs are rebuilt without the
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!getActivity().isDestroyed()) {
                    initFragments();
                }
            } else {
                initFragments();
            }
        }
    }


}
