/*
 * Supplies question pages to a ViewPager and leaves building, fetching and recycling pages to
 * subclasses through three abstract hooks. Both constructors store the list and context, then call
 * initViewPagerView, so a subclass override runs before the subclass's own constructor body and
 * field initializers. instantiateItem and destroyItem forward to repeatLoadView and recycleView.
 * start and stop drive playback by page index on mListQuestionView, which this class never fills
 * itself. The page count comes from mList, but start and stop check bounds against
 * mListQuestionView.
 */
package com.garrora.vod_play.interact.base.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.question.view.BaseQuestionView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuestionVPAdapter extends PagerAdapter {

    /**
     * 题目视图列表
     */
    protected List<BaseQuestionView> mListQuestionView = new ArrayList<>();
    /**
     * Only the three-argument constructor sets this; otherwise it stays null.
     */
    protected String submitText;
    /**
     * 上下文环境
     */
    public Context mContext;
    /**
     * 多题展示数据源
     */
    public List<BaseQuestionBundle> mList;

    public BaseQuestionVPAdapter(List<BaseQuestionBundle> questions, Context context) {
        this.mContext = context;
        this.mList = questions;
        initViewPagerView();
    }

    public BaseQuestionVPAdapter(List<BaseQuestionBundle> questions, Context context, String submitText) {
        this.mContext = context;
        this.mList = questions;
        // Assigned before initViewPagerView so the hook can already read it.
        this.submitText = submitText;
        initViewPagerView();
    }
    @Override
    public int getCount() {
        // A null list gives an empty pager instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page is matched by the view object itself, so repeatLoadView must return the same view
        // it added to the container.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        recycleView(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return repeatLoadView(container, position);
    }
    /**
     *  停止视频和音频
     */
    public void stop(int position) {
        // Indices that are negative or have no built view are ignored.
        if (position >= 0 && position < mListQuestionView.size()) {
            BaseQuestionView view = mListQuestionView.get(position);
            view.shutdownAudioAndVideo();
        }
    }

    /**
     *  开始当前题目视图
     */
    public void start(int position) {
        if (position >= 0 && position < mListQuestionView.size()) {
            BaseQuestionView view = mListQuestionView.get(position);
            view.start();
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page rather than
        // keep existing ones.
        return POSITION_NONE;
    }

    /**
     * 初始化viewPager需要的view
     */
    public abstract void initViewPagerView();

    /**
     * 回收view，用于destroyItem
     */
    public abstract void recycleView(ViewGroup container, int position, Object object);

    /**
     * 获取view，用于instantiateItem
     */
    public abstract Object repeatLoadView(ViewGroup container, int position);
}
