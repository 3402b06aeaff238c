/*
 * A LinearLayout that shows a certificate image inside a DialogLayer. init inflates the layout
 * into itself and picks a tracking client type; setData loads the image with Glide, wires the
 * close button to the dialog, and on long press records a tracking event and saves the shown
 * bitmap to the device, toasting success or failure.
 */
package com.elbevio.quadelix.subjectivequestion.photo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.share.XesShareTool;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.subjectivequestion.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import per.goweii.anylayer.DialogLayer;

/**
 * 说明：获得纠错证书图片弹窗
 */

public class PictureCorrectCertDialog extends LinearLayout {

    private ImageView imgCorrectCert;
    private TextView tvCertDesc;
    private ImageView btnCloseDialog;

    /**
     * Tracking parameters, filled once in init and sent with every long-press event; only
     * clienttype is ever put in.
     */
    private Map<String, String> dataTrack = new HashMap<>();

    public PictureCorrectCertDialog(Context context) {
        super(context);
        init(context);
    }
    public PictureCorrectCertDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PictureCorrectCertDialog(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public PictureCorrectCertDialog(Context context, AttributeSet attrs,int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context) {
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.subjective_dialog_pic_correct_cert, this, true);
        imgCorrectCert = inflate.findViewById(R.id.image_correct_cert);
        tvCertDesc = inflate.findViewById(R.id.text_cert_desc);
        btnCloseDialog = inflate.findViewById(R.id.button_close_dialog);

        // clienttype is 2 for the XES app type and 5 for any other.
        if (AppUtils.getAppType() == AppUtils.APP_TYPE.XES) {
            dataTrack.put("clienttype", "2");//客户端类型
        } else {
            dataTrack.put("clienttype", "5");//客户端类型
        }
    }

    public void setData(String data, DialogLayer dialogLayer,Context context) {
        // Glide loads data asynchronously, so until it finishes the ImageView may hold no bitmap.
        Glide.with(this).load(data).into(imgCorrectCert);
        btnCloseDialog.setOnClickListener(v -> dialogLayer.dismiss());

        // 保存图片
        imgCorrectCert.setOnLongClickListener(v -> {
            // 埋点 click_P6xxpRzw
            TrackAgent.getInstance().track("click", "click_P6xxpRzw",
                    "013_4679", "", dataTrack);

            // Reading and saving run on an IO thread; onNext fires only when the view holds a
            // BitmapDrawable, so a long press with any other drawable completes without a toast.
            Observable.<Bitmap>create(emitter -> {
                final Drawable drawable = imgCorrectCert.getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    XesShareTool.saveBitmap(context, bitmap);
                    emitter.onNext(bitmap);
                }
                emitter.onComplete();
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Bitmap bitmap) {
                    // observeOn delivers this on the main thread, so the toast can be shown
                    // directly.
                    ToastUtil.showToastLong(context,"图片已经保存到本地");
                }

                @Override
                public void onError(Throwable e) {
                    // Any exception from the drawable lookup or XesShareTool.saveBitmap ends up
                    // here.
                    ToastUtil.showToastLong(context,"图片保存失败");
                }

                @Override
                public void onComplete() {
                }
            });
            // Returning false leaves the long press unconsumed, so the view may still treat it as
            // a click when released.
            return false;
        });

    }
}
