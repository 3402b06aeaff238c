/*
 * Shows one image, taken from the "url" extra, as a full-screen popup activity. The bitmap is
 * fetched through ImageManager and set on the view when it arrives. Tapping the backdrop closes
 * the popup with no transition animation. onNewIntent finishes the activity when the delivered
 * intent carries "finish" as its "finish" extra, and close() builds that intent.
 */
package com.garrora.xol.newclass.interact.ui.previewimage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * 说明：图片预览弹层
 */

public class PopupPreviewImage extends FragmentActivity {

    private LinearLayout layoutRoot;
    private ImageView ivImage;
    private String url;

    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.online_xolsc_activity_pop_pre_image);
        // The url is the only input. A missing or empty value takes the else branch, which
        // finishes at once and sets no listeners.
        url = getIntent().getStringExtra("url");
        layoutRoot = findViewById(R.id.layout_pop_pre);
        ivImage = findViewById(R.id.iv_pop_pre);

        if (!TextUtils.isEmpty(url)) {

            // The result arrives later through the listener. A null bitmap leaves the view
            // unchanged, and onFail does nothing, so a failed load shows a blank popup.
            ImageManager.getInstance(this).getImage(url, new ImageManager.BitmapResultListener() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null) {

                        ivImage.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onFail(Drawable placeholder) {

                }
            });

            // Giving the image its own click listener makes it clickable, so taps on the image are
            // consumed there and never reach the close handler on layoutRoot.
            ivImage.setOnClickListener(v -> MethodAgent.onViewClicked(v));

            // Only taps outside the image close the popup. overridePendingTransition(0, 0) comes
            // after finish() so the exit plays with no animation.
            layoutRoot.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                finish();
                overridePendingTransition(0, 0);
            });
        } else {
            finish();

        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Every other intent is ignored, so a new "url" extra does not reload the image.
        String finish_open = intent.getStringExtra("finish");
        if (TextUtils.equals(finish_open, "finish")) {
            finish();
            overridePendingTransition(0, 0);
        }
    }


    /**
     * The context is cast to FragmentActivity to turn off the transition, so callers must pass a
     * FragmentActivity.
     */
    public static void close(Context context) {
        Intent pickIntent = new Intent(context, PopupPreviewImage.class);
        pickIntent.putExtra("finish", "finish");
        context.startActivity(pickIntent);
        ((FragmentActivity) context).overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }
}
