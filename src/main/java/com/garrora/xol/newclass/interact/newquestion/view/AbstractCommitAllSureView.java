/*
 * Builds the confirmation panel shown before a question set is submitted. The constructor inflates
 * the subclass layout, lets `initView` bind the widgets, then wires their clicks to `CallBack`.
 * `setData` counts questions against answers, sets the tip and check-button text, and fills a grid
 * `RecyclerView` with one cell per question, where child tasks get their own cells. Subclasses
 * must assign `txt_tips`, `txt_check`, `txt_commit`, `recyclerView` and `img_close` in `initView`,
 * because `initListener` uses them straight after. Clicks reach the caller only after
 * `setCallBack`.
 */
package com.garrora.xol.newclass.interact.newquestion.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.QuestionType;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.interact.newquestion.adapter.FrameViewAdapter;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChildQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCommitAllSureView extends FrameLayout {


    //网格列数
    protected int cloum = 6;

    protected Context mContext;
    protected View mRootView;


    protected TextView txt_tips, txt_check,txt_commit;
    protected RecyclerView recyclerView;
    protected ImageView  img_close;

    protected CallBack callBack;
    //网格间距
    protected FrameViewAdapter.GridItemDecoration gridItemDecoration;
    //总题目类
    List<BaseQuestionBundle> mFrameViewList = new ArrayList<>();

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public AbstractCommitAllSureView(Context context) {
        this(context, null);
    }

    public AbstractCommitAllSureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractCommitAllSureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // `setLayout` and `initView` run inside the superclass constructor, before a subclass's
        // own field initializers have run, so they must not rely on subclass fields being set. The
        // layout is inflated unattached and then added, so it keeps its own layout params inside
        // this frame.
        mRootView = LayoutInflater.from(context).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
        // Must follow `initView`, because the listeners are set on views that `initView` is
        // expected to assign.
        initListener();
    }

    /**
     * 设置布局
     *
     * @return
     */
    protected abstract int setLayout();

    /**
     * 初始化子控件
     */
    protected abstract void initView();


    private void initListener() {
        // The check button and the close icon both only report `onClose`; which text the check
        // button shows depends on `setData`.
        txt_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (callBack != null) {
                    callBack.onClose();
                }
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (callBack != null) {
                    callBack.onClose();
                }
            }
        });
        txt_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (callBack != null) {
                    callBack.onCommit();
                    // Runs only when a callback is set, straight after `onCommit`. It posts `true`
                    // on the `switch_chat_open_show` channel of `LiveDataBus`; `setValue` is fine
                    // here because click handlers run on the main thread.
                    LiveDataBus.get().with("switch_chat_open_show",Boolean.class).setValue(true);
                }
            }
        });
    }


    /**
     * 获取所有题目数量
     *
     * @param allList
     * @return
     */
    public int getAllQCount(List<BaseQuestionBundle> allList) {
        // A compound cloze or multiple-choice question counts one per child task; any other type
        // counts as one. For example, [single, compound with 3 children, single] gives 5. Compound
        // items are expected to have a non-null `childTasks`.
        int count = 0;
        for (int i = 0; i < allList.size(); i++) {
            if (QuestionType.isCompoundClozeMcChoice(allList.get(i).queType)) {
                count += allList.get(i).childTasks.size();
            } else {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取所有回答数量
     *
     * @param allList
     * @return
     */
    public int getAllAnswerCount(List<BaseQuestionBundle> allList) {
        // Mirrors `getAllQCount`: a child task counts as answered when its answer text is neither
        // null nor empty, and any other question counts when `isAnswer()` is true. That keeps the
        // two totals comparable.
        int count = 0;
        for (int i = 0; i < allList.size(); i++) {
            if (QuestionType.isCompoundClozeMcChoice(allList.get(i).queType)) {
               for (int j = 0; j < allList.get(i).childTasks.size(); j++){
                   ChildQuestionBundle task = allList.get(i).childTasks.get(j);
                   if (!TextUtils.isEmpty(task.answer)){
                       count = count + 1;
                   }
               }
            } else {
                if (allList.get(i).isAnswer()) {
                    count++;
                }
            }
        }
        return count;
    }

    public void setData(List<BaseQuestionBundle> allList) {
        if (allList == null) {
            return;
        }
        int allQCount = getAllQCount(allList);
        int allAnswerCount = getAllAnswerCount(allList);
        // Equal counts show the all-done message and the "check again" label. Otherwise the tip
        // shows the gap and the button reads "cancel"; for example, 5 questions with 3 answered
        // shows 2 unanswered.
        if (allAnswerCount == allQCount) {
            txt_tips.setText("太棒了，你已经完成了所有题目！");
            txt_check.setText("再检查一下");
        } else {
            txt_tips.setText("注意哦！还有" + (allQCount - allAnswerCount) +
                    "道题未作答！");
            txt_check.setText("取消");
        }

        processRecyclerView(allList);
    }

    private void processRecyclerView(List<BaseQuestionBundle> allList) {

        addToFrameViewList(allList);
        // `addItemDecoration` adds to the decorations already present, so creating one on each
        // call would stack the spacing. The spacing values are 0 dp and 8 dp, converted to pixels.
        if (gridItemDecoration == null) {
            gridItemDecoration = new FrameViewAdapter.GridItemDecoration(DensityUtil.dip2px(getContext(), 0),
                    DensityUtil.dip2px(getContext(), 8), cloum);
            recyclerView.addItemDecoration(gridItemDecoration);
        }

        // A fresh adapter and grid layout manager are built on every call, so a repeated `setData`
        // fully replaces the grid content.
        FrameViewAdapter mAdapter = new FrameViewAdapter(mContext, mFrameViewList, -1, FrameViewAdapter.Type.ANSWER_OR_NOANSWER,null);
        FrameViewAdapter.MyGridLayoutManager gridLayoutManager = new FrameViewAdapter.MyGridLayoutManager(mContext, cloum);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Both item events are passed to the callback unchanged. They are dropped if no callback
        // has been set.
        mAdapter.setListener(new FrameViewAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (callBack != null) {
                    callBack.onItemClick(position);
                }
            }

            @Override
            public void itemCompoundClick(int parentIndex, int childIndex, String answer) {
                if (callBack != null) {
                    callBack.onItemCompoundClick(parentIndex, childIndex, answer);
                }
            }
        });
    }

    public void addToFrameViewList(List<BaseQuestionBundle> allList) {
        // Any bundle with a non-empty `childTasks` is flattened into one cell per child; the
        // others are added as they are. Clearing first stops repeated calls from duplicating
        // cells.
        mFrameViewList.clear();
        for (int i = 0; i < allList.size(); i++) {
            if (allList.get(i).childTasks != null && allList.get(i).childTasks.size() > 0) {
                for (int j = 0; j < allList.get(i).childTasks.size(); j++) {
                    ChildQuestionBundle task = allList.get(i).childTasks.get(j);
                    // Each child becomes a new `BaseQuestionBundle`. It copies the child's id,
                    // type, point, answer and analysis flag, sets `parentIndex` to the outer list
                    // position and takes `currIndex` from the child.
                    BaseQuestionBundle frameQuesion = new BaseQuestionBundle();
                    frameQuesion.queId = task.queId;
                    frameQuesion.queType = task.queType;
                    frameQuesion.point = task.point;
                    frameQuesion.isRight = task.isRight;
                    frameQuesion.answer = task.answer;
                    frameQuesion.isShowAnalysis = task.isShowAnalysis;
                    frameQuesion.parentIndex = i;
                    frameQuesion.currIndex = task.currIndex;
                    frameQuesion.userAnswerBundle = new UserAnswerBundle();
                    // The final `isRight` comes from the score and replaces the value copied
                    // above; a score of 100 gives true and 80 gives false.
                    frameQuesion.isRight = (task.score == 100);
                    frameQuesion.userAnswerBundle.queId = task.queId;
                    frameQuesion.userAnswerBundle.score = task.score;
                    mFrameViewList.add(frameQuesion);
                }
            } else {
                // The caller's own bundle is changed and added, not a copy: its `currIndex`
                // becomes its position in `allList`, so the adapter and the caller share that
                // object.
                allList.get(i).currIndex = i;
                mFrameViewList.add(allList.get(i));
            }
        }
    }


    /**
     * Implemented by the host to react to closing, committing and grid taps. A compound tap
     * carries the parent index, the child index and that child's answer.
     */
    public interface CallBack {
        public void onClose();

        public void onItemClick(int position);

        public void onItemCompoundClick(int parentIndex,  int childIndex,String answer);

        public void onCommit();
    }
}
