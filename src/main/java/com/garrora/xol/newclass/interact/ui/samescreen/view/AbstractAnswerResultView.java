/*
 * Abstract result panel that shows a histogram of answer options, then a four-column grid of the
 * students who picked the right option with the signed-in student moved first, and plays a
 * set-answer animation and sound. Subclasses give the layout, bind the views in initView, and
 * create both adapters; setData drives the rest and can be called repeatedly with fresh data.
 */
package com.garrora.xol.newclass.interact.ui.samescreen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.MediaPlayUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.newquestion.adapter.FrameViewAdapter;
import com.garrora.xol.newclass.interact.ui.samescreen.adapter.AbstractHistogramAdapter;
import com.garrora.xol.newclass.interact.ui.samescreen.adapter.AbstractStuListAdapter;
import com.garrora.xol.newclass.interact.ui.samescreen.bean.HistogramBean;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAnswerResultView extends ConstraintLayout {

    protected Context context;

    protected View mRootView;
    //递进动画
    protected LottieParentView lottieParentView;

    protected RecyclerView recyclerView_histogram;
    protected AbstractHistogramAdapter histogramAdapter;
    protected RecyclerView recyclerView_stu;
    protected TextView txt_count;
    protected View txt_2;
    protected View txt_group;
    protected View txt_1;
    /**
     * Kept so the grid spacing decoration is added only once, since RecyclerView stacks every
     * decoration added to it.
     */
    private FrameViewAdapter.GridItemDecoration stuItemDecoration;


    public AbstractAnswerResultView(Context context) {
        super(context);
        init(context);
    }

    public AbstractAnswerResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbstractAnswerResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * initView runs inside the super constructor, before any subclass field initializers, so
     * values a subclass assigns there to fields with initializers are overwritten afterwards.
     */
    private void init(Context context) {
        this.context = context;
        mRootView = LayoutInflater.from(context).inflate(setLayout(), this, true);
        initView();
    }

    protected abstract int setLayout();

    protected abstract void initView();

    /**
     * Null or empty data is ignored entirely; every other call updates the chart, rebuilds the
     * student grid and plays the animation and sound again.
     */
    public void setData(List<HistogramBean> dataList) {
        if (dataList != null && dataList.size() != 0) {
            if (histogramAdapter == null) {
                // createAdapter must assign histogramAdapter, otherwise the adapter set below is
                // null and the next call takes this branch again.
                createAdapter(dataList);
                LinearLayoutManager manager = new TryExceptionLinearLayoutManager(context);
                manager.setOrientation(RecyclerView.VERTICAL);
                recyclerView_histogram.setLayoutManager(manager);
                recyclerView_histogram.setAdapter(histogramAdapter);
            } else {
                histogramAdapter.refresh(dataList);
            }
            dealVpStuList(dataList);
            setLottieView();
        }
    }

    /**
     * Only the first row marked right is used; with no such row the count text and student grid
     * keep their previous content.
     */
    private void dealVpStuList(List<HistogramBean> dataList) {
        for (HistogramBean bean : dataList) {
            if (!bean.isRight) {
                continue;
            }
            // dealList reorders the row's own list in place, so the caller's HistogramBean sees
            // the new order.
            List<HistogramBean.StuInfo> list2 = dealList(bean.stuInfoList);
            txt_count.setText("" + list2.size());
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            recyclerView_stu.setLayoutManager(manager);
            if (stuItemDecoration == null) {
                FrameViewAdapter.GridItemDecoration gridItemDecoration =
                        new FrameViewAdapter.GridItemDecoration(DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 18), 4);
                recyclerView_stu.addItemDecoration(gridItemDecoration);
                stuItemDecoration = gridItemDecoration;
            }
            recyclerView_stu.setAdapter(createStuListAdapter(list2));
            break;
        }
    }

    //将自己放到第一个位置
    private List<HistogramBean.StuInfo> dealList(List<HistogramBean.StuInfo> data) {
        // Swaps the signed-in student with the first entry rather than shifting: ids [5, 9, 12]
        // with self 12 become [12, 9, 5]; if self is absent or already first, nothing moves.
        for (int i = 0; i < data.size(); i++) {
            if (AppGlobal.getInstance().getUserInfo().stuId == data.get(i).stuId) {
                if (i != 0) {
                    HistogramBean.StuInfo bean = data.get(i);
                    data.set(i, data.get(0));
                    data.set(0, bean);
                    break;
                }
                break;
            }
        }
        return data;
    }

    private List<HistogramBean.StuInfo> deal() {
        List<HistogramBean.StuInfo> list1 = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            HistogramBean.StuInfo bean = new HistogramBean.StuInfo();
            bean.stuName = "dahsfs";
            bean.stuId = 12;
            list1.add(bean);
        }
        return list1;
    }

    private void setLottieView() {
        // A new animation view is built and added on every call; the json file and the raw sound
        // share the same_screen_set_answer name.
        TALLottieAnimationView lottieView = LottieParentView.SubViewBuilder.create(context)
                .setLottieImageAssetsFolder("/")
                .setLottieFileName("same_screen_set_answer.json")
                .build();
        lottieParentView.addAndPlay(lottieView);
        MediaPlayUtil.getInstance().playMedia(context, R.raw.same_screen_set_answer);
    }

    protected abstract AbstractStuListAdapter createStuListAdapter(List<HistogramBean.StuInfo> list2);

    protected abstract void createAdapter(List<HistogramBean> dataList);
}
