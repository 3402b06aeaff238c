/*
 * Round avatar view for users and teams. User avatars look up the avatar URL through
 * NimInitializer's user-info provider. Both user and team paths tag the view with the account or
 * team id and hand the URL to ImageLoader, with the default icon as fallback. A positive size
 * turns the URL into a square cropped thumbnail URL; size 0 keeps the original URL.
 */
package com.elbevio.jazhanghui.view.immsg;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.nimlib.sdk.nos.model.NosThumbParam;
import com.netease.nimlib.sdk.nos.util.NosThumbImageUtil;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.im.nim.NimInitializer;
import com.elbevio.jazhanghui.activity.widget.RoundImageView;

/**
 * 用户/群头像控件
 */
public class HeadImageView extends RoundImageView {

    /**
     * Read from resources when the class first loads, so NimInitializer's context must already be
     * set by then.
     */
    public static final int AVATAR_MAX_SIZE = (int) NimInitializer.getContext().getResources().getDimension(R.dimen.avatar_max_size);
    public static final int AVATAR_NOTIFICATION_SIZE = (int) NimInitializer.getContext().getResources().getDimension(R.dimen.avatar_notification_size);

    private Context context;

    public HeadImageView(Context context) {
        super(context);
        this.context = context;
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    // 加载用户头像
    public void loadAvatar(String account) {
        loadUserAvatar(account, AVATAR_MAX_SIZE);
    }

    // 加载用户头像原图
    public void loadOriginalAvatar(String account) {
        loadUserAvatar(account, 0);
    }

    /**
     * The default icon is set first, so it shows until the loader delivers an image. If no user
     * info exists, a null URL is passed on.
     */
    private void loadUserAvatar(String account, int size) {
        setImageResource(R.drawable.nim_personal_default_icon);
        UserInfoProvider.UserInfo userInfo = NimInitializer.getUserInfoProvider().getUserInfo(account);
        loadAvatarUrl(true, account, userInfo != null ? userInfo.getAvatar() : null, size);
    }

    // 加载群头像
    public void setTeamIcon(String tid) {
        // 本地生成群头像
        setImageBitmap(NimInitializer.getUserInfoProvider().getTeamIcon(tid));
    }

    // 加载群头像
    public void loadTeamAvatar(Team team) {
        // A null team gives a null tag and a null URL, leaving the loader to show the default
        // icon.
        loadAvatarUrl(true, team != null ? team.getId() : null, team != null ? team.getIcon() : null, AVATAR_MAX_SIZE);
    }

    /**
     * Every caller shown passes true. The tag records which account or team the view was last
     * asked to show.
     */
    private void loadAvatarUrl(boolean isLoad, String tag, final String url, int size) {
        if (isLoad) {
            setTag(tag);
            // 转换成小图URL
            String thumbUrl = makeThumbUrl(url, size);
            ImageLoader.getInstance().displayImage(thumbUrl, this, R.drawable.nim_personal_default_icon);
        } else {
            setTag(null);
        }
    }

    public void clearAvatar() {
        setImageBitmap(null);
    }

    /**
     * **************************** 工具函数 *********************************
     */
    private static String makeThumbUrl(String url, int size) {
        // Example: AVATAR_MAX_SIZE requests a size × size crop thumbnail, while 0 from
        // loadOriginalAvatar returns the URL unchanged.
        return (size > 0) ? NosThumbImageUtil.makeImageThumbUrl(url, NosThumbParam.ThumbType.Crop, size, size) : url;
    }

}
