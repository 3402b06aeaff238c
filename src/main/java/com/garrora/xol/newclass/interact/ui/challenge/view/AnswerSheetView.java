/*
 * Shows a grid of answer-sheet cells for a list of question bundles and hands the submission
 * confirmation to a host through IAnswerDialogListener. setData fills the grid and records whether
 * every question is answered. The commit button then asks the listener to open a dialog whose
 * title and button order depend on that flag. Choosing commit in that dialog hides the sheet and
 * calls ClickListener.onCommit. Tapping a cell always hides the sheet and passes the cell's
 * position on.
 */
package com.garrora.xol.newclass.interact.ui.challenge.view;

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
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.challenge.view.adapter.AnswerSheetAdapter;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.online.ui.prompt.dialog.DialogManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetView extends FrameLayout implements View.OnClickListener {

  private Context mContext;

  private List<BaseQuestionBundle> mList = new ArrayList<>();

  private boolean mIsFinish = true;
  private RecyclerView mRecyclerView;
  private AnswerSheetAdapter mAdapter;
  private TextView mTxtCommit;
  private ImageView mTxtClose;
  /**
   * Number of grid columns, set in initView to 8 in sixteen-nine mode and 7 otherwise. Both the
   * decoration and the layout manager use it.
   */
  private int column = 8;
  private DialogManager dialogManager;
  private ClickListener mListener;

  /**
   * Opens and closes the confirmation dialog. While it is null, pressing commit shows nothing.
   */
  private IAnswerDialogListener answerDialogListener;

  public AnswerSheetView(Context context) {
    this(context, null);
  }

  public AnswerSheetView(Context context, AttributeSet att) {
    this(context, att, 0);
  }

  public AnswerSheetView(Context context, AttributeSet att, int i) {
    super(context, att, i);

    initView(context);
  }

  public void setAnswerDialogListener(IAnswerDialogListener listener) {
    this.answerDialogListener = listener;
  }

  public void setListener(ClickListener listener) {
    mListener = listener;
  }

  private void initView(Context context) {
    this.mContext = context;
    View view = LayoutInflater.from(context).inflate(R.layout.online_xolsc_view_answer_sheet, this, true);

    mTxtCommit = view.findViewById(R.id.txt_commit);
    mTxtClose = view.findViewById(R.id.txt_close);
    mRecyclerView = view.findViewById(R.id.recyclerView_answer_sheet);
    column = LayerSizeAdapterUtil.getInstance().isSixteenNineMode() ? 8 : 7;
    mRecyclerView.addItemDecoration(new GridItemDecoration(DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 8), column));


    mTxtClose.setOnClickListener(this);
    mTxtCommit.setOnClickListener(this);
  }

  public void setData(List<BaseQuestionBundle> list, int questionId) {
    if (list == null || list.size() == 0) {//为空直接返回
      return;
    }

    mList.clear();
    mList.addAll(list);

    // The first non-empty call builds the adapter over mList and the grid layout manager. Later
    // calls only refresh the adapter with the new list and question id.
    if (mAdapter == null) {

      mAdapter = new AnswerSheetAdapter(mContext, mList, questionId);
      final MyGridLayoutManager linearLayoutManager = new MyGridLayoutManager(mContext, column);
      linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
      mRecyclerView.setLayoutManager(linearLayoutManager);
      mRecyclerView.setAdapter(mAdapter);


      mAdapter.setListener((position) -> {
        setVisibility(View.GONE);
        if (mListener != null) mListener.onClick(position);
      });
    } else {
      mAdapter.refresh(mList, questionId);
    }

    // This is true only when every bundle reports isAnswer(). The first unanswered bundle sets it
    // false and ends the loop.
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
    // While trackSwitch is true, the click is only reported to MethodAgent and no button logic
    // runs.
    if (MethodAgent.trackSwitch) {
      return;
    }
    if (v.getId() == R.id.txt_commit) {

      String message = mContext.getResources().getString(R.string.online_answer_sheet3);

      if (dialogManager == null) dialogManager = new DialogManager(mContext);
      // With every question answered, the left button hides the sheet and the right one calls
      // onCommit and then hides the sheet. Otherwise commit moves to the left button, which hides
      // the sheet before calling onCommit, and the right button only hides the sheet.
      if (mIsFinish) {
        String title = mContext.getResources().getString(R.string.online_answer_sheet1);
        String leftBtn = mContext.getResources().getString(R.string.online_answer_sheet_think);
        String rightBtn = mContext.getResources().getString(R.string.online_answer_sheet_commit);
        if (answerDialogListener != null) {
          answerDialogListener.onOpenDialog(title, message, leftBtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              setVisibility(View.GONE);
            }
          }, rightBtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              if (mListener != null) {
                mListener.onCommit();
              }
              setVisibility(View.GONE);
            }
          });
        }
      } else {
        String title = mContext.getResources().getString(R.string.online_answer_sheet2);
        String leftBtn = mContext.getResources().getString(R.string.online_answer_sheet_commit);
        String rightBtn = mContext.getResources().getString(R.string.online_answer_sheet_think);
        if (answerDialogListener != null) {
          answerDialogListener.onOpenDialog(title, message, leftBtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              setVisibility(View.GONE);
              if (mListener != null) {
                mListener.onCommit();
              }
            }
          }, rightBtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              setVisibility(View.GONE);
            }
          });
        }
      }
    } else if (v.getId() == R.id.txt_close) {
      setVisibility(View.GONE);
    }
  }


  /**
   * Dismisses the DialogManager if one was created, empties the local list and tells the host to
   * close its dialog. The sheet's own visibility is left as it is.
   */
  public void close() {

    if (dialogManager != null) dialogManager.dismiss();

    if (mList != null) mList.clear();
    if (answerDialogListener != null) {
      answerDialogListener.onCloseDialog();
    }

  }


  /**
   * Catches any exception thrown while laying out children and prints it, so the layout pass ends
   * without rethrowing.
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


      // First-row items, whose positions are below mCloum, get no top gap. With 8 columns,
      // positions 0 to 7 sit flush and position 8 gets the 8 dp gap passed in initView. A position
      // of -1 for a view without an adapter position also lands here.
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
   * onClick gets the tapped cell position after the sheet hides. onCommit is called when
   * submission is confirmed in the host's dialog.
   */
  public interface ClickListener {
    void onClick(int position);

    void onCommit();
  }
}
