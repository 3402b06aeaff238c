/*
 * Emoji picker panel that sits in place of the keyboard. initView inflates the layout, fills a
 * 17-column grid with the AAR strings and routes taps on emojis, send, delete and collapse to a
 * single OnEmotionClickListener. Static tables also map custom emoji ids to drawables for other
 * code to look up. resizeHeight matches the panel to the keyboard height and persists that height
 * through SpUtil.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.adapter.EmotionAdapter;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.CustomEmojiBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmotionView extends ConstraintLayout {
    private RecyclerView mRecyclerView;
    private EmotionAdapter mAdapter;
    private OnEmotionClickListener mListener;
    private RelativeLayout mRlDelete;
    private TextView mTxtSend;
    private RelativeLayout mRlDown;
    private int mKeyBoardHeight;

    /**
     * Emoji strings shown in the grid, in this order; the adapter gets a fixed-size list view of
     * this array.
     */
    public static final String[] AAR = new String[]{"\ud83d\udc4d", "\ud83c\udf39",
            "\u2764\ufe0f", "\ud83d\ude03", "\ud83d\ude0e", "\ud83d\udc4c", "\u2753", "\u2757", "\u2b55", "\u274c",
            "\ud83c\udd70\ufe0f", "\ud83c\udd71\ufe0f", "\ud83d\udcaf", "0\ufe0f\u20e3", "1\ufe0f\u20e3", "2\ufe0f\u20e3", "3\ufe0f\u20e3",
            "4\u20e3\ufe0f", "5\u20e3\ufe0f", "6\u20e3\ufe0f", "7\u20e3\ufe0f", "8\u20e3\ufe0f", "9\u20e3\ufe0f", "\ud83d\udd1f",
            "\u2714\ufe0f", "\u2716\ufe0f", "\u2795", "\u2796", "\u2797", "\ud83d\udc4b", "\u270c\ufe0f",
            "\ud83d\udc4a", "\ud83d\udc4f", "\ud83d\udcaa", "\u270f\ufe0f", "\ud83d\ude04", "\ud83d\ude06", "\ud83d\ude02", "\ud83d\ude42",
            "\ud83d\ude09", "\ud83d\ude0a", "\ud83d\ude19", "\ud83d\ude0b", "\ud83d\ude1d", "\ud83d\ude0f", "\ud83d\ude34", "\ud83d\ude35", "\ud83d\ude33", "\ud83d\ude2d",
            "\ud83d\ude31", "\ud83d\udc7b", "\ud83d\udc7d", "\ud83d\ude3a", "\ud83d\ude48", "\ud83d\udc94", "\ud83c\udde8\ud83c\uddf3"};

    public static final String[] QUICK_EMOTION_LIST = new String[]{"\ud83d\udc4d"
            , "\ud83d\ude0e", "\ud83d\udc4c", "\ud83d\ude02", "\u2753"};

    /**
     * Double-brace initialisation creates an anonymous ArrayList subclass; the list is public and
     * mutable, and getCustomEmojiResId scans it in insertion order.
     */
    public static final List<CustomEmojiBean> QUICK_EMOTION_CUSTOM_EMOJI_LIST = new ArrayList<CustomEmojiBean>() {{
        add(new CustomEmojiBean("aixinlian", R.drawable.online_xolsc_custom_emoji_aixinlian, "[爱心脸]"));
        add(new CustomEmojiBean("guzhang", R.drawable.online_xolsc_custom_emoji_guzhang, "[鼓掌]"));
        add(new CustomEmojiBean("aixin", R.drawable.online_xolsc_custom_emoji_aixin, "[爱心]"));
        add(new CustomEmojiBean("dianzan", R.drawable.online_xolsc_custom_emoji_dianzan, "[点赞]"));
        add(new CustomEmojiBean("lihua", R.drawable.online_xolsc_custom_emoji_lihua, "[礼花]"));
    }};

    /**
     * Linear scan that returns the drawable of the first entry whose id equals the argument, for
     * example "guzhang" gives the guzhang drawable. It returns 0 when nothing matches, which
     * callers can test because 0 is never a valid Android resource id.
     */
    public static int getCustomEmojiResId(String emojiId) {
        for (CustomEmojiBean item : QUICK_EMOTION_CUSTOM_EMOJI_LIST) {
            if (item.getEmojiId().equals(emojiId)) {
                return item.getEmojiResId();
            }
        }
        return 0;
    }


    public EmotionView(Context context) {
        // Both shorter constructors chain down to the three-argument one, so initView runs exactly
        // once per instance.
        this(context, null);
    }

    public EmotionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setmListener(OnEmotionClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Must run before any setter that touches mTxtSend, since the child views are bound only here.
     */
    private void initView(final Context context) {
        inflate(context, R.layout.online_xolsc_view_chat_emotion, this);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.online_message_box_emotion_bg));
        mRecyclerView = findViewById(R.id.recyclerView_emotion);
        mRlDelete = findViewById(R.id.rl_delete);
        mTxtSend = findViewById(R.id.txt_send);
        mRlDown = findViewById(R.id.rl_down);
        mAdapter = new EmotionAdapter(context, Arrays.asList(AAR));

        // 17 columns in vertical flow; the 56 strings of AAR fill three full rows plus 5 cells of
        // a fourth.
        GridLayoutManager layoutManger = new GridLayoutManager(context, 17);
        layoutManger.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManger);
        mRecyclerView.setAdapter(mAdapter);

        // Every forwarder checks mListener at tap time, so a listener set after construction, or
        // none at all, is handled.
        mAdapter.setmListener(emoji -> {
            if (mListener != null) {
                mListener.onEmotionClick(emoji);
            }
        });
        mTxtSend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each handler reports the click to MethodAgent before forwarding, even when no
                // listener is set.
                MethodAgent.onViewClicked(v);
                if (mListener != null) {
                    mListener.onSendClick();
                }
            }
        });
        mRlDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (mListener != null) {
                    mListener.onDeleteClick();
                }
            }
        });
        mRlDown.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (mListener != null) {
                    mListener.onDownClick();
                }
            }
        });
        // A click listener makes the panel clickable, so taps on its empty areas are consumed here
        // instead of reaching views behind it.
        setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
            }
        });

    }

    /**
     * The send text's selected state carries its highlighted look; the check skips the call when
     * the state would not change.
     */
    public void setHighBackTextSend(boolean highBack) {
        if (highBack == mTxtSend.isSelected()) return;
        mTxtSend.setSelected(highBack);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }


    public TextView getmTxtSend() {
        return mTxtSend;
    }

    /**
     * Writes only when the height actually changes, so repeated calls with the same value cause no
     * relayout and no preference write.
     */
    public void resizeHeight(int height) {
        ViewGroup.LayoutParams params = this.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            this.setLayoutParams(params);
            //保存键盘高度
            SpUtil.getInstance(getContext()).put("mKeyBoardHeight", height);
        }
    }

    /**
     * One callback per control: emoji cell, delete, send and collapse.
     */
    public interface OnEmotionClickListener {
        void onEmotionClick(String emoji);

        void onDeleteClick();

        void onSendClick();

        void onDownClick();
    }

    /**
     * Inner, non-static class, so an instance holds a reference to its EmotionView. Positions are
     * grouped in runs of 21: the first of a group takes left and right as given, the last takes
     * them swapped, and the rest take right on both sides. For example, position 21 gives 21 % 21
     * = 0 (first) and position 41 gives 20 (last). Note that the constructor takes its arguments
     * in the order top, right, left.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int right, top, left;

        public SpaceItemDecoration(int top, int right, int left) {
            this.top = top;
            this.right = right;
            this.left = left;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            if ((parent.getChildAdapterPosition(view)) % 21 == 0) {//每组第一个
                outRect.left = left;
                outRect.right = right;
            } else if ((parent.getChildAdapterPosition(view)) % 21 == 20) {//每组最后一个
                outRect.left = right;
                outRect.right = left;
            } else {//其余
                outRect.left = right;
                outRect.right = right;

            }
            outRect.top = top;
        }

    }
}
