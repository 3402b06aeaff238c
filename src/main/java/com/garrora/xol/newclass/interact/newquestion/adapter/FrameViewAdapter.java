/*
 * Fills a grid answer card with one numbered cell per question bundle. The label is the 1-based
 * question number, or "parent-child" for a sub-question of a compound question. The Type mode
 * decides how each cell is coloured: answered or not, right or wrong, or a single neutral style.
 * currentPosition marks the highlighted cell. A click either shows a toast in online-test mode, or
 * moves the highlight with refresh and reports the question through ItemClickListener. Nested
 * helpers supply a grid layout manager that swallows layout exceptions and a decoration that
 * spaces rows.
 */
package com.garrora.xol.newclass.interact.newquestion.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.newquestion.util.ClickUtils;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.utility.DelayedOnClickListener;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.List;

public class FrameViewAdapter extends RecyclerView.Adapter<FrameViewAdapter.ViewHolder> {


    /**
     * Held by reference and swapped by refresh; a null list makes getItemCount return 0.
     */
    private List<BaseQuestionBundle> mList;
    private Context mContext;

    /**
     * 当前index
     */
    private int currentPosition;
    /**
     * 类型
     */
    private Type type;

    /**
     * Only QUESTION_ONLINE_TEST changes behaviour: in that mode a click shows a toast instead of
     * navigating.
     */
    private InteractEventType interactEventType;

    private ItemClickListener mListener;


    public void setListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }

    public FrameViewAdapter(Context context, List<BaseQuestionBundle> list, int position, Type type, InteractEventType interactEventType) {
        mContext = context;
        mList = list;
        currentPosition = position;
        this.type = type;
        this.interactEventType = interactEventType;
    }

    @Override
    public FrameViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_item_frame_view, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        String content;
        // A negative parentIndex marks a top-level question. For example, currIndex 4 gives "5",
        // while parentIndex 2 with currIndex 0 gives "3-1".
        if (mList.get(position).parentIndex < 0) {
            content = (mList.get(position).currIndex + 1 + "");
        } else {
            content = (mList.get(position).parentIndex + 1) + "-" + (mList.get(position).currIndex + 1);
        }

        holder.txt.setText(content);

        // Longer labels get smaller text so they fit the cell: "5" is 16, "12" is 15, "3-1" is 13,
        // "12-3" is 12, and anything longer is 11.
        if (content.length() == 1) {
            holder.txt.setTextSize(16);
        } else if (content.length() == 2) {
            holder.txt.setTextSize(15);
        } else if (content.length() == 3) {
            holder.txt.setTextSize(13);
        } else if (content.length() == 4) {
            holder.txt.setTextSize(12);
        } else {
            holder.txt.setTextSize(11);
        }


        // Colour and background come only from the mode; each helper also checks currentPosition
        // for the highlight.
        switch (type) {
            case ANSWER_OR_NOANSWER:
                processAnswerOrNoAnswer(holder, position);
                break;
            case RIGHT_OR_WRONG:
                processRightOrWrong(holder, position);
                break;
            case INIT:
                processInit(holder, position);
                break;
        }
        holder.itemView.setOnClickListener(new DelayedOnClickListener() {
            @Override
            public void doOnClick(View v) {
                // Rapid repeat clicks are dropped before any branch runs.
                if (ClickUtils.isFastClick()) return;
                // In online-test mode cells cannot be used to jump between questions; a custom
                // toast is shown instead, and any failure to show it is ignored.
                if (interactEventType == InteractEventType.QUESTION_ONLINE_TEST) {
                    try {
                        Toast toast = new Toast(OnlineApplication.APPLICATION);
                        View view = View.inflate(OnlineApplication.APPLICATION, R.layout.online_xolsc_interact_timer_item_click_view_toast, null);
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        toast.setView(view);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();
                    } catch (Exception e) {
                        // 忽略 Toast 显示异常
                    }

                } else {
                    // INIT mode ignores clicks. Otherwise the clicked cell becomes currentPosition
                    // and the whole grid is rebound, which also re-creates this listener with
                    // fresh positions.
                    if (type == Type.INIT) {
                        return;
                    }
                    //选中position

                    refresh(mList, position);

                    // The first argument is parentIndex for a sub-question and currIndex for a
                    // top-level question, so a top-level item passes currIndex twice. For example,
                    // parentIndex -1 with currIndex 3 sends (3, 3, queId).
                    if (mListener != null) {
                        mListener.itemCompoundClick(mList.get(position).parentIndex < 0 ? mList.get(position).currIndex : mList.get(position).parentIndex,
                                mList.get(position).currIndex, mList.get(position).queId);

                    }

                }


            }
        });
    }

    /**
     * 处理是否答题样式
     */
    private void processAnswerOrNoAnswer(ViewHolder holder, int position) {
        // The highlighted cell returns early, so its answered state never shows. Other cells are
        // judged answered by a non-empty answer string for sub-questions, and by isAnswer() for
        // top-level questions.
        BaseQuestionBundle questionBundle = mList.get(position);
        if (currentPosition == position) {
            holder.txt.setTextColor(Color.parseColor("#ffffff"));
            holder.txt.setBackgroundResource(R.drawable.online_shape_frame_item_select);
            return;
        }
        // parentIndex > -1 is the same split as the label's parentIndex < 0, reversed.
        if (questionBundle.parentIndex > -1) {
            if (!TextUtils.isEmpty(questionBundle.answer)) {
                holder.txt.setTextColor(Color.parseColor("#262626"));
                holder.txt.setBackgroundResource(R.drawable.online_shape_frame_item_answer);
            } else {
                holder.txt.setTextColor(Color.parseColor("#99262626"));
                holder.txt.setBackgroundResource(R.drawable.online_shape_frame_item_no_answer);
            }
        } else {
            if (questionBundle.isAnswer()) {
                holder.txt.setTextColor(Color.parseColor("#262626"));
                holder.txt.setBackgroundResource(R.drawable.online_shape_frame_item_answer);
            } else {
                holder.txt.setTextColor(Color.parseColor("#99262626"));
                holder.txt.setBackgroundResource(R.drawable.online_shape_frame_item_no_answer);
            }
        }
    }

    /**
     * 处理是否正确答案样式
     */
    private void processRightOrWrong(ViewHolder holder, int position) {
        // Unlike the answer mode, the highlight does not override the result here; each state has
        // its own "_select" background for the current cell.
        BaseQuestionBundle questionBundle = mList.get(position);
        if (questionBundle.parentIndex > -1) {
            // A sub-question counts as not attempted when it has no userAnswerBundle or its score
            // is -1; only then is isRight ignored.
            if (questionBundle.userAnswerBundle == null || questionBundle.userAnswerBundle.score == -1) {
                //未参与复合题子题作答
                holder.txt.setTextColor(Color.parseColor("#99262626"));
                if (currentPosition == position) {
                    holder.txt.setBackgroundResource(R.drawable.online_shape_analysis_item_no_answer_select);
                } else {
                    holder.txt.setBackgroundResource(R.drawable.online_shape_analysis_item_no_answer);
                }
            } else {
                //参与复合题子题作答
                if (questionBundle.isRight) {
                    holder.txt.setTextColor(Color.parseColor("#FFFFFF"));
                    if (currentPosition == position) {
                        holder.txt.setBackgroundResource(R.drawable.online_shape_analysis_item_right_select);
                    } else {
                        holder.txt.setBackgroundResource(R.drawable.online_shape_analysis_item_right);
                    }
                } else {
                    holder.txt.setTextColor(Color.parseColor("#FFFFFF"));
                    if (currentPosition == position) {
                        holder.txt.setBackgroundResource(R.drawable.online_shape_analysis_item_wrong_select);
                    } else {
                        holder.txt.setBackgroundResource(R.drawable.online_shape_analysis_item_wrong);
                    }
                }
            }
        } else {
            // A top-level question uses isAnswer() to tell skipped from attempted, and only then
            // reads isRight.
            if (questionBundle.isAnswer()) {
                if (questionBundle.isRight) {
                    holder.txt.setTextColor(Color.parseColor("#FFFFFF"));
                    if (currentPosition == position) {
                        holder.txt.setBackgroundResource(R.drawable.online_shape_analysis_item_right_select);
                    } else {
                        holder.txt.setBackgroundResource(R.drawable.online_shape_analysis_item_right);
                    }
                } else {
                    holder.txt.setTextColor(Color.parseColor("#FFFFFF"));
                    if (currentPosition == position) {
                        holder.txt.setBackgroundResource(R.drawable.online_shape_analysis_item_wrong_select);
                    } else {
                        holder.txt.setBackgroundResource(R.drawable.online_shape_analysis_item_wrong);
                    }
                }
            } else {
                holder.txt.setTextColor(Color.parseColor("#99262626"));
                if (currentPosition == position) {
                    holder.txt.setBackgroundResource(R.drawable.online_shape_analysis_item_no_answer_select);
                } else {
                    holder.txt.setBackgroundResource(R.drawable.online_shape_analysis_item_no_answer);
                }
            }
        }
    }

    /**
     * 处理初始化样式
     */
    private void processInit(ViewHolder holder, int position) {
        // Every cell gets the same unanswered style, with no highlight and no click handling.
        holder.txt.setTextColor(Color.parseColor("#99262626"));
        holder.txt.setBackgroundResource(R.drawable.online_shape_analysis_item_no_answer);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Replaces the list and highlight together, then rebinds every item; the click handler calls
     * it with the current list.
     */
    public void refresh(List<BaseQuestionBundle> list, int position) {
        mList = list;
        currentPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; refresh or a notify call is needed for the new mode to show.
     */
    public void setType(Type type) {
        this.type = type;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt;


        public ViewHolder(View v) {
            super(v);


            // The cell's label view is looked up once here and reused on each bind.
            txt = v.findViewById(R.id.tv_content);


        }
    }


    /**
     * 布局子项时捕获并忽略异常
     */
    public static class MyGridLayoutManager extends GridLayoutManager {

        public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        /**
         * Exceptions thrown while laying out children are printed and not propagated, so a failed
         * layout pass does not crash the screen.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state){
                try{
                    super.onLayoutChildren(recycler, state);
                }catch (Exception e){
                    e.printStackTrace();
                }
        }
    }

    public static class GridItemDecoration extends RecyclerView.ItemDecoration {

        int right;
        int top;
        int mCloum;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item gets the top gap except the first mCloum adapter positions, which form
            // the first row. For example, with mCloum 5, positions 0 to 4 get 0 and position 5
            // onward gets top.
            outRect.top = top;
            if (parent.getChildAdapterPosition(view) < mCloum) {
                outRect.top = 0;
            }
        }

        public GridItemDecoration(int right, int top, int cloum) {
            this.right = right;
            this.top = top;
            this.mCloum = cloum;
        }
    }

    public interface ItemClickListener {
        void itemClick(int position);

        /**
         * Called from the cell click with the values traced in onBindViewHolder: the parent or own
         * index, the own index, and the question id.
         */
        void itemCompoundClick(int parentIndex, int temIndex, String queId);
    }

    /**
     * Set in the constructor and changed later through setType.
     */
    public enum Type {
        //选择题答题卡展示是否做过题
        ANSWER_OR_NOANSWER,
        //选择题点评展示是否答对
        RIGHT_OR_WRONG,
        //加载视图时的初始化样式
        INIT
    }
}
