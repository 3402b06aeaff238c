/*
 * Seat view for the teacher. The constructors set identity 4 and the SeatPlayView play key on the
 * base SeatItemView, then load a stream watermark from the server config. Subclasses that call
 * this constructor inherit both settings and can replace the key afterwards.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;

public class TeacherItemView extends SeatItemView {
    public TeacherItemView(Context context) {
        this(context, null);
    }

    public TeacherItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeacherItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIdentity(4);
        setPlayViewKey(IStreamLiveManager.PlayViewKey.SeatPlayView);
        updateStreamLogo();
    }

    /**
     * 更新视频水印
     */
    private void updateStreamLogo() {
        // Returns early when the base layout has no watermark view.
        if (null == seat_item_teacher_stream_logo) {
            return;
        }
        AppGlobal appGlobal = AppGlobal.getInstance();
        ServerConfig config = appGlobal.getServerConfig();
        // Any link in the config chain may be null. A missing link or an empty logo leaves logoUrl
        // empty, and the watermark is then hidden instead of loaded.
        String logoUrl = "";
        if (null != config && null != config.mClassConfig) {
            ServerConfig.ClassConfig.LogoUrl logoUrlObj = config.mClassConfig.logoUrl;
            if (null != logoUrlObj) {
                logoUrl = logoUrlObj.logo;
            }
        }
        LogHelper.w("seat_teacher_stream_logo", "updateStreamLogo() -> 老师视频水印 logoUrl: " + logoUrl);
        if (!TextUtils.isEmpty(logoUrl)) {
            seat_item_teacher_stream_logo.setVisibility(VISIBLE);
            ImageManager.getInstance(getContext()).showImageWithoutScaleType(seat_item_teacher_stream_logo, logoUrl);
        } else {
            seat_item_teacher_stream_logo.setVisibility(GONE);
        }
    }

}
