/*
 * Bottom dialog that downloads a share image and previews it with rounded corners. It offers
 * sharing to the WEIXIN or WEIXIN_CIRCLE targets, saving to the device, or cancelling. The
 * constructor casts the context to Activity and runs initView itself, and the caller then passes
 * the image URL to setData. Glide downloads the file, and its callback shows the preview, copies
 * the file into the cache directory as mLocalFile, and only then makes the share panel visible.
 * The share buttons send the remote URL, while the save button decodes the local copy.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.common.utils.storeage.StorageUtil;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.app.resource.utils.CenterToastUtil;
import com.garrora.xes.app.share.XesShareTool;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.bean.XesShareBean;
import com.garrora.xes.app.share.listener.ShareListener;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.activitydialog.base.BaseXDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PurchaseShareImgDialog extends BaseXDialog {
    private ImageView mImageView;
    private TextView btnShareWX, btnShareCircle, btnShareDownload, btnShareCancel;
    private ConstraintLayout csl_share, csl_share_root;
    /**
     * Set only by copyToShare once the download finishes; the save button decodes this path.
     */
    private File mLocalFile;
    private String url;
    /**
     * Typed as Activity because the share tool, saveBitmap and the toasts all receive it. A
     * non-Activity context makes the constructor's cast throw ClassCastException.
     */
    private Activity mContext;

    public PurchaseShareImgDialog(Context context) {
        super(context, R.style.dialogStyle);
        mContext = (Activity) context;
        // Views are looked up here, so they exist before setData or any click handler uses them.
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_shareimg;
    }

    @Override
    public int getAnimations() {
        return R.style.bottomMenuAnimation;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> list = new ArrayList<>();
        list.add(csl_share_root);
        return list;
    }

    @Override
    public void initView() {
        mImageView = findViewById(R.id.imageView);
        btnShareWX = findViewById(R.id.btn_share_wx);
        btnShareCircle = findViewById(R.id.btn_share_circle);
        btnShareDownload = findViewById(R.id.btn_share_download);
        btnShareCancel = findViewById(R.id.btn_share_cancel);
        csl_share = findViewById(R.id.csl_share);
        csl_share_root = findViewById(R.id.csl_share_root);
        // Back presses and outside touches do nothing, so the cancel button is how this class
        // dismisses the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setListener();
    }

    /**
     * Stores the URL that the share buttons send and starts the download. Call this after
     * construction.
     */
    public void setData(String shareUrl) {
        url = shareUrl;
        onGetPurchaseShareImg(shareUrl);
    }

    private void setListener() {
        btnShareWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v); showShare(SHARE_MEDIA.WEIXIN);
            }
        });
        btnShareCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v); showShare(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        btnShareDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the cached copy rather than the URL, so it depends on the download having
                // completed.
                MethodAgent.onViewClicked(v); XesShareTool.saveBitmap(mContext, BitmapFactory.decodeFile(mLocalFile.getPath()));
            }
        });
        btnShareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v); dismiss();
            }
        });
    }

    /**
     * Logs a tracking event whose share_way is the friends label for WEIXIN and the moments label
     * for any other target, then shares the image URL. Each listener outcome except onStart shows
     * a centred toast.
     */
    private void showShare(SHARE_MEDIA share_media) {
        HashMap<String, String> data = new HashMap<>();
        data.put("share_way", share_media == SHARE_MEDIA.WEIXIN ? "微信好友" : "朋友圈");
        TrackUtil.track("14-037-002$0.0.7", data);
        XesShareBean shareBean = new XesShareBean();
        shareBean.shareImage = url;
        XesShareTool.shareImg(mContext, shareBean, share_media, new ShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                CenterToastUtil.showTips(mContext, mContext.getString(R.string.operation_succ));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // The toast text is the throwable's localized message, which can be null.
                CenterToastUtil.showTips(mContext, throwable.getLocalizedMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                CenterToastUtil.showTips(mContext, mContext.getString(R.string.cancel_share));
            }
        });
    }

    private void onGetPurchaseShareImg(final String url) {
        // downloadOnly yields the cached File instead of a decoded image, which is what
        // copyToShare needs.
        Glide.with(mContext).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // Loads the same URL again for display, with a corner radius of 4 dp converted to
                // pixels.
                ImageLoaderManager.getInstance().loadRoundedCornersImages(url,0, ScreenUtil.dip2px(mContext, 4), mImageView);
                copyToShare(resource);
                // Revealed after copyToShare, so on this path mLocalFile is already set whenever
                // the panel becomes visible.
                csl_share.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    private void copyToShare(File file) {
        // The name comes from the current time in milliseconds, so each download writes a fresh
        // file in the cache directory instead of reusing one.
        File mCopyFile = new File(StorageUtil.getIndividualCacheDirectory(mContext), System.currentTimeMillis() + ".jpg");
        FileUtil.copyFile(file, mCopyFile);
        mLocalFile = mCopyFile;
    }

}
