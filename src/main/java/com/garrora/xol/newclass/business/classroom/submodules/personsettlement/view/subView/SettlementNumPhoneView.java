/*
 * Phone tile that shows one settlement figure. initView inflates the phone layout and caches its
 * three views. setData then applies a SettlementNumBundle and picks an animation by comparing the
 * title with localized string resources. Only the three recognized titles start an animation; any
 * other title keeps the static num text.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.subView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.numbertextview.RiseNumberTextView;

public class SettlementNumPhoneView extends FrameLayout {

    private Context mContext;
    private LinearLayout mLl;
    private TextView mTxtTitle;
    private RiseNumberTextView mTxtNum;

    public SettlementNumPhoneView(@NonNull Context context) {
        this(context, null);
    }

    public SettlementNumPhoneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettlementNumPhoneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views are looked up in the constructor, so setData can be called right after
        // construction.
        initView(context);
    }

    /**
     * Text is set before any animation starts, so a tile whose title matches no branch shows num
     * exactly as given.
     */
    public void setData(SettlementNumBundle num) {
        mLl.setBackgroundResource(num.bgResId);
        mTxtNum.setText(num.num);
        mTxtTitle.setText(num.title);
        // Titles are compared with resource strings, so the caller must pass the current locale's
        // text exactly for an animation to run.
        if (TextUtils.equals(num.title, getResources().getString(R.string.online_business_settlement_interaction_rate))) { // 互动


            // Rate tiles count up from 0 to animationNum with a "%" suffix, for example 0 to 85
            // shown as a percentage.
            mTxtNum.withNumber(0, num.animationNum, "%", false).start();



        } else if (TextUtils.equals(num.title, getResources().getString(R.string.online_business_settlement_right_rate))) { // 正确率
            mTxtNum.withNumber(0, num.animationNum, "%", false).start();



        } else if (TextUtils.equals(num.title, getResources().getString(R.string.online_business_settlement_like_num))) { // 点赞数

            // Like counts are capped for display. A value of 150 animates from 0 to 99 with a "+"
            // suffix, while 42 uses the single-argument form.
            if (num.animationNum > 99) {
                mTxtNum.withNumber(0, 99, "+", false).start();
            } else {
                mTxtNum.withNumber(num.animationNum).start();
            }


        }

    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.online_xolsc_business_view_settlement_num_phone, this, true);
        mLl = findViewById(R.id.ll);
        mTxtTitle = findViewById(R.id.txt_title);
        mTxtNum = findViewById(R.id.txt_num);
    }
}
