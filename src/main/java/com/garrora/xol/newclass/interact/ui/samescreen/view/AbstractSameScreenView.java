/*
 * Abstract same-screen panel that first shows a live histogram of answer options and, once results
 * are to be shown, hides it and hands the data to an embedded AbstractAnswerResultView. setData
 * chooses among building the chart, refreshing it, or switching to the result view, and each path
 * reports a tracking event with the map given through setTrackMap. Subclasses supply the layout,
 * bind every view including answerResultView in initView, and create the histogram adapter.
 */
package com.garrora.xol.newclass.interact.ui.samescreen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;
import com.garrora.xol.newclass.interact.questionchoose.model.logics.QuestionChooseTrackLogic;
import com.garrora.xol.newclass.interact.ui.samescreen.adapter.AbstractHistogramAdapter;
import com.garrora.xol.newclass.interact.ui.samescreen.bean.HistogramBean;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractSameScreenView extends ConstraintLayout {

    protected Context context;

    protected View mRootView;

    protected TextView txt;
    protected RecyclerView recyclerView_histogram;
    protected ImageView img_light1;
    protected ImageView img_light2;
    protected AbstractHistogramAdapter histogramAdapter;


    protected AbstractAnswerResultView answerResultView;

    /**
     * Passed as is to every tracking call; stays null if setTrackMap is never called.
     */
    private HashMap<String, String> trackMap;

    public void setTrackMap(HashMap<String, String> trackMap) {
        this.trackMap = trackMap;
    }

    public AbstractSameScreenView(Context context) {
        super(context);
        init(context);
    }

    public AbstractSameScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbstractSameScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mRootView = LayoutInflater.from(context).inflate(setLayout(), this, true);
        initView();
    }

    protected abstract int setLayout();

    protected abstract void initView();

    /**
     * Null or empty data is ignored; the branch chosen depends on whether the chart adapter exists
     * yet and on isShowResult.
     */
    public void setData(List<HistogramBean> dataList, boolean isShowResult, boolean isAllDone) {
        if (dataList != null && dataList.size() != 0) {
            if (histogramAdapter == null) {
                if (isShowResult) {
                    // Going straight to results leaves histogramAdapter null, so later calls keep
                    // taking this first-call branch.
                    intoAnswerResult(dataList);
                } else {
                    // createAdapter must assign histogramAdapter for later calls to refresh
                    // instead of rebuilding.
                    createAdapter(dataList);
                    LinearLayoutManager manager = new TryExceptionLinearLayoutManager(context);
                    manager.setOrientation(RecyclerView.VERTICAL);
                    recyclerView_histogram.setLayoutManager(manager);
                    recyclerView_histogram.setAdapter(histogramAdapter);
                    setTextContent(isAllDone);
                }
            } else {
                if (isShowResult) {
                    // Fades the visible chart out over 300 ms and switches to results only when
                    // the fade ends.
                    AlphaAnimation animation = new AlphaAnimation(1f, 0f);
                    animation.setDuration(300);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            intoAnswerResult(dataList);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    recyclerView_histogram.startAnimation(animation);
                } else {
                    histogramAdapter.refresh(dataList);
                    setTextContent(isAllDone);
                }
            }
        }
    }

    /**
     * Hides the chart, both light images and the text, shows the result view and sends the result
     * tracking event each time it runs.
     */
    private void intoAnswerResult(List<HistogramBean> dataList) {
        recyclerView_histogram.setVisibility(GONE);
        img_light1.setVisibility(GONE);
        img_light2.setVisibility(GONE);
        txt.setVisibility(GONE);

        answerResultView.setVisibility(VISIBLE);
        answerResultView.setData(dataList);

        QuestionChooseTrackLogic.sameScreenResult(trackMap);
    }

    /**
     * Here it only reports tracking: a done event when isAllDone is true, otherwise a change
     * event; subclasses can override it to update text.
     */
    protected void setTextContent(boolean isAllDone) {
        if (isAllDone) {
            QuestionChooseTrackLogic.sameScreenDone(trackMap);
        } else {
            QuestionChooseTrackLogic.sameScreenChange(trackMap);
        }
    }

    protected abstract void createAdapter(List<HistogramBean> dataList);

}
