/*
 * Shows an answer sheet as a grid of question cells, eight per row, and turns taps into callbacks.
 * setData copies the given bundles into mList, builds the adapter and grid layout on the first
 * call and refreshes them on later calls, then records in mIsFinish whether every bundle reports
 * isAnswer. Tapping a cell hides the sheet and passes its position to ClickListener.onClick. The
 * commit button asks answerDialogListener to open a confirm dialog whose buttons hide the sheet
 * and may call ClickListener.onCommit. close dismisses any DialogManager, empties mList and tells
 * answerDialogListener to close its dialog.
 */
package com.garrora.xol.newclass.interact.ui.challenge.view.phone;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.challenge.view.IAnswerDialogListener;
import com.garrora.xol.newclass.interact.ui.challenge.view.adapter.AnswerSheetAdapter;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.online.ui.prompt.dialog.DialogManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题卡
 */
public class AnswerSheetPhoneView extends FrameLayout implements View.OnClickListener{

    private ClickListener mListener;

    //答题卡是否全部作答（true 全提交/false没提交完）
    private boolean mIsFinish = true;

    private ImageView mTxtClose;
    private TextView mTxtCommit;
    private RecyclerView mRecyclerView;
    private AnswerSheetAdapter mAdapter;

    private Context mContext;

    /**
     * Column count shared by the grid layout manager and GridItemDecoration; the decoration uses
     * it to find the first row, so both must use the same value.
     */
    private int cloum = 8;

    public void setAnswerDialogListener(IAnswerDialogListener answerDialogListener) {
        this.answerDialogListener = answerDialogListener;
    }

    private DialogManager dialogManager;

    private IAnswerDialogListener answerDialogListener;
    /**
     * Filled by setData with the caller's elements and emptied by close; the adapter is created
     * with this list object.
     */
    private  List<BaseQuestionBundle> mList = new ArrayList<>();
    public void setListener(ClickListener listener) {
        mListener = listener;
    }

    public AnswerSheetPhoneView(Context context) {
        this(context,null);
    }

    public AnswerSheetPhoneView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AnswerSheetPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView runs inside the constructor, so a subclass's getLayout override is called
        // before that subclass's own fields are set.
        initView(context);
    }

    public int getLayout()
    {
        return R.layout.online_xolsc_view_answer_sheet_phone;
    }

    private void initView(Context context) {
        mContext = context;
        // With attachToRoot true the layout's views become children of this FrameLayout, and the
        // returned view is this view itself.
        View view = LayoutInflater.from(context).inflate(getLayout(), this, true);

        mTxtCommit = view.findViewById(R.id.txt_commit);
        mTxtClose = view.findViewById(R.id.txt_close);
        mRecyclerView = view.findViewById(R.id.recyclerView_answer_sheet);
        // Cells get a right gap of 0 dp and a top gap of 4 dp; the first row gets no top gap.
        mRecyclerView.addItemDecoration(new GridItemDecoration(DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 4), cloum));

        mTxtClose.setOnClickListener(this);
        mTxtCommit.setOnClickListener(this);
        // A click listener on the whole sheet only reports the click to MethodAgent, and it makes
        // the sheet clickable, so taps on its blank area do not reach views beneath.
        setOnClickListener(v -> MethodAgent.onViewClicked(v));

    }

    /**
     * Null or empty input returns at once, leaving the previous list, adapter contents and
     * mIsFinish untouched. type is passed to the adapter on creation and on every refresh.
     */
    public void setData(List<BaseQuestionBundle> list, int type) {
        if(list == null || list.size() == 0) return;
        mList.clear();
        mList.addAll(list);
        // The adapter, layout manager and cell listener are set up only once; later calls only
        // refresh, so the listener registered here stays in place.
        if (mAdapter == null) {
            mAdapter = new AnswerSheetAdapter(mContext, mList, type);

            MyGridLayoutManager manager = new MyGridLayoutManager(mContext, cloum);
            manager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setAdapter(mAdapter);
            // Picking a cell hides the sheet before reporting its position.
            mAdapter.setListener(position -> {
                setVisibility(GONE);
                if (mListener != null) {
                    mListener.onClick(position);
                }
            });
        } else {
            mAdapter.refresh(mList, type);
        }

        // mIsFinish ends true only if every bundle isAnswer. For example, with three bundles where
        // the second is unanswered, the loop stops at the second and leaves false.
        mIsFinish = true;
        for (BaseQuestionBundle bean : mList) {
            if (!bean.isAnswer()) {
                mIsFinish = false;
                break;
            }
        }

    }



    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // The click is reported to MethodAgent first; while MethodAgent.trackSwitch is true the
        // handler returns here and neither button acts.
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        if(v.getId() == R.id.txt_commit){
            // Both dialogs show this same message text; only the title and the button order
            // differ.
            final String canTCommit = mContext.getResources().getString(R.string.online_message_answer_sheet3);
            // Created lazily on the first commit tap and dismissed only in close; the dialog
            // itself is opened through answerDialogListener.
            if (dialogManager == null) {
                dialogManager = new DialogManager(mContext);
            }
            if (mIsFinish) {
                 //全完成提醒提交试卷
                String title = mContext.getResources().getString(R.string.online_message_answer_sheet1);
                String btnLeftText = mContext.getResources().getString(R.string.online_message_answer_sheet_think);
                String btnRightText = mContext.getResources().getString(R.string.online_message_answer_sheet_commit);
                // Without an answerDialogListener no dialog opens and the commit tap does nothing
                // more.
                if(answerDialogListener != null){
                    // The left button keeps thinking and only hides the sheet; the right button
                    // calls onCommit and then hides the sheet.
                    answerDialogListener.onOpenDialog(title, canTCommit,btnLeftText ,new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setVisibility(GONE);
                        }
                    }, btnRightText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mListener != null) {
                                mListener.onCommit();
                            }
                            setVisibility(GONE);
                        }
                    });
                }

            } else {
                //题未完成提醒继续完成
                String title = mContext.getResources().getString(R.string.online_message_answer_sheet2);
                // Button roles are swapped in this branch: the left button commits and the right
                // one keeps thinking.
                String btnLeftText = mContext.getResources().getString(R.string.online_message_answer_sheet_commit);
                String btnRightText = mContext.getResources().getString(R.string.online_message_answer_sheet_think);
                if(answerDialogListener != null){
                    answerDialogListener.onOpenDialog(title, canTCommit,btnLeftText ,new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Here the sheet is hidden before onCommit, the reverse of the order
                            // in the finished branch.
                            setVisibility(GONE);
                            if (mListener != null) {
                                mListener.onCommit();
                            }
                        }
                    },btnRightText , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setVisibility(GONE);
                        }
                    });
                }
            }
        }else if(v.getId() == R.id.txt_close){
            setVisibility(GONE);
        }
    }

    /**
     * Does not change visibility; it only dismisses the dialog, drops the list data and notifies
     * answerDialogListener.
     */
    public void close() {
        if(dialogManager != null){
            dialogManager.dismiss();
        }
        if(mList != null){
            mList.clear();
        }
        if(answerDialogListener != null){
            answerDialogListener.onCloseDialog();
        }
    }

    /**
     * Adds a fixed right gap and top gap, in pixels, to each grid cell.
     */
    public class GridItemDecoration extends RecyclerView.ItemDecoration {

        int mCloum;
        int top;
        int right;
        public GridItemDecoration(int right, int top, int cloum){
            this.right = right;
            this.top = top;
            this.mCloum = cloum;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = top;
            outRect.right = right;

            // Positions below the column count form the first row. With 8 columns, position 5 gets
            // a top gap of 0, while position 9 gets the full top gap.
            if (parent.getChildAdapterPosition(view) < mCloum) {
                outRect.top = 0;
            }
        }
    }

    public interface ClickListener {
        void onClick(int index);

        void onCommit();
    }

    public class MyGridLayoutManager extends GridLayoutManager {
        public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Any exception thrown during the layout pass is printed and dropped instead of
            // propagating.
            try {
                //捕获布局时的异常，避免崩溃
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
