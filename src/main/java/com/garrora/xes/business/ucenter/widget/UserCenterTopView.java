package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elbevio.business.widget.brandup.BPCommonIcon;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.business.ucenter.databinding.LayoutUserCenterTopViewBinding;

/**
 * The Mine tab's bar that stays on top: message, scan and setting icons and a small avatar. It turns
 * from transparent to white (and shows the avatar) as the header scrolls away.
 */
public class UserCenterTopView extends FrameLayout {

    /** Icon ids of the server's top-bar module ("6"). */
    private static final String ID_MESSAGE = "1002";
    private static final String ID_SCAN = "1003";
    private static final String ID_SETTING = "1004";

    public interface OnTopViewClickListener {
        void onMessageClick();

        void onScanClick();

        void onSettingClick();
    }

    private final LayoutUserCenterTopViewBinding binding;
    private OnTopViewClickListener listener;

    public UserCenterTopView(Context context) {
        this(context, null);
    }

    public UserCenterTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutUserCenterTopViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.mineMessage.setOnClickListener(v -> {
            if (listener != null) listener.onMessageClick();
        });
        binding.mineScan.setOnClickListener(v -> {
            if (listener != null) listener.onScanClick();
        });
        binding.mineSetting.setOnClickListener(v -> {
            if (listener != null) listener.onSettingClick();
        });
    }

    public void setOnTopViewClickListener(OnTopViewClickListener listener) {
        this.listener = listener;
    }

    public void setStatusBarPadding(int statusBarHeight) {
        ViewGroup.LayoutParams params = binding.viewStatusBarSpace.getLayoutParams();
        params.height = statusBarHeight;
        binding.viewStatusBarSpace.setLayoutParams(params);
    }

    /** 0: over the header (transparent, no avatar); 1: header scrolled away (white, avatar shown). */
    public void setAnimationProgress(float progress) {
        float p = Math.max(0f, Math.min(1f, progress));
        binding.whiteBackgroundView.setAlpha(p);
        binding.imgTopHead.setAlpha(p);
        binding.imgTopHead.setVisibility(p > 0f ? View.VISIBLE : View.INVISIBLE);
    }

    public void resetToExpanded() {
        setAnimationProgress(0f);
    }

    public void setScanVisibility(boolean visible) {
        binding.mineScan.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMessageAndScanVisibility(boolean visible) {
        binding.mineMessage.setVisibility(visible ? View.VISIBLE : View.GONE);
        setScanVisibility(visible);
    }

    public void loadIconByUrl(String iconKey, String iconUrl) {
        BPCommonIcon icon = iconFor(iconKey);
        if (icon != null && !TextUtils.isEmpty(iconUrl)) {
            ImageLoaderManager.getInstance().loadImage(iconUrl, icon);
        }
    }

    public void setUserAvatar(String avatarUrl) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoaderManager.getInstance().loadCircleImage(avatarUrl, binding.imgTopHead);
        }
    }

    public void setSettingDot(boolean show) {
        binding.mineSetting.setBadgeVisible(show);
    }

    public void setUnreadMessage(int num) {
        binding.mineMessage.setBadgeNumber(num > 0 ? num : null);
        binding.mineMessage.setBadgeVisible(num > 0);
    }

    private BPCommonIcon iconFor(String iconKey) {
        if (ID_MESSAGE.equals(iconKey)) return binding.mineMessage;
        if (ID_SCAN.equals(iconKey)) return binding.mineScan;
        if (ID_SETTING.equals(iconKey)) return binding.mineSetting;
        return null;
    }
}
