/*
 * Shows a phone answer-sheet overlay: a grid of questions, cloum columns wide, drawn by
 * AnswerSheetAdapter. setData loads the questions and records whether every one is answered. That
 * flag decides which confirmation dialog the commit button opens. The commit button's text doubles
 * as submission state: processCommit sets the in-progress label and disables the button.
 * setCommitStatus then either hides the overlay or sets the retry label. While either label is
 * showing, tapping a grid item does nothing. Otherwise a tap hides the overlay and reports the
 * position.
 */
package com.garrora.xol.newclass.interact.ui.challenge.view.phone;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.challenge.view.adapter.AnswerSheetAdapter;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.online.ui.prompt.dialog.DialogManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetLoadingPhoneView extends FrameLayout implements View.OnClickListener {

    private AnswerSheetAdapter mAdapter;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * True only when every loaded question is answered; setData recalculates it. Before any data
     * is loaded it is also true.
     */
    private boolean mIsFinish = true;
    private TextView mTxtCommit;
    private ImageView mTxtClose;
    private ClickListener mListener;
    private DialogManager dialogManager;
    /**
     * The column count is shared by the grid layout manager and the item decoration, which uses it
     * to find the first row.
     */
    private int cloum=8;

    public void setListener(ClickListener mListener) {
        this.mListener = mListener;
    }

    public interface ClickListener {
        public void onClick(int pos);

        public void onCommit();
    }

    /**
     * The adapter is given this same list instance, so setData clears and refills it rather than
     * replacing it.
     */
    private List<BaseQuestionBundle> mList=new ArrayList<>();

    /**
     * Catches and prints any exception thrown while laying out children instead of letting it
     * propagate.
     */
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
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public AnswerSheetLoadingPhoneView(Context context) {
        this(context, null);
    }

    public AnswerSheetLoadingPhoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerSheetLoadingPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        View v = LayoutInflater.from(context).inflate(R.layout.online_xolsc_view_answer_sheet_phone, this, true);
        mTxtCommit = v.findViewById(R.id.txt_commit);
        mTxtClose = v.findViewById(R.id.txt_close);
        mRecyclerView = v.findViewById(R.id.recyclerView_answer_sheet);
        // No right gap, an 8 dp top gap, and the decoration clears the top gap for the first cloum
        // items.
        mRecyclerView.addItemDecoration(new GridItemDecoration(DensityUtil.dip2px(getContext(),0),DensityUtil.dip2px(getContext(),8),cloum));
        mTxtClose.setOnClickListener(this);
        mTxtCommit.setOnClickListener(this);
        // Giving the root its own click listener makes the overlay clickable, so taps on its empty
        // area are consumed there.
        setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
            }
        });

    }

    public void setData(List<BaseQuestionBundle> list, int num) {
        // A null or empty list returns early and leaves the previous questions and mIsFinish
        // unchanged.
        if (list == null || list.size() == 0) {
            return;
        }
        mList.clear();
        mList.addAll(list);
        // The adapter, grid layout and item listener are created only on the first call; later
        // calls just refresh the adapter with the new data.
        if (mAdapter == null) {
            mAdapter = new AnswerSheetAdapter(mContext, mList, num);
            MyGridLayoutManager linearLayoutManager = new MyGridLayoutManager(mContext,cloum);
            linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setListener(new AnswerSheetAdapter.ItemClickListener() {
                @Override
                public void itemClick(int pos) {
                    // Grid taps are ignored while the button shows the in-progress label from
                    // processCommit or the retry label from setCommitStatus.
                    if (!TextUtils.equals("交卷中...", mTxtCommit.getText()) && !TextUtils.equals("重新交卷", mTxtCommit.getText())) {
                        AnswerSheetLoadingPhoneView.this.setVisibility(GONE);
                        if (mListener != null) {
                            mListener.onClick(pos);
                        }
                    }
                }
            });
        } else {
            mAdapter.refresh(mList, num);
        }
        mIsFinish = true;
        // Stops at the first unanswered question; for example, if the third of five is unanswered,
        // mIsFinish becomes false after three checks.
        for (int i = 0; i < mList.size(); i++) {
            if (!mList.get(i).isAnswer()) {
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
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        // When MethodAgent.trackSwitch is set, the click is only reported and no sheet action
        // runs.
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (v.getId() == R.id.txt_commit) {
            // After a failed submission the button resubmits directly, with no confirmation
            // dialog.
            if (TextUtils.equals("重新交卷", mTxtCommit.getText())) {
                processCommit();
                return;
            }
            String message = mContext.getResources().getString(R.string.online_message_answer_sheet3);
            if (dialogManager == null) {
                dialogManager = new DialogManager(mContext);
            }
            // When every question is answered, the left button means "think" and hides the sheet,
            // and the right button commits. When some are unanswered the roles are swapped: the
            // left button, labelled commit, submits, and the right button, labelled think, hides
            // the sheet.
            if (mIsFinish) {
                String title = mContext.getResources().getString(R.string.online_message_answer_sheet1);
                String cancel = mContext.getResources().getString(R.string.online_message_answer_sheet_think);
                String confrim = mContext.getResources().getString(R.string.online_message_answer_sheet_commit);
                dialogManager.show(title, message, cancel, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodAgent.onViewClicked(v);
                                dialogManager.dismiss();
                                AnswerSheetLoadingPhoneView.this.setVisibility(GONE);
                            }
                        },
                        confrim, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodAgent.onViewClicked(v);
                                dialogManager.dismiss();
                                processCommit();
                            }
                        });
            } else {
                String title = mContext.getResources().getString(R.string.online_message_answer_sheet2);
                String cancel = mContext.getResources().getString(R.string.online_message_answer_sheet_commit);
                String confrim = mContext.getResources().getString(R.string.online_message_answer_sheet_think);
                dialogManager.show(title, message, cancel, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodAgent.onViewClicked(v);
                                // Here the commit starts before the dialog is dismissed, the
                                // reverse of the order in the answered-all branch.
                                processCommit();
                                dialogManager.dismiss();
                            }
                        },
                        confrim, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodAgent.onViewClicked(v);
                                dialogManager.dismiss();
                                AnswerSheetLoadingPhoneView.this.setVisibility(GONE);
                            }
                        }
                );
            }
        } else if (v.getId() == R.id.txt_close) {
            AnswerSheetLoadingPhoneView.this.setVisibility(View.GONE);
        }
    }

    /**
     * 提交答案
     */
    public void processCommit() {
        // Blocks a second submission while the in-progress label is showing.
        if (TextUtils.equals("交卷中...", mTxtCommit.getText())) {
            return;
        }
        // The close button is hidden for the whole submission, and setCommitStatus does not show
        // it again.
        mTxtClose.setVisibility(View.GONE);
        // The text set here is the state the grid-tap and commit-button checks compare against.
        mTxtCommit.setText("交卷中...");
        mTxtCommit.setClickable(false);
        if (mListener != null) {
            mListener.onCommit();
        }
    }

    /**
     * 提交结果
     */
    public void setCommitStatus(boolean isSuccess) {
        // On success the sheet is hidden. On failure the button gets the retry label and becomes
        // clickable again, and a toast is shown.
        if (isSuccess) {
            AnswerSheetLoadingPhoneView.this.setVisibility(GONE);
        } else {
            mTxtCommit.setText("重新交卷");
            mTxtCommit.setClickable(true);
            Toasty.showToast(OnlineApplication.APPLICATION, "作答结果提交失败，请重新提交");
        }
    }

    /**
     * Clearing mList also empties the list the adapter holds, since they share one instance.
     */
    public void close() {
        if (dialogManager != null) {
            dialogManager.dismiss();
        }
        if(mList!=null){
            mList.clear();
        }
    }

    public class GridItemDecoration extends RecyclerView.ItemDecoration {

        int right;
        int top;
        int mCloum;

        public GridItemDecoration(int right, int top, int cloum) {
            this.right = right;
            this.top = top;
            this.mCloum = cloum;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = top;
            outRect.right = right;
            int position = parent.getChildAdapterPosition(view);
            // Items in the first row get no top gap. With cloum 8, position 3 gets top 0, while
            // position 8 starts the second row and gets the 8 dp gap.
            if (position < mCloum) {
                outRect.top = 0;
            }
        }


    }

}
