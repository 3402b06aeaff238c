/*
 * Shows a grid of answer-sheet cells for a list of question bundles and runs a submission flow
 * that uses the commit button's label as its state. setData fills the grid and records whether
 * every question is answered. The commit button opens a confirmation dialog whose title and button
 * order depend on that flag. Confirming calls processCommit, which locks the button and notifies
 * the ClickListener. setCommitStatus then either hides the sheet or switches the button to a retry
 * label. While the label shows either the in-progress or the retry text, grid taps are ignored.
 */
package com.garrora.xol.newclass.interact.ui.challenge.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.challenge.view.adapter.AnswerSheetAdapter;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.online.ui.prompt.dialog.DialogManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetLoadingView extends FrameLayout implements View.OnClickListener {

  private Context mContext;

  private List<BaseQuestionBundle> mList = new ArrayList<>();

  private boolean mIsFinish = true;
  private RecyclerView mRecyclerView;
  private AnswerSheetAdapter mAdapter;
  private TextView mTxtCommit;
  private ImageView mTxtClose;
  /**
   * Number of grid columns. The starting 9 is replaced in initView with 9 in sixteen-nine mode and
   * 8 otherwise, and the same value feeds both the item decoration and the layout manager.
   */
  private int cloum = 9;
  private DialogManager dialogManager;
  private ClickListener mListener;

  public void setListener(ClickListener listener) {
    mListener = listener;
  }

  public AnswerSheetLoadingView(Context context) {
    this(context, null);
  }

  public AnswerSheetLoadingView(Context context, AttributeSet att) {
    this(context, att, 0);
  }

  public AnswerSheetLoadingView(Context context, AttributeSet att, int i) {
    super(context, att, i);

    initView(context);
  }


  private void initView(Context context) {
    this.mContext = context;
    View view = LayoutInflater.from(context).inflate(R.layout.online_xolsc_view_answer_sheet_loading, this, true);

    mTxtCommit = view.findViewById(R.id.txt_commit);
    mTxtClose = view.findViewById(R.id.txt_close);
    mRecyclerView = view.findViewById(R.id.recyclerView_answer_sheet);
    cloum = LayerSizeAdapterUtil.getInstance().isSixteenNineMode() ? 9 : 8;
    mRecyclerView.addItemDecoration(new GridItemDecoration(DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 8), cloum));


    mTxtClose.setOnClickListener(this);
    mTxtCommit.setOnClickListener(this);
  }

  public void setData(List<BaseQuestionBundle> list, int questionId) {
    if (list == null || list.size() == 0) {//为空直接返回
      return;
    }

    mList.clear();
    mList.addAll(list);

    // The adapter and the layout manager are built once, on the first non-empty call, and the
    // adapter is given mList itself. Later calls only refresh the adapter with the new list and
    // question id.
    if (mAdapter == null) {

      mAdapter = new AnswerSheetAdapter(mContext, mList, questionId);
      final MyGridLayoutManager linearLayoutManager = new MyGridLayoutManager(mContext, cloum);
      linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
      mRecyclerView.setLayoutManager(linearLayoutManager);
      mRecyclerView.setAdapter(mAdapter);


      mAdapter.setListener((position) -> {

        // Cell taps are dropped while a submission is pending or has failed, both shown by the
        // commit label. Otherwise the sheet hides and the tapped position goes to the listener.
        if (!TextUtils.equals("交卷中...", mTxtCommit.getText()) && !TextUtils.equals("重新交卷", mTxtCommit.getText())) {
          setVisibility(View.GONE);

          if (mListener != null) mListener.onClick(position);
        }
      });
    } else {
      mAdapter.refresh(mList, questionId);
    }

    // This is true only if every bundle reports isAnswer(). For example, with three bundles where
    // the second is unanswered, the loop sets false at the second bundle and stops.
    mIsFinish = true;

    for (BaseQuestionBundle baseQuestionBundle : mList) {
      if (!baseQuestionBundle.isAnswer()) {
        mIsFinish = false;
        break;
      }

    }
  }


  public boolean isShow() {
    return getVisibility() == View.VISIBLE;
  }

  @Override
  public void onClick(View v) {
    MethodAgent.onViewClicked(v);
    MethodAgent.visualizedOnViewClicked(v);
    // Both MethodAgent calls run on every click, but while trackSwitch is true the handler stops
    // here and no button logic runs.
    if (MethodAgent.trackSwitch) {
      return;
    }
    if (v.getId() == R.id.txt_commit) {

      // After a failed submission, pressing the button retries at once without a confirmation
      // dialog.
      if (TextUtils.equals("重新交卷", mTxtCommit.getText())) {
        processCommit();
        return;
      }


      String message = mContext.getResources().getString(R.string.online_answer_sheet3);

      if (dialogManager == null) dialogManager = new DialogManager(mContext);
      // When every question is answered, the left button hides the sheet and the right one
      // commits. Otherwise commit moves to the left button and the right one hides the sheet,
      // under a different title.
      if (mIsFinish) {
        String title = mContext.getResources().getString(R.string.online_answer_sheet1);
        String leftBtn = mContext.getResources().getString(R.string.online_answer_sheet_think);
        String rightBtn = mContext.getResources().getString(R.string.online_answer_sheet_commit);

        dialogManager.show(title, message, leftBtn, view -> {
          MethodAgent.onViewClicked(view);
          dialogManager.dismiss();
          setVisibility(View.GONE);
        }, rightBtn, view -> {
          MethodAgent.onViewClicked(view);
          dialogManager.dismiss();
          processCommit();
        });

      } else {
        String title = mContext.getResources().getString(R.string.online_answer_sheet2);
        String leftBtn = mContext.getResources().getString(R.string.online_answer_sheet_commit);
        String rightBtn = mContext.getResources().getString(R.string.online_answer_sheet_think);

        dialogManager.show(title, message, leftBtn, view -> {
          MethodAgent.onViewClicked(view);
          processCommit();
          dialogManager.dismiss();
        }, rightBtn, view -> {
          MethodAgent.onViewClicked(view);
          dialogManager.dismiss();
          setVisibility(View.GONE);
        });
      }
    } else if (v.getId() == R.id.txt_close) {
      setVisibility(View.GONE);
    }
  }


  public void processCommit() {
    // The label doubles as the pending flag, so a second call during a submission does nothing.
    if (TextUtils.equals("交卷中...", mTxtCommit.getText())) return;

    mTxtClose.setVisibility(View.GONE);
    mTxtCommit.setText("交卷中...");

    // The close button is gone and the commit button stays unclickable until
    // setCommitStatus(false) re-enables it.
    mTxtCommit.setClickable(false);

    if (mListener != null) mListener.onCommit();
  }


  /**
   * true hides the sheet. false sets the retry label, makes the button clickable and shows a
   * toast, so the next commit click goes straight to processCommit.
   */
  public void setCommitStatus(boolean b) {
    if (b) {
      setVisibility(View.GONE);
    } else {
      mTxtCommit.setText("重新交卷");
      mTxtCommit.setClickable(true);
      Toasty.showToast(OnlineApplication.APPLICATION, "作答结果提交失败，请重新提交");
    }

  }


  /**
   * Dismisses the confirmation dialog if one was ever created, empties the local list and hides
   * the sheet. The adapter is not refreshed here.
   */
  public void close() {

    if (dialogManager != null) dialogManager.dismiss();

    if (mList != null) mList.clear();

    setVisibility(View.GONE);

  }


  /**
   * Catches any exception thrown during a layout pass and prints it, so the pass ends without
   * rethrowing.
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


  public class GridItemDecoration extends RecyclerView.ItemDecoration {
    int right;
    int top;
    int mCloum;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      outRect.top = top;
      outRect.right = right;


      // Items in the first row, adapter positions 0 to mCloum−1, get no top gap. With 9 columns,
      // position 8 sits flush and position 9 gets the 8 dp gap. A view without an adapter position
      // yields -1 and is treated the same way.
      if (parent.getChildAdapterPosition(view) < mCloum) {
        outRect.top = 0;
      }

    }

    public GridItemDecoration(int right, int top, int cloum) {
      this.right = right;
      this.top = top;
      mCloum = cloum;
    }
  }

  /**
   * onClick receives the tapped cell position after the sheet hides, and onCommit is fired by
   * processCommit.
   */
  public interface ClickListener {
    void onClick(int position);

    void onCommit();
  }
}
