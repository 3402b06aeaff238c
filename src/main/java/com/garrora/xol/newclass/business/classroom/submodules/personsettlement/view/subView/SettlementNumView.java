/*
 * Settlement tile using the default layout. It applies a SettlementNumBundle the same way as the
 * phone tile, but it also picks a text size after the animation step. initView must inflate the
 * layout and cache the views before setData is used, which the constructors ensure. Titles outside
 * the three animated ones still show num as given.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.subView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.numbertextview.RiseNumberTextView;

public class SettlementNumView extends FrameLayout {

    private Context mContext;
    private LinearLayout mLl;
    private TextView mTxtTitle;
    private RiseNumberTextView mTxtNum;

    public SettlementNumView(@NonNull Context context) {
        this(context, null);
    }

    public SettlementNumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettlementNumView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Background, number text and title are all applied before the branches, so an unmatched title
     * still shows a complete static tile.
     */
    public void setData(SettlementNumBundle num) {
        mLl.setBackgroundResource(num.bgResId);
        mTxtNum.setText(num.num);
        mTxtTitle.setText(num.title);
        // Matching is done against localized resource strings, not keys, so the title must equal
        // the current locale's text.
        if (TextUtils.equals(num.title, getResources().getString(R.string.online_business_settlement_interaction_rate))) { // 互动


            mTxtNum.withNumber(0, num.animationNum, "%", false).start();



        } else if (TextUtils.equals(num.title, getResources().getString(R.string.online_business_settlement_right_rate))) { // 正确率
            mTxtNum.withNumber(0, num.animationNum, "%", false).start();



        } else if (TextUtils.equals(num.title, getResources().getString(R.string.online_business_settlement_like_num))) { // 点赞数
            // Like counts above 99 display as an animation from 0 to 99 with "+", for example 250
            // shows 99+. Values of 99 or less use the single-argument form.
            if (num.animationNum > 99) {
                mTxtNum.withNumber(0, 99, "+", false).start();
            } else {
                mTxtNum.withNumber(num.animationNum).start();
            }


        }
        // Runs on every call, after the animation branch. The literal marker in num or the
        // win-count title gives 30sp and everything else gives 38sp, so a reused tile always
        // resets its size.
        if (TextUtils.equals(num.num,"未上榜")||TextUtils.equals(num.title,getResources().getString(R.string.online_business_settlement_win_num))){//获奖次数(未上榜)
            mTxtNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,30);
        }else {
            mTxtNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,38);

        }

    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.online_xolsc_business_view_settlement_num, this, true);
        mLl = findViewById(R.id.ll);
        mTxtTitle = findViewById(R.id.txt_title);
        mTxtNum = findViewById(R.id.txt_num);
    }
}
