package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.XesCompleteInfo;
import com.garrora.xes.app.common.utils.XesGradeUtil;
import com.garrora.xes.app.common.utils.XesUserNameUtil;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.business.ucenter.databinding.LayoutUserCenterHeadViewBinding;
import com.garrora.xes.xeslogin.model.GuestBean;

/**
 * The Mine tab's user head: avatar, name, city and grade, the Z code, certificate and VIP entries and the
 * "complete your information" hint.
 */
public class UserCenterHeadView extends FrameLayout {

    public interface OnTopViewClickListener {
        void onZCodeClick();

        void onCertificateClick();

        void onVipClick();

        void onContainerClick();

        void onCompleteInfoClick();
    }

    private final LayoutUserCenterHeadViewBinding binding;
    private OnTopViewClickListener listener;

    public UserCenterHeadView(Context context) {
        this(context, null);
    }

    public UserCenterHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutUserCenterHeadViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.menuZcodeIcon.setOnClickListener(v -> {
            if (listener != null) listener.onZCodeClick();
        });
        binding.tvUserCenterCertificate.setOnClickListener(v -> {
            if (listener != null) listener.onCertificateClick();
        });
        binding.tvUserCenterVip.setOnClickListener(v -> {
            if (listener != null) listener.onVipClick();
        });
        binding.clHeadViewContainer.setOnClickListener(v -> {
            if (listener != null) listener.onContainerClick();
        });
        binding.clUserUncompleteInfo.setOnClickListener(v -> {
            if (listener != null) listener.onCompleteInfoClick();
        });
    }

    public void setOnTopViewClickListener(OnTopViewClickListener listener) {
        this.listener = listener;
    }

    public void setUserName(String userName) {
        binding.tvUserCenterTopName.setText(userName);
    }

    public void setUserAvatar(String avatarUrl) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoaderManager.getInstance().loadCircleImage(avatarUrl, binding.ivUserCenterTopAvatar);
        }
    }

    public void setCityGradeVisibility(boolean visible) {
        binding.layoutCityGrade.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setZCodeVisibility(boolean visible) {
        binding.menuZcodeIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setShouldCompleteVisibility(boolean visible) {
        binding.clUserUncompleteInfo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the stored city and grade; a signed-in user whose information is incomplete sees the hint. */
    public void refreshInfoUI() {
        String city = XesCityUtils.getUserCity().getCityName();
        String grade = XesGradeUtil.getGradeInfo().getGrade_name();
        binding.tvUserCenterTopCity.setText(city);
        binding.tvUserCenterTopGrade.setText(grade);
        binding.viewCityGradeCuttingline.setVisibility(
                TextUtils.isEmpty(city) || TextUtils.isEmpty(grade) ? View.GONE : View.VISIBLE);
        setShouldCompleteVisibility(!GuestBean.isGuest()
                && (!XesCompleteInfo.Companion.userInfoIsComple() || XesUserNameUtil.isNeedComplUserName()));
    }

    /** "1" is a member whose entry is shown greyed; anything else shows the entry highlighted. */
    public void showVipTag(String vipTag) {
        binding.tvUserCenterVip.setVisibility(View.VISIBLE);
        binding.tvUserCenterVip.setAlpha("1".equals(vipTag) ? 0.5f : 1f);
    }
}
