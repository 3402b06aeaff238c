/*
 * Card shown when a PK match is found, pairing the student with the rival. Every constructor ends
 * in the three-argument one, which inflates the layout once and looks up its children. show()
 * fills the student's own avatar and name from global singletons and makes the card visible.
 * setRivalMsg fills the rival side. close() and clearAndCloseView() restore placeholder names and
 * hide the card along with its four avatar and name views.
 */
package com.garrora.online_new_phone.newclassroom.interact.pk.view.subview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.newclass.online.img.ImageManager;

/**
 * @ClassName PKModelMatchSmallPhoneView
 * @Description 匹配成功
 */
public class PKModelMatchSmallPhoneView extends FrameLayout {
    private Context mContext;
    private View mPkMatchView;
    private ImageView ivMyselfHeadIcon, ivRivalHeadIcon,iv_bg_icon;
    private TextView tvMyName, tvRivalName;


    public PKModelMatchSmallPhoneView(Context context) {
        this(context, null);
    }

    public PKModelMatchSmallPhoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKModelMatchSmallPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // The layout is inflated with a null root and then added without params. FrameLayout
        // therefore gives it match_parent in both directions, and the root's own XML size is
        // ignored.
        mPkMatchView = inflate(getContext(), R.layout.online_xolsc_phone_small_view_question_game_pk_match, null);
        addView(mPkMatchView);
        intView();
    }

    private void intView() {
        ivMyselfHeadIcon = mPkMatchView.findViewById(R.id.iv_my_head_icon);
        ivRivalHeadIcon = mPkMatchView.findViewById(R.id.iv_rival_head_icon);
        tvMyName = mPkMatchView.findViewById(R.id.tv_my_name);
        tvRivalName = mPkMatchView.findViewById(R.id.tv_rival_name);
        iv_bg_icon = mPkMatchView.findViewById(R.id.iv_bg_icon);
    }

    /**
     * The rival avatar is always requested with the circle placeholder. An empty or null name
     * leaves the old text, for example "对手名字" after close(). Each call also resets the background
     * image and its crop mode.
     */
    public void setRivalMsg(String avatar, String rivalName) {
        ImageManager.getInstance(mContext).showImage(ivRivalHeadIcon, avatar, getPlaceHolder());
        if (!TextUtils.isEmpty(rivalName)) {
            tvRivalName.setText(rivalName);
        }
        iv_bg_icon.setImageResource(R.drawable.online_phone_small_image_question_game_pk_match_bg);
        iv_bg_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * This only closes when the card is VISIBLE. An INVISIBLE or GONE card keeps whatever names it
     * had.
     */
    public void clearAndCloseView() {
        if (getVisibility() == View.VISIBLE) {
            close();
        }
    }

    public void show() {
        // The URL stays empty when the decoration manager has no avatar, and that empty string is
        // passed to showImage. The student's own image comes from the decoration headdress URL,
        // not from the user info avatar.
        String headUrl = "";
        if (null != StdDecorateManager.getInstance().getStudentAvant()) {
            //取自己的头像
            headUrl = StdDecorateManager.getInstance().getStudentAvant().getHeaddressUrlPad();
        }
        // With no user info, the own avatar and name are left untouched, but the card is still
        // shown below.
        if (null != AppGlobal.getInstance().getUserInfo()) {
            ImageManager.getInstance(mContext).showImage(
                    ivMyselfHeadIcon, headUrl, getPlaceHolder());
            tvMyName.setText(AppGlobal.getInstance().getUserInfo().userName);
        }

        // The child views are made visible before the container, because close() hid them
        // individually.
        setViewsVisible(true);
        setVisibility(VISIBLE);
    }

    private int getPlaceHolder() {
        return R.drawable.online_image_head_icon_default_circle;
    }

    /**
     * Only the names are reset here; avatar images stay until the next show() or setRivalMsg.
     */
    public void close() {
        tvMyName.setText("我的名字");
        tvRivalName.setText("对手名字");
        setViewsVisible(false);
        setVisibility(GONE);
    }

    private void setViewsVisible(boolean visible) {
        if (visible) {
            ivMyselfHeadIcon.setVisibility(VISIBLE);
            ivRivalHeadIcon.setVisibility(VISIBLE);
            tvMyName.setVisibility(VISIBLE);
            tvRivalName.setVisibility(VISIBLE);
        } else {
            ivMyselfHeadIcon.setVisibility(GONE);
            ivRivalHeadIcon.setVisibility(GONE);
            tvMyName.setVisibility(GONE);
            tvRivalName.setVisibility(GONE);
        }
    }
}
