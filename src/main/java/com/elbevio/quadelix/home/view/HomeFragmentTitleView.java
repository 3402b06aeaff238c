/*
 * A home-page header that shows the current user's masked name, score and photo, plus a message
 * dot. Every constructor stores the context and then inflates the layout into this view before
 * ButterKnife binds the fields, so the fields are ready once construction ends. setData pulls
 * values from the ClUserInfo singleton. Taps on the photo, message icon or score area log a
 * tracking event and then route to a page under /mine.
 */
package com.elbevio.quadelix.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.image.ImageManager;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.home.utils.HomeSensorsBuriedPoint;
import com.garrora.app.core.widget.CircleImageView;
import com.elbevio.home.R;
import com.elbevio.home.R2;

public class HomeFragmentTitleView extends ConstraintLayout {

    /**
     * Must be set before initView, because inflate uses it and the click routes navigate from it.
     */
    private Context mContext;

    @BindView(R2.id.home_fra_title_user_photo)
    CircleImageView mImageViewPhoto;

    @BindView(R2.id.home_fra_title_message)
    ImageView mImageViewMessage;

    @BindView(R2.id.home_fra_title_message_tip)
    ImageView mImageViewRedPoint;

    @BindView(R2.id.home_fra_title_message_score)
    TextView mTextViewMessageScore;


    @BindView(R2.id.home_fra_title_user_name)
    TextView mTextViewUserName;

    public HomeFragmentTitleView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public HomeFragmentTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public HomeFragmentTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        inflate(mContext, R.layout.home_fragment_title_layout, this);
        // Binding has to follow inflate, because the @BindView ids are children of the layout that
        // was just added.
        ButterKnife.bind(this);
    }

    public void setData() {
        // The name is passed through showStarPhoneNum before display instead of being shown raw.
        mTextViewUserName.setText(CommonUtils.showStarPhoneNum(ClUserInfo.getInstance().getName()));
        mTextViewMessageScore.setText(ClUserInfo.getInstance().getScore());
        upDataPhoto();
        upLoadRedPoint();
    }

    /**
     * ll_score has no field and is bound only for clicks, so it reaches this method by id alone.
     */
    @OnClick({
            R2.id.home_fra_title_user_photo,
            R2.id.home_fra_title_message,
            R2.id.ll_score
    })
    public void onViewClick(View v) {
        // Compared with if/else against R.id rather than switching on R2.id, because
        // library-module R ids are not compile-time constants.
        int id = v.getId();
        if (id == R.id.home_fra_title_user_photo) {
            HomeSensorsBuriedPoint.getInstance().sensorsHomeFragment("图标", "头像",true, "", "");
            RouteManager.build("/mine/mine").navigation(mContext);

        } else if (id == R.id.home_fra_title_message) {
            HomeSensorsBuriedPoint.getInstance().sensorsHomeFragment("图标", "消息",true, "", "");
            RouteManager.build("/mine/messages").navigation(mContext);

        } else if (id == R.id.ll_score) {
            HomeSensorsBuriedPoint.getInstance().sensorsHomeFragment("图标", "积分",true, "", "");
            RouteManager.build("/mine/rewardspoints").navigation(mContext);

        }
    }

    public void upDataPhoto() {
        // A non-empty URL is loaded as is. Otherwise the same call also passes a placeholder
        // drawable, so an empty photo still shows an image.
        if (!StringUtils.isNullOrEmpty(ClUserInfo.getInstance().getPhotoUrl())) {
            ImageManager.showImage(mImageViewPhoto, ClUserInfo.getInstance().getPhotoUrl());
        } else {
            ImageManager.showImage(mImageViewPhoto, ClUserInfo.getInstance().getPhotoUrl(), R.drawable.home_discovery_mine_center_entrance_icon);
        }
    }

    private void upLoadRedPoint() {
    }

    public void setRedPointShow(boolean isShow) {
        if (isShow) {
            mImageViewRedPoint.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden dot takes up no space in the layout.
            mImageViewRedPoint.setVisibility(View.GONE);
        }
    }

    public void setScore(String score) {
        // A null or empty score falls back to the value stored in ClUserInfo. For example,
        // setScore("") shows the cached score.
        if (!StringUtils.isNullOrEmpty(score)) {
            mTextViewMessageScore.setText(score);
        } else {
            mTextViewMessageScore.setText(ClUserInfo.getInstance().getScore());
        }
    }
}
