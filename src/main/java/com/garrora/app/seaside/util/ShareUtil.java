/*
 * Shows a bottom-anchored share dialog whose four platform buttons each send the same prepared
 * ShareAction, plus a cancel button. The overloads take title, description, image and link from
 * the global ActivitiesBean, a given ActivitiesBean or a payment-success share, then pass them to
 * the full builder. A static weak reference tracks the newest dialog so closeShareDialog can
 * dismiss it from elsewhere, and the dismiss listener clears it.
 */
package com.garrora.app.seaside.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.UserGlobalState;
import com.garrora.app.seaside.bean.ActivitiesBean;
import com.garrora.app.seaside.bean.course.PaySuccessBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.ref.WeakReference;

public class ShareUtil {

    /**
     * Only the most recently created dialog is kept, weakly, until it is dismissed;
     * closeShareDialog dismisses that one.
     */
    private static WeakReference<Dialog> dialogRef;
    public static final String ERROR_WEIXIN_NOT_INSTALL = "weixin not install";
    public static final String ERROR_QQ_NOT_INSTALL = "qq not install";


    /**
     * Shows nothing when no global ActivitiesBean is set.
     */
    public static void createShareDialog(Activity context, UMShareListener umShareListener) {
        if (UserGlobalState.INSTANCE.getActivitiesBean() != null) {
            createShareDialog(context, UserGlobalState.INSTANCE.getActivitiesBean(), umShareListener);
        }
    }

    public static void createShareDialog(Activity context, ActivitiesBean activitiesBean, UMShareListener umShareListener) {
        if (activitiesBean != null) {
            createShareDialog(context, activitiesBean.getShare_title(), activitiesBean.getDescription(),
                    activitiesBean.getShare_img(), activitiesBean.getUrl(), umShareListener);
        }
    }

    /**
     * Also shows nothing unless the global ActivitiesBean is set, even though the text comes from
     * share, which must then be non-null.
     */
    public static void createShareDialog(Activity context, UMShareListener umShareListener, PaySuccessBean.Share share) {
        if (UserGlobalState.INSTANCE.getActivitiesBean() != null) {
            createShareDialog(context, share.getTitle(), share.getDesc(),
                    share.getImg(), share.getLink(), umShareListener);
        }
    }

    public static void createShareDialog(Activity context, String title, String description, String image, String url, UMShareListener umShareListener) {
        // Built once per dialog; each button only changes the platform before sharing, and the
        // callback receives the share result.
        final ShareAction shareAction = new ShareAction(context)
                .withTitle(title)
                .withText(description)
                .withTargetUrl(url)
                .withMedia(new UMImage(context, image))
                .setCallback(umShareListener);
        LayoutInflater inflater = LayoutInflater.from(SeaApplication.applicationContext);
        View v = inflater.inflate(R.layout.dialog_share, null);
        // The dialog takes the Activity context, which a dialog window needs; only the layout
        // inflation uses the application context.
        final Dialog dialog = new Dialog(context, R.style.FullWidthDialogStyle);
        // Replaces any earlier reference, so an older dialog still on screen can no longer be
        // closed through closeShareDialog.
        dialogRef = new WeakReference<>(dialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(v);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The identity check clears the reference only for the tracked dialog, so
                // dismissing an older dialog does not drop a newer one.
                if (dialogRef != null && dialogRef.get() == dialogInterface) {
                    dialogRef = null;
                }
            }
        });

        v.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the click handling for tracing.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        v.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Sharing does not dismiss the dialog; it stays open until cancel,
                // closeShareDialog or another dismissal.
                shareAction.setPlatform(SHARE_MEDIA.QQ).share();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        v.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).share();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        v.findViewById(R.id.ll_wechat_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        v.findViewById(R.id.ll_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                shareAction.setPlatform(SHARE_MEDIA.QZONE).share();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialog.show();
    }

    /**
     * Does nothing when no dialog is tracked or the tracked one has been garbage collected.
     */
    public static void closeShareDialog(){
        Dialog dialog = dialogRef != null ? dialogRef.get() : null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
