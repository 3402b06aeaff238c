/*
 * Shows a paper of questions in a CustomViewPager, hands page-level actions to a
 * QuestionPaperAdapter, and reports page and data events to a QuestionPagerListener. setData must
 * run first. It attaches the page-change listener, records the paper size, and resets the state
 * holder to page 0 with no changes. It then builds the adapter and wires the adapter's callbacks
 * to the listener. Answer edits reported by the adapter set the holder's change flag. On the next
 * swipe, onPageSelected resets the page being left and reports it for auto-submit if the flag was
 * set, then records the new page and clears the flag. Until setData creates the adapter, the
 * delegating methods do nothing.
 */
package com.garrora.xol.newclass.interact.ui.question.paper;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.ui.challenge.view.adapter.QuestionPaperAdapter;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;
import com.garrora.xol.newclass.interact.ui.question.view.GetUserDataCallBack;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class QuestionPaperViewHolder implements IQuestionPagerViewHolder {
    /**
     * Stays 0 until setData, so setPosition rejects every position before data arrives.
     */
    private int mMaxPaperSize = 0;
    private QuestionPaperAdapter mPaperAdapter;
    private CustomViewPager mQuestionViewPager;
    private QuestionPagerListener mQuestionPagerListener;
    private PagerDataStateHolder mPagerDataStateHolder;// 当前viewPager的数据状态，包括，是否有数据变化（主要是用来作，自动提交的判断），当前viewpager的 position

    public QuestionPaperViewHolder(CustomViewPager questionViewPager){
        mQuestionViewPager = questionViewPager;
        // The listener is only built here; it is attached to the pager in setData, so page events
        // are not delivered before data is set.
        mPagerChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int scrollState) {
                LogUtil.i("==- onPageScrollStateChanged " + scrollState);
            }

            @Override
            public void onPageSelected(int position) {
                MethodAgent.onViewPagerPageSelected(position);
                LogUtil.i("==- onPageSelected "+position +"   "+mPagerDataStateHolder.getPosition());
                // The holder still holds the page being left at this point, because it is updated
                // only after the callbacks below; so the reset and the bundle lookup both target
                // the old page.
                resetPaper(mPagerDataStateHolder.getPosition());
                if(null != mPaperAdapter){
                    PaperQuestionBundle currentPaperData = mPaperAdapter.getCurrentPaperData(mPagerDataStateHolder.getPosition());

                    // The isChange flag is set by the adapter's onDataChange, so
                    // onPageSlideAndChangeSubmit fires only when the page being left was edited
                    // since it was entered.
                    if(mPagerDataStateHolder != null && mPagerDataStateHolder.isChange && currentPaperData != null
                            && null != mQuestionPagerListener){
                        LogUtil.d("DataChangeAndSlide-----》");
                        mQuestionPagerListener.onPageSlideAndChangeSubmit(currentPaperData);
                    }

                    //切换页面，设置为页码状态改变为原始状态
                    mPagerDataStateHolder.setPosition(position);
                    mPagerDataStateHolder.setChange(false);

                    // onPageSlide receives the newly selected position together with the bundle
                    // fetched above for the page that was just left.
                    if(null != mQuestionPagerListener && currentPaperData != null){
                        mQuestionPagerListener.onPageSlide(position,currentPaperData);
                    }
                }

            }
        };
    }
    /**
     * 取试卷总数
     *
     * @return 返回试卷总数
     */
    @Override
    public int getPaperSize() {
        return mMaxPaperSize;
    }

    /**
     * 设置跳转到某一个页码
     *
     * @param position 小于取试卷总数
     */
    @Override
    public void setPosition(int position) {
        // Positions outside 0 to size minus 1 are ignored; with 5 questions, 4 is accepted and 5
        // or -1 does nothing.
        if(position >=0 && position < mMaxPaperSize ){
            mQuestionViewPager.setCurrentItem(position);
            mPagerDataStateHolder.setPosition(position);
        }
    }

    /**
     * 取当前页码
     *
     * @return 当前页码
     */
    @Override
    public int getCurrentPosition() {
        // Before the first setData the holder does not exist, so 0 is reported.
        if(null == mPagerDataStateHolder){
            return 0;
        }else{
            return mPagerDataStateHolder.getPosition();
        }
    }

    /**
     * 设置监听器
     */
    @Override
    public void setQuestionPagerListener(QuestionPagerListener questionPagerListener) {
        mQuestionPagerListener = questionPagerListener;
    }

    /**
     * 取试卷数据
     */
    @Override
    public List<BaseQuestionBundle> getPagerData() {
        // Returns null rather than an empty list until setData has built the adapter.
        if(null == mPaperAdapter){
            return null;
        }else{
            return mPaperAdapter.getPaperData();
        }
    }

    /**
     * 设置试卷数据
     *
     * @param paperData 试卷数据
     * @param showDoubtAnalysis 是否显示诊断
     */
    @Override
    public void setData(List<BaseQuestionBundle> paperData, Context mContext, String subject, boolean showDoubtAnalysis) {
        // A null list leaves any earlier adapter and state untouched; an empty list proceeds and
        // sets the size to 0.
        if(paperData == null){
            return;
        }
        // Clearing before adding keeps a single copy of this listener across repeated setData
        // calls, but it also drops any other listener registered on the pager.
        mQuestionViewPager.clearOnPageChangeListeners();
        mQuestionViewPager.addOnPageChangeListener(mPagerChangeListener);
        mMaxPaperSize = paperData.size();
        // Resetting before the new adapter exists keeps a change flag or position left over from
        // the previous paper from triggering an auto-submit on the first swipe.
        initPagerDataStateHolder();

        mPaperAdapter = new QuestionPaperAdapter(paperData,mContext,subject,showDoubtAnalysis);
        mPaperAdapter.setQuestionPaperAdapterListener(new QuestionPaperAdapter.PaperAdapterListener() {
            @Override
            public void onSubmitClick(PaperQuestionBundle paperQuestionBundle) {
                if(null != mQuestionPagerListener){
                    mQuestionPagerListener.onClickSubmit(paperQuestionBundle);
                }
            }

            @Override
            public void onDataChange() {
                // Marks the current page as edited; onPageSelected reads and clears this flag on
                // the next page change.
                mPagerDataStateHolder.setChange(true);
                if(null != mQuestionPagerListener){
                    mQuestionPagerListener.onDataChange();
                }
            }

            @Override
            public void onLoadFinish(int questionFragmentType) {
                if(null != mQuestionPagerListener){
                    mQuestionPagerListener.onLoadFinish(questionFragmentType);
                }
            }
        });
        // The adapter is attached only after its callbacks are wired, so no adapter event can be
        // lost before the listener bridge exists.
        mQuestionViewPager.setAdapter(mPaperAdapter);
    }

    /**
     * 显示试题加载
     *
     * @param questionFragmentType 试题类型
     */
    @Override
    public void showPaperLoading(int questionFragmentType) {
        if(mPaperAdapter == null){
            return;
        }
        mPaperAdapter.showPaperLoading(questionFragmentType);
    }

    /**
     * 隐藏试题加载
     *
     * @param questionFragmentType 试题类型
     */
    @Override
    public void hidePaperLoading(int questionFragmentType) {
        if(mPaperAdapter == null){
            return;
        }
        mPaperAdapter.hidePaperLoading(questionFragmentType);
    }

    /**
     * 显示试题解析
     *
     * @param questionFragmentType 试题类型
     */
    @Override
    public void showPaperAnalysis(int questionFragmentType) {
        if(mPaperAdapter == null){
            return;
        }
        mPaperAdapter.showPaperAnalysis(questionFragmentType);
    }

    /**
     * 设置用户数据
     *
     * @param questionFragmentType 试题类型
     */
    @Override
    public void setPaperUserData(int questionFragmentType) {
        if(mPaperAdapter == null){
            return;
        }
        mPaperAdapter.setPaperUserData(questionFragmentType);
    }

    /**
     * 重置试题
     *
     * @param position 页码
     */
    @Override
    public void resetPaper(int position) {
        if(mPaperAdapter == null){
            return;
        }
        mPaperAdapter.resetPaper(position);
    }

    /**
     * Unlike its neighbours this method is not declared in IQuestionPagerViewHolder; it still does
     * nothing until setData has built the adapter.
     */
    public void reload(int questionFragmentType) {
        if(mPaperAdapter == null){
            return;
        }
        LogUtil.i("==- onPageSelected reload    "+questionFragmentType);
        mPaperAdapter.reload(questionFragmentType);
    }

    /**
     * 处理按钮的状态，是否可用
     *
     * @param status               状态
     * @param questionFragmentType 试题类型
     */
    @Override
    public void processBtnStatus(boolean status, int questionFragmentType) {
        if(mPaperAdapter == null){
            return;
        }
        mPaperAdapter.processBtnStatus(status,questionFragmentType);
    }

    /**
     * 获取用户的答案，call back的形式。
     *
     * @param questionFragmentType 试题类型
     * @param getUserDataCallBack  回调
     */
    @Override
    public void getUserData(int questionFragmentType, GetUserDataCallBack getUserDataCallBack) {
        if(mPaperAdapter != null){
            mPaperAdapter.getUserData(questionFragmentType,getUserDataCallBack);
        }
    }

    /**
     * Reuses the same holder across setData calls and only resets its values.
     */
    private void initPagerDataStateHolder(){
        if(null == mPagerDataStateHolder){
            mPagerDataStateHolder = new PagerDataStateHolder();
        }
        mPagerDataStateHolder.setPosition(0);
        mPagerDataStateHolder.setChange(false);
    }

    @Override
    public void destroy(Context context) {
        // Ignores the context and the adapter; only the shared QuestionPaperRecycleManager
        // instance is released.
        QuestionPaperRecycleManager.getInstance().release();
    }

    /**
     * Tracks the page the user is on and whether its answers changed since it was entered; it is
     * read by onPageSelected and getCurrentPosition.
     */
    private class PagerDataStateHolder{
        private boolean isChange;
        private int position;

        public void setPosition(int position){
            this.position = position;
        }
        public void setChange(boolean isChange){
            this.isChange = isChange;
        }

        public boolean isChange(){
            return this.isChange;
        }

        public int getPosition(){
            return this.position;
        }
    }

    /**
     * Only onClickSubmit must be implemented; the other callbacks default to doing nothing.
     */
    public static abstract class QuestionPagerListener{
        // 参照QuestionPaperAdapter.PaperAdapterListener
        public abstract void onClickSubmit(PaperQuestionBundle paperQuestionBundle);
        // 默认为空实现
        public void onLoadFinish(int questionFragmentType){};
        // 默认为空实现
        public void onDataChange(){};
        // 默认为空实现
        public void onPageSlideAndChangeSubmit(PaperQuestionBundle paperQuestionBundle){};// 滑入当前页，且数据发生过变化，业务方可能需要做出自动提交判断。
        // 默认为空实现
        public void onPageSlide(int questionIndex, PaperQuestionBundle paperQuestionBundle){};// 滑入当前页
    }

    ViewPager.OnPageChangeListener mPagerChangeListener;
}
