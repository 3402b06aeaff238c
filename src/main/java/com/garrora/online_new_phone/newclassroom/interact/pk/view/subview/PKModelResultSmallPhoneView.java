/*
 * Result card shown at the end of a PK. It displays both avatars, both names and both correct
 * counts, with a background chosen by the outcome. showPkResult only fills in content and never
 * changes this card's visibility. clearAndCloseView sets the card to GONE, and nothing in this
 * class sets it back to VISIBLE, so the caller must do that.
 */
package com.garrora.online_new_phone.newclassroom.interact.pk.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.PkResult;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.QuestionBean;
import com.garrora.xol.newclass.online.img.ImageManager;

public class PKModelResultSmallPhoneView extends FrameLayout {
    private Context mContext;
    private View mPkResultView;
    private ImageView ivMyselfHeadIcon, ivRivalHeadIcon, iv_bg_icon;
    private TextView tvMyCorrectNum, tvRivalCorrectNum, tvMyName, tvRivalName;


    public PKModelResultSmallPhoneView(Context context) {
        this(context, null);
    }

    public PKModelResultSmallPhoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKModelResultSmallPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // As with the match card, the root is added without params, so it gets FrameLayout's
        // default match_parent size.
        mPkResultView = inflate(getContext(), R.layout.online_xolsc_phone_small_view_question_game_pk_result, null);
        addView(mPkResultView);
        intView();
    }


    private void intView() {
        ivMyselfHeadIcon = mPkResultView.findViewById(R.id.iv_my_head_icon);
        ivRivalHeadIcon = mPkResultView.findViewById(R.id.iv_rival_head_icon);
        tvMyCorrectNum = mPkResultView.findViewById(R.id.tv_my_correct_num);
        tvRivalCorrectNum = mPkResultView.findViewById(R.id.tv_rival_correct_num);
        tvMyName = mPkResultView.findViewById(R.id.tv_my_name);
        tvRivalName = mPkResultView.findViewById(R.id.tv_rival_name);
        iv_bg_icon = mPkResultView.findViewById(R.id.iv_bg_icon);
    }


    /**
     * The own avatar comes from the user info avatar, with a rectangular placeholder. A null
     * rivalName keeps the current text, which is empty after clearStatus. Counts are written as
     * plain numbers with no "9999+" cap, so 12345 is shown as "12345".
     */
    public void showPkResult(PkResult result,int myCorrectNum, int rivalCorrectNum, String avatar, String rivalName, QuestionBean question) {
        if (null != AppGlobal.getInstance().getUserInfo()) {
            ImageManager.getInstance(mContext).showImage(
                    ivMyselfHeadIcon, AppGlobal.getInstance().getUserInfo().avatar, getPlaceHolder());
        }
        ImageManager.getInstance(mContext).showImage(
                ivRivalHeadIcon, avatar, getPlaceHolder());

        if (null != AppGlobal.getInstance().getUserInfo()) {
            tvMyName.setText(AppGlobal.getInstance().getUserInfo().userName);
        }
        if (null != rivalName) {
            tvRivalName.setText(rivalName);
        }
        tvMyCorrectNum.setText(String.valueOf(myCorrectNum));
        tvRivalCorrectNum.setText(String.valueOf(rivalCorrectNum));
        // MyWin and Pingju share the win background, and RivalWin gets the other image. Any other
        // constant leaves the previous background in place. Because this is an enum switch, a null
        // result throws NullPointerException.
        switch (result) {
            case MyWin:
            case Pingju:
                iv_bg_icon.setImageResource(R.drawable.online_phone_small_image_question_game_pk_result_win);
                iv_bg_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case RivalWin:
                iv_bg_icon.setImageResource(R.drawable.online_phone_small_image_question_game_pk_result_comeon);
                iv_bg_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
        }
    }

    private int getPlaceHolder() {
        return R.drawable.online_image_head_icon_default_rect;
    }


    /**
     * Only the counts and the rival name are cleared. Own name, avatars and background remain
     * until the next showPkResult overwrites them.
     */
    public void clearAndCloseView() {
        clearStatus();
        setVisibility(GONE);
    }

    /**
     * The counts go back to "0", so a card shown without new data reads 0 to 0.
     */
    private void clearStatus() {
        tvMyCorrectNum.setText("0");
        tvRivalCorrectNum.setText("0");
        tvRivalName.setText("");
    }

}
