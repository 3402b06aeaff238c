/*
 * Builds one question view per bundle for a ViewPager, picking a choice, blank or speech view from
 * queType, and indexes live views by page position in a SparseArray. Events from every view are
 * relayed to one optional CallBack. stop, start, showAnalysis and reset reach only pages the pager
 * currently holds, because destroyItem releases each view and removes its entry. release drops the
 * callback and the index and empties the list.
 */
package com.garrora.xol.newclass.interact.ui.challenge.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.ui.question.view.BaseQuestionView;
import com.garrora.xol.newclass.interact.ui.question.view.BlankQuestionView;
import com.garrora.xol.newclass.interact.ui.question.view.ChoiceQuestionView;
import com.garrora.xol.newclass.interact.ui.question.view.SpeechQuestionView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;

public class QuestionGameAdapter extends PagerAdapter {

    public Context mContext;

    public List<BaseQuestionBundle> mList;
    private CallBack mCallBack;
    /**
     * Holds only positions between instantiateItem and destroyItem; a lookup of any other position
     * returns null.
     */
    private SparseArray<BaseQuestionView> mViewSparseArray; // 存下来做针对操作

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public QuestionGameAdapter(List<BaseQuestionBundle> list, Context context) {
        this.mContext = context;
        this.mList = list;
        mViewSparseArray = new SparseArray<>();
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
    public void destroyItem(ViewGroup container,
                            int position, Object object) {
        AliyunLogManager.logger().addMainModule("QuestionGameAdapter").addSubModule("destroyItem").addObjContent(position).log();
        LogUtil.d("QuestionGameAdapter", "destroyItem--position-" + position);
        // The object is whatever instantiateItem returned, which is null for an unknown queType,
        // hence both null checks.
        BaseQuestionView questionView = (BaseQuestionView) object;
        if (questionView != null) {
            questionView.release();
        }

        // The view is released and unindexed before it is detached from the container.
        if (mViewSparseArray != null) {
            mViewSparseArray.remove(position);
        }
        if (questionView != null) {
            container.removeView(questionView);
        }
    }

    /**
     * 加载view
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AliyunLogManager.logger().addMainModule("QuestionGameAdapter").addSubModule("instantiateItem").addObjContent(position).log();
        LogUtil.d("QuestionGameAdapter", "instantiateItem--position-" + position);
        BaseQuestionView view = null;
        BaseQuestionBundle questionBundle = mList.get(position);

        // For an unknown queType, view stays null, so nothing is added and null is returned.
        // isViewFromObject then matches no child, and the page stays empty.
        switch (questionBundle.queType) {
            case "singleChoice":
            case "multipleChoice":
                ChoiceQuestionView choiceQuestionView = new ChoiceQuestionView(mContext);
                choiceQuestionView.setData(questionBundle);
                view = choiceQuestionView;
                break;
            case "blankFilling":
            case "spellTheWord":
                BlankQuestionView blankQuestionView = new BlankQuestionView(mContext);
                blankQuestionView.setData(questionBundle);
                view = blankQuestionView;
                break;
            case "sayItLoudly":
                SpeechQuestionView speechQuestionView = new SpeechQuestionView(mContext);
                speechQuestionView.setData(questionBundle);
                view = speechQuestionView;
                break;
            default:
                break;
        }
        if (view != null) {
            // Each relay reads mCallBack when an event fires, so a later setCallBack takes effect
            // on existing pages, and events after release are dropped.
            view.setCallBack(new BaseQuestionView.CallBack() {
                @Override
                public void onCommit() {

                    if (mCallBack != null) {
                        mCallBack.onCommit();
                    }

                }

                @Override
                public void onStartRecordKeyDown() {

                    if (mCallBack != null) {
                        mCallBack.onStartRecordKeyDown();
                    }
                }

                @Override
                public void onRestartRecordKeyDown() {
                    if (mCallBack != null) {
                        mCallBack.onRestartRecordKeyDown();
                    }
                }

                @Override
                public void onPlayRecordKeyDown() {
                    if (mCallBack != null) {
                        mCallBack.onPlayRecordKeyDown();
                    }
                }

                @Override
                public void onDataChange() {
                    if (mCallBack != null) {
                        mCallBack.onDataChange();
                    }
                }
            });


            // Indexed under its page position so the position-based helpers can reach it.
            if (mViewSparseArray != null) {
                mViewSparseArray.put(position, view);
            }
            container.addView(view);
        }

        return view;

    }


    /**
     * 停止上一个视图所有视频播放和音频播放
     */
    public void stop(int position) {
        LogUtil.d("QuestionGameAdapter", "stop==" + position);

        // Negative positions are skipped; positions the pager no longer holds return null and are
        // ignored.
        if (position >= 0) {
            BaseQuestionView view = mViewSparseArray.get(position);
            if (view != null) {
                LogUtil.d("QuestionGameAdapter", "view == stop==" + position);

                view.shutdownAudioAndVideo();
            }

        }

    }

    /**
     * 启动
     */
    public void start(int position) {
        LogUtil.d("QuestionGameAdapter", "start==" + position);

        if (position >= 0) {
            BaseQuestionView view = mViewSparseArray.get(position);
            if (view != null) {
                LogUtil.d("QuestionGameAdapter", "view == start==" + position);

                view.start();
            }

        }

    }


    /**
     * 显示指定题目解析
     */
    public void showAnalysis(int position) {

        // The flag is set and the view rebound with setData only when the page is held. Otherwise
        // the bundle is left unchanged.
        if (position >= 0) {
            BaseQuestionView view = mViewSparseArray.get(position);

            if (view != null) {
                BaseQuestionBundle questionBundle = mList.get(position);
                questionBundle.isShowAnalysis = true;
                view.setData(questionBundle);
            }

        }

    }

    /**
     * 停止指定position题目的音视频播放
     */
    public void reset(int position) {
        // Does the same media shutdown as stop, without logging.
        if (position >= 0) {
            BaseQuestionView view = mViewSparseArray.get(position);
            if (view != null) {
                view.shutdownAudioAndVideo();
            }

        }
    }

    public List<BaseQuestionBundle> getData() {

        return mList;
    }

    /**
     * 释放
     */
    public void release() {
        // mList is the list the constructor received, so clearing it also empties the caller's
        // list. The views stay attached; only their index is cleared.
        mCallBack = null;
        if (mViewSparseArray != null) {
            mViewSparseArray.clear();
        }

        if (mList != null) {
            mList.clear();
        }

    }


    /**
     * Its methods have empty bodies, so a caller overrides only the events it needs.
     */
    public static class CallBack {

        public void onStartRecordKeyDown() {
        }

        public void onRestartRecordKeyDown() {
        }

        public void onPlayRecordKeyDown() {
        }

        public void onCommit() {
        }

        public void onDataChange() {
        }


    }


}
