/*
 * Draws a grid of numbered cells, one per question bundle. Each cell's text color and background
 * depend on the display mode (answered or not, right or wrong, or plain initial) and on whether it
 * is the current cell. A click passes two debounce guards. It is then blocked with a centered
 * toast when the event type is QUESTION_ONLINE_TEST, and ignored in INIT mode. Otherwise the
 * clicked cell becomes current through refresh, which redraws every cell, and the
 * ItemClickListener is told. Nested helpers add top spacing that leaves the first row flush, and a
 * grid layout manager that swallows layout exceptions.
 */
package com.garrora.vod_play.interact.newquestion.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.vod_play.R;
import com.garrora.vod_play.interact.base.InteractEventType;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.utils.DelayedOnClickListener;
import com.garrora.xol.newclass.interact.newquestion.util.ClickUtils;
import com.garrora.xol.base.business.OnlineApplication;

import java.util.List;

public class FrameViewAdapter extends RecyclerView.Adapter<FrameViewAdapter.ViewHolder> {
    private Context mContext;
    private List<BaseQuestionBundle> mList;
    /**
     * Index of the highlighted cell, set by the constructor and by refresh and compared with each
     * bound position; a value outside the list range simply highlights nothing.
     */
    private int currentPosition;

    /**
     * Chooses which styling method onBindViewHolder runs; it must not be null, because a switch on
     * a null enum throws NullPointerException.
     */
    private Type type;

    private ItemClickListener mListener;

    public void setListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Read only when a cell is clicked, to decide whether navigation is allowed.
     */
    private InteractEventType interactEventType;

    public FrameViewAdapter(Context context, List<BaseQuestionBundle> list, int position, Type type, InteractEventType interactEventType) {
        this.mContext = context;
        this.mList = list;
        this.currentPosition = position;
        this.type = type;
        this.interactEventType = interactEventType;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vod_play_item_frame_view, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Labels are 1-based: position 0 shows "1", position 9 shows "10".
        String s = position + 1 + "";
        holder.txt.setText(s);

        // The default branch leaves the text color and background the recycled holder last had.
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
            default:

                break;
        }
        // A new listener replaces the old one on every bind, so a recycled holder always acts on
        // the position from its latest bind.
        holder.itemView.setOnClickListener(new DelayedOnClickListener() {
                                               @Override
                                               public void doOnClick(View v) {
                                                    // A second guard on top of DelayedOnClickListener: a
                                                    // click that ClickUtils reports as too fast is
                                                    // dropped before any mode check.
                                                    if (ClickUtils.isFastClick()) {
                                                        return;
                                                    }
                                                   // In online test mode the toast is the only effect,
                                                   // and the method returns before refresh and the
                                                   // listener. A failure while building the toast is
                                                   // printed and swallowed, and the click is still
                                                   // blocked.
                                                   if (interactEventType == InteractEventType.QUESTION_ONLINE_TEST) {
                                                       try {
                                                           Toast toast = new Toast(OnlineApplication.APPLICATION);
                                                           View toastRoot = View.inflate(OnlineApplication.APPLICATION, R.layout.vod_play_interact_timer_item_click_view_toast, null);
                                                           toastRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                           toast.setView(toastRoot);
                                                           toast.setGravity(Gravity.CENTER, 0, 0);
                                                           toast.setDuration(Toast.LENGTH_LONG);
                                                           toast.show();
                                                       } catch (Exception b) {
                                                           b.printStackTrace();
                                                       }
                                                       return;
                                                   }

                                                   // INIT cells are display-only: no highlight change
                                                   // and no listener call.
                                                   if (type == Type.INIT) {
                                                       return;
                                                   }
                                                   // The same list is passed back and only the current
                                                   // index changes. notifyDataSetChanged then rebinds
                                                   // all cells, so the old highlight is cleared before
                                                   // the listener hears about the new position.
                                                   refresh(mList, position);
                                                   if (mListener!=null){
                                                       mListener.itemClick(position);
                                                   }
                                               }
                                           }
        );

    }

    /**
     * Priority is current, then answered, then unanswered. An answered cell that is current shows
     * the select style, not the answer style.
     */
    private void processAnswerOrNoAnswer(ViewHolder holder, int position) {
        BaseQuestionBundle savedQuestionBundle = mList.get(position);
        if (currentPosition == position) {
            holder.txt.setTextColor(Color.parseColor("#ffffff"));
            holder.txt.setBackgroundResource(R.drawable.online_shape_frame_item_select);
        } else if (savedQuestionBundle.isAnswer()) {
            holder.txt.setTextColor(Color.parseColor("#262626"));
            holder.txt.setBackgroundResource(R.drawable.online_shape_frame_item_answer);
        } else {
            // Same gray as answered cells, with ARGB alpha 0x99 (about 60%), so unanswered cells
            // look faded.
            holder.txt.setTextColor(Color.parseColor("#99262626"));
            holder.txt.setBackgroundResource(R.drawable.online_shape_frame_item_no_answer);
        }
    }

    /**
     * Unlike ANSWER_OR_NOANSWER, the current cell keeps its right, wrong or unanswered color and
     * only switches to that state's select variant. isRight is read only for answered bundles.
     */
    private void processRightOrWrong(ViewHolder holder, int position) {
        BaseQuestionBundle savedQuestionBundle = mList.get(position);
        if (savedQuestionBundle.isAnswer()) {
            if (savedQuestionBundle.isRight) {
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


    /**
     * Ignores answer state and currentPosition: every cell looks like an unselected unanswered
     * one.
     */
    private void processInit(ViewHolder holder, int position) {
        holder.txt.setTextColor(Color.parseColor("#99262626"));
        holder.txt.setBackgroundResource(R.drawable.online_shape_analysis_item_no_answer);
    }


    @Override
    public int getItemCount() {
        // A null list yields zero cells, so no bind or click ever reaches mList.get.
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt;

        public ViewHolder(View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Swaps the list reference as well as the current index, then rebinds every cell, so a new
     * list of a different size is picked up too.
     */
    public void refresh(List<BaseQuestionBundle> list, int pos) {
        this.mList = list;
        this.currentPosition = pos;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter; the new mode appears only at the next bind, such as the next
     * refresh.
     */
    public void setType(Type type) {
        this.type = type;
    }

    public enum Type {
        ANSWER_OR_NOANSWER, //是否作答过,不包含答案
        RIGHT_OR_WRONG, // 正误
        INIT //初始化

    }

    public interface ItemClickListener {
        void itemClick(int position);
    }

    /**
     * Adds top spacing to every cell except those in the first row. With mCloum = 5 and top = 10,
     * positions 0 to 4 get 0 and position 5 onward get 10. An unattached view reports
     * RecyclerView.NO_POSITION (-1), which is below mCloum, so it also gets 0.
     */
    public static class GridItemDecoration extends RecyclerView.ItemDecoration {
        int right;
        int top;
        int mCloum;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = top;
            int position = parent.getChildAdapterPosition(view);
            if (position < mCloum) {
                outRect.top = 0;
            }
        }

        /**
         * mCloum must equal the grid's span count for the first-row check to match the real first
         * row.
         */
        public GridItemDecoration(int spac, int top, int mCloum) {
            this.right = spac;
            this.top = top;
            this.mCloum = mCloum;
        }
    }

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
         * Any exception from the normal layout pass is printed and dropped, so that pass ends
         * without crashing the app.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }
}
