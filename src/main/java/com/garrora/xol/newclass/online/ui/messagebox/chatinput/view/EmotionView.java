/*
 * Shows a fixed list of emoji strings in a 17-column vertical grid and passes user actions to a
 * single OnEmotionClickListener. The three constructors chain to initView, which inflates the
 * layout, finds the grid, send, delete and down views, and wires each tap to the listener. An
 * emoji tap passes that emoji's string. The send, delete and down taps call their own callbacks,
 * and each call happens only when a listener is set. Each handler reads the listener field at tap
 * time, so the listener can be set or replaced at any point after construction. A nested item
 * decoration sets horizontal gaps by position within runs of 21 items.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatinput.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.adapter.EmotionAdapter;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.Arrays;

public class EmotionView extends ConstraintLayout {
    /**
     * The grid shows these entries in this order, left to right in rows of 17. The field
     * initializer runs before the constructor body, so the array is filled by the time initView
     * reads it. There are 56 entries, which gives rows of 17, 17, 17 and 5.
     */
    public String[] aar = new String[]{
            "👍", //:thumbsup:
            "🌹", //:rose:
            "❤️", //:heart:
            "😃", //:smiley:
            "😎", //:sunglasses:
            "👌", //:ok_hand:
            "❓", //:question:
            "❗", //:exclamation:
            "⭕", //:o:
            "❌", //:x:
            "🅰️", //:a:
            "🅱️", //:b:
            "💯", //:100:
            "0️⃣", //:zero:
            "1️⃣", //:one:
            "2️⃣", //:two:
            "3️⃣", //:three:
            "4⃣️", //:four:
            "5⃣️", //:five:
            "6⃣️", //:six:
            "7⃣️", //:seven:
            "8⃣️", //:eight:
            "9⃣️", //:nine:
            "🔟", //:keycap_ten:
            "✔️", //:heavy_check_mark:
            "✖️", //:heavy_multiplication_x:
            "➕", //:heavy_plus_sign:
            "➖", //:heavy_minus_sign:
            "➗", //:heavy_division_sign:
            "👋", //:wave:
            "✌️", //:v:
            "👊", //:facepunch: :punch:
            "👏", //:clap:
            "💪", //:muscle:
            "✏️", //:pencil2:
            "😄", //:smile:
            "😆", //:laughing: :satisfied:
            "😂", //:joy:
            "🙂", //:slightly_smiling_face:
            "😉", //:wink:
            "😊", //:blush:
            "😙", //:kissing_smiling_eyes:
            "😋", //:yum:
            "😝", //:stuck_out_tongue_winking_eye:
            "😏", //:smirk:
            "😴", //:sleeping:
            "😵", //:dizzy_face:
            "😳", //:flushed:
            "😭", //:sob:
            "😱", //:scream:
            "👻", //:ghost:
            "👽", //:alien:
            "😺", //:smiley_cat:
            "🙈", //:see_no_evil:
            "💔", //💔
            "🇨🇳" //中国
    };


    /**
     * Replaces the single listener. Passing null turns off every callback, because each handler
     * checks the field for null before calling it.
     */
    public void setmListener(OnEmotionClickListener mListener) {
        this.mListener = mListener;
    }

    private OnEmotionClickListener mListener;
    private RecyclerView mRecyclerView;
    private EmotionAdapter mAdapter;
    private TextView mTxtSend;
    private RelativeLayout mRlDown;
    private RelativeLayout mRlDelete;


    /**
     * Only this constructor calls initView, and the other two delegate to it, so the view is
     * inflated and wired exactly once per instance.
     */
    public EmotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public EmotionView(Context context) {
        this(context, null);
    }

    public EmotionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void initView(Context context) {
        inflate(context, R.layout.online_xolsc_view_chat_emotion, this);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.online_message_box_emotion_bg));
        mRecyclerView = findViewById(R.id.recyclerView_emotion);
        mRlDelete = findViewById(R.id.rl_delete);
        mTxtSend = findViewById(R.id.txt_send);
        mRlDown = findViewById(R.id.rl_down);
        // The adapter gets a list view of the emoji array, so grid position n shows aar[n].
        mAdapter = new EmotionAdapter(context, Arrays.asList(aar));
        // 17 is the number of columns per row, and with vertical orientation extra rows scroll
        // down.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 17);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Relays the tapped emoji string from the adapter to the outer listener.
        mAdapter.setmListener(s -> {

            //显示emoji
            if (mListener != null) {
                mListener.onEmotionClick(s);
            }
        });

        //点击发送
        mTxtSend.setOnClickListener(view -> {
            // This call runs on every tap, before the null check, whether or not a listener is
            // set.
            MethodAgent.onViewClicked(view);
            if (mListener != null) {
                mListener.onSendClick();
            }
        });

        //点击删除
        mRlDelete.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (mListener != null) {
                mListener.onDeleteClick();
            }
        });
        //点击下开关
        mRlDown.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (mListener != null) {
                mListener.onDownInput();
            }
        });
    }

    /**
     * Exposes the send label so callers can change its state or text from outside.
     */
    public TextView getmTxtSend() {
        return mTxtSend;
    }

    /**
     * The single callback set that every interaction in this view is routed through.
     */
    public interface OnEmotionClickListener {
        void onEmotionClick(String text);

        void onSendClick();

        void onDeleteClick();

        void onDownInput();
    }

    /**
     * RecyclerView分割线,
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int right;
        private int left;
        private int top;

        /**
         * The parameters arrive in the order top, right, left, which differs from the order the
         * fields are declared in.
         */
        public SpaceItemDecoration(int top, int right, int left) {
            this.top = top;
            this.right = right;
            this.left = left;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Position modulo 21 picks the case. For 0, 21, 42 and so on, the item gets left on
            // its left side and right on its right side. For 20, 41 and so on, these are mirrored.
            // Every other item gets right on both sides. For example, position 42 gives 0 and
            // takes the first case, and position 41 gives 20 and takes the second.
            if (parent.getChildAdapterPosition(view) % 21 == 0) {
                outRect.left = left;
                outRect.right = right;
            } else if (parent.getChildAdapterPosition(view) % 21 == 20) {
                outRect.left = right;
                outRect.right = left;
            } else {
                outRect.left = right;
                outRect.right = right;
            }
            // Every item gets the same top gap, whichever horizontal case applied.
            outRect.top = top;
        }
    }
}
