/*
 * RecyclerView adapter that draws each question as a numbered circle. The fill, ring and text
 * colours depend on the adapter's Type and on each BaseQuestionBundle: objective or subjective,
 * answered, or right. The item at currentPosition gets a ring in its text colour; other items get
 * a ring in their fill colour, so no ring shows. A tap, outside INIT mode and unless it counts as
 * a fast click, calls refresh to move the ring to that item and then tells the ItemClickListener.
 */
package com.garrora.vod_play.interact;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.vod_play.R;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.utils.DelayedOnClickListener;
import com.garrora.xol.newclass.interact.newquestion.util.ClickUtils;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.ScreenUtils;
import com.garrora.xol.base.business.utility.TextViewExtend;

import java.util.List;

/**
 * 点点框的适配器
 */
public class FrameViewV1Adapter extends RecyclerView.Adapter<FrameViewV1Adapter.ViewHolder> {
    private Context mContext;
    /**
     * May be null; getItemCount then reports 0, so no binds happen.
     */
    private List<BaseQuestionBundle> mList;
    private int currentPosition;
    /**
     * Chooses which processing branch styles each item and whether taps do anything, since INIT
     * ignores them.
     */
    private Type type;
    private ItemClickListener mListener;

    //圆形背景的圆角与描边宽度
    private int cornerRadius = ScreenUtils.INSTANCE.dp2px(45);
    private int strokeWidth = ScreenUtils.INSTANCE.dp2px(1.5f);

    public void setListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * The list is stored as given, so changes made to it by the caller show up on the next rebind.
     */
    public FrameViewV1Adapter(Context context, List<BaseQuestionBundle> list, int currentPosition,
                              Type inType) {
        mContext = context;
        mList = list;
        this.currentPosition = currentPosition;
        this.type = inType;
    }

    @Override
    public FrameViewV1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_item_frame_lattice_pen_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FrameViewV1Adapter.ViewHolder holder, final int position) {
        // Numbers start at 1: position 0 shows "1".
        holder.txt.setText((position + 1) + "");
        // Holders are recycled, so the tag is hidden on every bind; only a subjective item in
        // RIGHT_OR_WRONG_CHECK_ING shows it again.
        holder.tagTxv.setVisibility(View.GONE);
        switch (type) {
            case ANSWER_OR_NOANSWER:
                processAnswerOrNoAnswer(holder, position);
                break;
            case RIGHT_OR_WRONG_CHECK_END:
                processRightOrWrongEnd(holder, position);
                break;
            case RIGHT_OR_WRONG_CHECK_ING:
                processRightOrWrongIng(holder, position);
                break;
            case INIT:
                processInit(holder);
                break;
            default:
                break;
        }
        // A new listener is set on each bind and captures this bind's position.
        holder.itemView.setOnClickListener(new DelayedOnClickListener() {
            @Override
            public void doOnClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // In INIT mode taps neither move the highlight nor reach the listener.
                if (type != Type.INIT) {
                    // Rebinds everything with the tapped item as current, so the ring moves before
                    // the listener runs.
                    refresh(mList, position);
                    if (mListener != null) {
                        mListener.itemClick(position);
                    }
                }
            }
        });


    }

    /**
     * Objective and answered gives orange; objective and unanswered gives grey; subjective gives
     * blue whether or not it is answered.
     */
    private void processAnswerOrNoAnswer(ViewHolder holder, int position) {
        BaseQuestionBundle baseQuestionBundle = mList.get(position);
        if (baseQuestionBundle.isObjective()) {
            if (baseQuestionBundle.isAnswer()) {
                holder.txt.setTextColor(Color.parseColor("#F09000"));
                if (currentPosition == position) {
                    holder.txt.setBackground(getBg("#FFF2DE", "#F09000"));
                } else {
                    holder.txt.setBackground(getBg("#FFF2DE", "#FFF2DE"));
                }
            } else {
                setNoAnswerView(holder.txt, position);
            }
        } else {//主观题
            setSubjectiveView(holder.txt, position);
        }
    }

    /**
     * While checking is under way, objective items already show their final colours and subjective
     * ones stay blue with the tag shown.
     */
    private void processRightOrWrongIng(ViewHolder holder, int position) {
        BaseQuestionBundle baseQuestionBundle = mList.get(position);
        if (baseQuestionBundle.isObjective()) {//客观题
            processRightOrWrongEnd(holder, position);
        } else {//主观题
            setSubjectiveView(holder.txt, position);
            holder.tagTxv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Objective: right is green, answered but not right is red, unanswered is grey. Subjective
     * items have no grey case: anything not right is red.
     */
    private void processRightOrWrongEnd(ViewHolder holder, int position) {
        BaseQuestionBundle baseQuestionBundle = mList.get(position);
        if (baseQuestionBundle.isObjective()) {
            if (baseQuestionBundle.isRight) {
                setRightView(holder.txt, position);
            } else {
                if (baseQuestionBundle.isAnswer()) {
                    setWrongView(holder.txt, position);
                } else {
                    setNoAnswerView(holder.txt, position);
                }
            }
        } else {
            if (baseQuestionBundle.isRight) {
                setRightView(holder.txt, position);
            } else {
                setWrongView(holder.txt, position);
            }
        }
    }

    /**
     * Each set*View method follows the same pattern: when current, the stroke matches the text
     * colour to draw a ring; otherwise the stroke matches the fill, so the circle looks
     * borderless.
     */
    private void setSubjectiveView(TextView txt, int position) {
        txt.setTextColor(Color.parseColor("#2E90E5"));
        if (currentPosition == position) {
            txt.setBackground(getBg("#E6F3FF", "#2E90E5"));
        } else {
            txt.setBackground(getBg("#E6F3FF", "#E6F3FF"));
        }
    }

    private void setNoAnswerView(TextView txt, int position) {
        txt.setTextColor(Color.parseColor("#565D66"));
        if (currentPosition == position) {
            txt.setBackground(getBg("#EDEEF0", "#565D66"));
        } else {
            txt.setBackground(getBg("#EDEEF0", "#EDEEF0"));
        }
    }

    private void setRightView(TextView txt, int position) {
        txt.setTextColor(Color.parseColor("#15AD66"));
        if (currentPosition == position) {
            txt.setBackground(getBg("#D5F7E8", "#15AD66"));
        } else {
            txt.setBackground(getBg("#D5F7E8", "#D5F7E8"));
        }
    }

    private void setWrongView(TextView txt, int position) {
        txt.setTextColor(Color.parseColor("#E55361"));
        if (currentPosition == position) {
            txt.setBackground(getBg("#FFEBEC", "#E55361"));
        } else {
            txt.setBackground(getBg("#FFEBEC", "#FFEBEC"));
        }
    }

    /**
     * Ignores currentPosition, so no item is ringed in INIT mode.
     */
    private void processInit(ViewHolder holder) {
        holder.txt.setTextColor(Color.parseColor("#565D66"));
        holder.txt.setBackground(getBg("#EDEEF0", "#EDEEF0"));
    }

    /**
     * 画圆形，填充颜色为fillColor 边框颜色为strokeColor
     */
    private GradientDrawable getBg(String fillColor, String strokeColor) {
        // A new drawable is made on every call, so items never share one background;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(fillColor));
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setStroke(strokeWidth, Color.parseColor(strokeColor));
        return gradientDrawable;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 刷新并动态更新当前currentPosition
     */
    public void refresh(List<BaseQuestionBundle> list, int currentPosition) {
        this.mList = list;
        this.currentPosition = currentPosition;
        // A full rebind is needed because both the old and the new current item change their look.
        notifyDataSetChanged();
    }

    /**
     * Does not notify; the new type takes effect only after refresh or some other rebind.
     */
    public void setType(Type inType) {
        this.type = inType;
    }

    public interface ItemClickListener {
        void itemClick(int position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt;//题标签，
        public TextView tagTxv;//批阅时标记主观题已批阅


        public ViewHolder(View itemView) {
            super(itemView);
            // Both TextViews are looked up once per holder and reused on every bind.
            txt = (TextView) itemView.findViewById(R.id.tv_content);
            TextViewExtend.INSTANCE.setMiddle(txt);

            //设置宽高
            if (AppGlobal.getInstance().getmDeviceType().equals(DeviceType.PHONE)) {
                txt.getLayoutParams().width = ScreenUtils.INSTANCE.dp2px(36);
                txt.getLayoutParams().height = ScreenUtils.INSTANCE.dp2px(36);

            } else {
                txt.getLayoutParams().width = ScreenUtils.INSTANCE.dp2px(42);
                txt.getLayoutParams().height = ScreenUtils.INSTANCE.dp2px(42);
            }
            tagTxv = (TextView) itemView.findViewById(R.id.tv_answer_tag);
        }
    }


    public enum Type {
        /**
         * 有答案、未作答
         */
        ANSWER_OR_NOANSWER,
        /**
         * 判题中
         */
        RIGHT_OR_WRONG_CHECK_ING,
        /**
         * 判题完成
         */
        RIGHT_OR_WRONG_CHECK_END,
        /**
         * 未作答
         */
        INIT
    }


    /**
     * GridLayoutManager that catches any exception thrown during a layout pass and prints its
     * stack trace, so the layout call does not throw.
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
