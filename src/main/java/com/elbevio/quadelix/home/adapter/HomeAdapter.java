/*
 * Drives the home page list as a multi-type adapter: each HomeAdapterBean's item type picks a
 * layout, and convert fills the matching custom view. Type 0 is the title, 1 task content, 2 class
 * schedule, 3 subjects and 4 online live; types 1 to 3 share the view id home_content but inflate
 * different view classes. The last bound title view is kept so refreshScore can push a new score
 * to it.
 */
package com.elbevio.quadelix.home.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.quadelix.home.bean.HomeAdapterBean;
import com.elbevio.quadelix.home.view.HomeFragmentClassView;
import com.elbevio.quadelix.home.view.HomeFragmentContentOnline;
import com.elbevio.quadelix.home.view.HomeFragmentSubjectView;
import com.elbevio.quadelix.home.view.HomeFragmentTaskContentView;
import com.elbevio.quadelix.home.view.HomeFragmentTitleView;
import com.elbevio.home.R;

import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeAdapterBean, BaseViewHolder> {

    /**
     * Each field holds the view from the most recent bind of its type and is replaced on every
     * rebind.
     */
    private HomeFragmentTitleView titleView;
    private HomeFragmentSubjectView contentViewSubject;
    private HomeFragmentClassView contentViewClass;
    private HomeFragmentTaskContentView contentTaskView;

    public HomeAdapter(List<HomeAdapterBean> data) {
        super(data);
        // Keys are the item types read from each bean, so a bean's type must be one of these five
        // to get a layout.
        addItemType(0, R.layout.home_title_item_layout);
        addItemType(1, R.layout.home_fragment_content_item_layout);
        addItemType(4, R.layout.home_fragment_content_online_item_layout);// 在线直播
        addItemType(2, R.layout.home_fragment_content_course_item_layout);// 班级课程表
        addItemType(3, R.layout.home_fragment_content_subject_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAdapterBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                titleView = helper.getView(R.id.title_layout);
                titleView.setData();
                break;
            case 1:
                contentTaskView = helper.getView(R.id.home_content);
                contentTaskView.setViewShowOrHind();
                break;
            case 4:
                HomeFragmentContentOnline contentViewOnline = helper.getView(R.id.home_item_online);
                break;
            case 3:
                contentViewSubject = helper.getView(R.id.home_content);
                contentViewSubject.setViewShowOrHind();
                contentViewSubject.setSubjectAdapter(item.subjectList);
                break;
            case 2:
                contentViewClass = helper.getView(R.id.home_content);
                contentViewClass.setViewShowOrHind();
                // Class views take both the inner and outer class lists from the bean, while
                // subject views take subjectList.
                contentViewClass.setClassAdapter(item.classListInner, item.classListOuter);
                break;
        }
    }

    /**
     * 更新积分
     */
    public void refreshScore(String integ) {
        // Works only after a type-0 item has been bound, since titleView is assigned nowhere else.
        titleView.setScore(integ);
    }

}
