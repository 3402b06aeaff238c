/*
 * Base PagerAdapter for question pages. Subclasses build their views in initViewPagerView, which
 * each constructor calls last, and supply page creation and removal through repeatLoadView and
 * recycleView. stop and start look views up in mListQuestionView by page position. Because
 * getItemPosition returns POSITION_NONE, ViewPager discards and rebuilds every page on
 * notifyDataSetChanged.
 */
package com.garrora.xol.newclass.interact.ui.challenge.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.garrora.xol.newclass.interact.ui.question.view.BaseQuestionView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuestionVPAdapter extends PagerAdapter {

    public Context mContext;
    public List<BaseQuestionBundle> mList;
    protected List<BaseQuestionView> mListQuestionView = new ArrayList<>();
    protected String submitText;

    /**
     * initViewPagerView runs inside this constructor, before a subclass's own field initializers,
     * so the subclass must not rely on them there.
     */
    public BaseQuestionVPAdapter(List<BaseQuestionBundle> list, Context context) {
        this.mContext = context;
        this.mList = list;
        initViewPagerView();
    }

    /**
     * submitText is assigned before initViewPagerView so subclasses can read it while building
     * views; in the other constructor it stays null.
     */
    public BaseQuestionVPAdapter(List<BaseQuestionBundle> list, Context context,String submitText) {
        this.mContext = context;
        this.mList = list;
        this.submitText = submitText;
        initViewPagerView();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * 移除view
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        recycleView(container, position, object);
    }

    public abstract void recycleView(ViewGroup container, int position, Object object);

    /**
     * 加载view
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return repeatLoadView(container, position);

    }

    public abstract void initViewPagerView();

    public abstract Object repeatLoadView(ViewGroup container, int position);


    /**
     * 释放非选中题播放
     */
    public void stop(int position) {
        // Out-of-range positions are ignored, and the lookup assumes mListQuestionView is indexed
        // like mList.
        if (position >= 0 && position < mListQuestionView.size()) {
            BaseQuestionView view = mListQuestionView.get(position);
            view.shutdownAudioAndVideo();
        }

    }

    /**
     * 启动指定题目
     */
    public void start(int position) {
        if (position >= 0 && position < mListQuestionView.size()) {
            BaseQuestionView view = mListQuestionView.get(position);
            view.start();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
