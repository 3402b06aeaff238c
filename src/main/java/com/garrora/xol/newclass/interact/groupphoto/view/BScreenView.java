/*
 * A full-screen overlay for a group photo: it shows either a waiting screen with an animated
 * character, a downloaded photo, or a load-failure panel with a reload control. setState picks the
 * screen, and loadPhoto downloads the image through ImageManager, whose callbacks swap the visible
 * views. The url stored by setState is reused when reload is tapped, so setState with state 2 must
 * come before any reload. Both animations are kept in fields so that hiding the waiting views can
 * cancel them.
 */
package com.garrora.xol.newclass.interact.groupphoto.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class BScreenView extends FrameLayout {
    private Context context;
    private String url;
    private ImageView img_monkey;
    private ImageView img, img_photo, img_load_fail;
    private TextView txt, txt_reload, txt_load_fail;
    private Animation anim1, anim2;

    public BScreenView(Context context) {
        this(context, null);
    }

    public BScreenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Picks the phone or pad layout from the global device type, then looks up views by IDs that
     * both layouts must provide.
     */
    private void init() {
        View view;
        if (DeviceType.PHONE == AppGlobal.getInstance().getmDeviceType()) {
            view = View.inflate(getContext(), R.layout.online_xolsc_business_view_group_photo_bscreen_phone, null);
        } else {
            view = View.inflate(getContext(), R.layout.online_xolsc_business_view_group_photo_bscreen_pad, null);
        }
        addView(view);
        img = view.findViewById(R.id.group_photo_bscreen_img_bg);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img_monkey = view.findViewById(R.id.group_photo_bscreen_img_monkey);
        img_photo = view.findViewById(R.id.group_photo_bscreen_img_photo);
        txt = view.findViewById(R.id.group_photo_bscreen_txt);
        txt_reload = view.findViewById(R.id.group_photo_bscreen_reload);
        txt_load_fail = view.findViewById(R.id.group_photo_bscreen_txt_load_fail);
        img_load_fail = view.findViewById(R.id.group_photo_bscreen_img_load_fail);
        // Reload repeats the download with the last url set by setState.
        txt_reload.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            loadPhoto();
        });
        ImageManager.getInstance(getContext()).setCompressBitmap(img_photo, R.drawable.online_xol_business_group_photo_bscreen_photo);
        ImageManager.getInstance(getContext()).setCompressBitmap(img_monkey, R.drawable.online_xol_business_group_photo_bscreen_monkey, 1);
    }

    //0 等待其他同学，1 合照生成中，2 加载图片
    public void setState(int state, String url) {
        // Values other than 0, 1 and 2 change no content but still make the view visible.
        if (state == 0) {
            intoZeroState();
        } else if (state == 1) {
            intoOneState();
        } else if (state == 2) {
            this.url = url;
            loadPhoto();
        }
        setVisibility(VISIBLE);
    }

    private void intoZeroState() {
        txt.setText("手速真快！等一等其他同学吧...");
        ImageManager.getInstance(getContext()).setCompressBitmap(img, R.drawable.online_xol_business_group_photo_bscreen_bg, 4);
        dealMonkey(VISIBLE);
        dealLoadFail(GONE);
    }

    private void intoOneState() {
        txt.setText("合照生成中...");
        ImageManager.getInstance(getContext()).setCompressBitmap(img, R.drawable.online_xol_business_group_photo_bscreen_bg, 4);
        dealMonkey(VISIBLE);
        dealLoadFail(GONE);
    }

    private void loadPhoto() {
        // The waiting screen and its animations stay up until the download callback replaces them.
        intoOneState();
        ImageManager.getInstance(context).getImage(url, new ImageManager.BitmapResultListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                dealLoadFail(View.GONE);
                // dealMonkey(GONE) also hides the background img, so the next lines show it again
                // before the photo is set on it.
                dealMonkey(View.GONE);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                img.setVisibility(VISIBLE);
                Bitmap bitmap1 = ImageManager.getInstance(getContext()).getCompressBitmap(bitmap, 1);
                img.setImageBitmap(bitmap1);
            }

            @Override
            public void onFail(Drawable d) {
                dealLoadFail(View.VISIBLE);
                dealMonkey(View.GONE);
            }
        });
    }

    /**
     * The same visibility is applied to the text, background, photo and character together.
     * Animations are cancelled only for GONE; INVISIBLE leaves them running. Each VISIBLE call
     * builds and starts fresh animations, replacing the ones stored in the fields.
     */
    private void dealMonkey(int visible) {
        if (visible == View.GONE) {
            if (anim1 != null) {
                anim1.cancel();
            }
            if (anim2 != null) {
                anim2.cancel();
            }
        }
        txt.setVisibility(visible);
        img.setVisibility(visible);
        img_photo.setVisibility(visible);
        img_monkey.setVisibility(visible);
        if (visible == View.VISIBLE) {
            dealAnim();
        }
    }

    private void dealLoadFail(int visible) {
        img_load_fail.setVisibility(visible);
        txt_reload.setVisibility(visible);
        txt_load_fail.setVisibility(visible);
    }

    private void dealAnim() {
        // Moves the character 30 pixels down and, with REVERSE and INFINITE repeats, back up, so
        // one full bob lasts 2000 ms.
        anim1 = new TranslateAnimation(0, 0, 0, 30);
        anim1.setDuration(1000);
        anim1.setRepeatMode(Animation.REVERSE);
        anim1.setRepeatCount(Animation.INFINITE);
        img_monkey.startAnimation(anim1);

        // Widens the photo to 110% and back around its centre; the height scale stays 1, so only
        // the width changes.
        anim2 = new ScaleAnimation(1f, 1.1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim2.setDuration(1000);
        anim2.setRepeatMode(Animation.REVERSE);
        anim2.setRepeatCount(Animation.INFINITE);
        img_photo.startAnimation(anim2);
    }
}
