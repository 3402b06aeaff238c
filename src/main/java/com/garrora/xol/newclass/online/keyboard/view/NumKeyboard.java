/*
 * A two-row numeric keypad view. It inflates a layout that holds a grid of keys and a submit
 * button, then hands the fixed key labels to an adapter. Each key tap becomes one of four
 * callbacks on the single registered listener: "del" and "clear" go to onDel and onClear, and
 * every other label is passed on as number text. Until a listener is set, taps on the keys and on
 * submit do nothing.
 */
package com.garrora.xol.newclass.online.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.keyboard.adapter.NumKeyBoardAdapter;
import com.garrora.xol.newclass.online.ui.widget.GridItemDecoration;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class NumKeyboard extends FrameLayout {
    private RecyclerView rvKeyboard;
    private TextView tvSubmit;
    private NumKeyBoardAdapter adapter;
    /**
     * Order sets grid position: with 6 columns the 12 labels fill two rows, "1 2 3 4 5 del" and "6
     * 7 8 9 0 clear". The "del" and "clear" strings must match the switch cases below, or they
     * would be reported through onNumber.
     */
    private static String[] keys = {"1", "2", "3", "4", "5", "del", "6", "7", "8", "9", "0", "clear"};
    private OnItemClickListener mOnItemClickListener;


    public NumKeyboard(@NonNull Context context) {
        this(context, null);
    }

    public NumKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated with a null root, so the wrap-content params built next are the ones applied
        // when the view is added.
        View parent = View.inflate(getContext(), R.layout.online_xolsc_view_keyboard_num, null);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rvKeyboard = parent.findViewById(R.id.rv_keyboard_num);
        tvSubmit = parent.findViewById(R.id.tv_keyboard_num_submit);
        addView(parent, layoutParams);
        adapter = new NumKeyBoardAdapter(getContext(), keys);
        // The listener field is read at tap time, so a listener set after construction still
        // receives taps.
        adapter.setOnItemClickListener(key -> {

            if (null != mOnItemClickListener) {
                switch (key) {
                    case "del":
                        mOnItemClickListener.onDel();
                        break;
                    case "clear":
                        mOnItemClickListener.onClear();
                        break;
                    default:
                        mOnItemClickListener.onNumber(key);
                        break;
                }
            }

        });
        rvKeyboard.setAdapter(adapter);
        // A span count of 6 gives six keys per row and must match the column count given to the
        // decoration on the next line.
        rvKeyboard.setLayoutManager(new GridLayoutManager(getContext(), 6));
        // The 5 dp gap is converted to pixels for the current screen density before it is passed
        // on.
        rvKeyboard.addItemDecoration(new GridItemDecoration(DensityUtil.dip2px(getContext(), 5), 6));
        tvSubmit.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (null != mOnItemClickListener) mOnItemClickListener.onSubmit();
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, so a caller can hide submit while the keys stay
     * usable.
     */
    public void setSubmitVisibility(int visibility) {
        tvSubmit.setVisibility(visibility);
    }

    public interface OnItemClickListener {

        void onNumber(String number);

        void onDel();

        void onClear();

        void onSubmit();
    }
}
