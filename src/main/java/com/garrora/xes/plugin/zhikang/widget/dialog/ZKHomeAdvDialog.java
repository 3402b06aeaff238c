/*
 * Shows a centered ad dialog with one image and a close button. Outside taps do not close it.
 * Instances come only from the nested builder, whose show() copies the image url, tap listener and
 * dismiss listener onto a new dialog before showing it. onCreate then runs initView, which reads
 * those fields, so they must be set before show(). The image is loaded through Glide and the
 * ImageView is resized to the image's aspect ratio. If loading fails, the bundled placeholder is
 * used at its own size. Tapping the image dismisses the dialog and notifies the caller; the close
 * button only dismisses.
 */
package com.garrora.xes.plugin.zhikang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.util.ZKDensityUtil;
import com.garrora.xes.plugin.zhikang.util.ZKGlideCircleTransformBg;
import com.garrora.xes.plugin.zhikang.util.ZKScreenUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class ZKHomeAdvDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private ImageView live_image;
    private ImageView close_window;
    private String image_url;
    private EnterClickListener onclickLinstener;

    /**
     * Both constructors are private, so the builder below is the only way to create this dialog.
     */
    private ZKHomeAdvDialog( Context context) {
        this(context, R.style.dialogStyle);
    }

    private ZKHomeAdvDialog( Context context, int themeResId) {
        super( context, R.style.dialogStyle);
        // mContext is kept so the load callback can measure the screen width.
        this.mContext = context;
    }

    private void initView() {
        setContentView(R.layout.zk_dialog_home_adv);
        //设置dialog的显示位置
        getWindow().setGravity(Gravity.CENTER);
        close_window = findViewById(R.id.close_window);
        live_image = findViewById(R.id.live_image);
        live_image.setOnClickListener(this);
        close_window.setOnClickListener(this);

        // With a null or empty url, no load starts and live_image keeps whatever the layout gives
        // it.
        if (!TextUtils.isEmpty(image_url)) {
            // Glide applies CenterCrop, then the rounding transform with 10, and caches on disk. A
            // custom target receives the bitmap instead of the view, so the view can be sized
            // before the bitmap is set.
            Glide.with(live_image).
                    asBitmap()
                    .load(image_url)
                    .centerCrop()
                    .transform(new CenterCrop(),new ZKGlideCircleTransformBg(live_image.getContext(), 10))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.zk_home_popup)
                    .error(R.mipmap.zk_home_popup)
                    .dontAnimate()
                    .into(new SimpleTarget<Bitmap>() {
                        // Width is the screen width minus 100dp, and height is width divided by
                        // the bitmap's width/height ratio. Example: a 600x300 bitmap has ratio
                        // 2.0; on a 1080px screen at density 3, 100dp is 300px, so width is 780
                        // and height is 390.
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            //计算图片的宽高比
                            double aspectRatio = bitmap.getWidth() / (double) bitmap.getHeight();
                            //测量屏幕的宽
                            int screenWidth = ZKScreenUtils.getScreenWidth(mContext) - ZKDensityUtil.dip2px(mContext, 100);
                            //获取布局对象
                            ViewGroup.LayoutParams params = live_image.getLayoutParams();
                            //设置宽
                            params.width = screenWidth;
                            //根据图片的宽高比例计算得到适配的高度
                            params.height = (int) (screenWidth / aspectRatio);
                            //设置ImageView的布局属性
                            live_image.setLayoutParams(params);
                            //设置图片
                            live_image.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // Decodes only the placeholder's bounds, so no pixels are allocated.
                            // Height becomes decoded width divided by ratio, which is the decoded
                            // height: 900x600 gives ratio 1.5 and 900/1.5 = 600. Width keeps its
                            // layout value.
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            //这个是设置仅仅解码
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.zk_home_popup, options);
                            //计算图片的宽高比
                            int intWidth = options.outWidth;
                            int intHeight = options.outHeight;
                            double aspectRatio = (double) intWidth / (double) intHeight;
                            //测量屏幕的宽
                            int screenWidth = intWidth;
                            //获取布局对象
                            ViewGroup.LayoutParams params = live_image.getLayoutParams();
                            //根据图片的宽高比例计算得到适配的高度
                            params.height = (int) (screenWidth / aspectRatio);
                            live_image.setLayoutParams(params);
                            // This target does not display errorDrawable, so the placeholder is
                            // set here.
                            live_image.setImageResource(R.mipmap.zk_home_popup);

                        }
                    });
        }
        // Only outside touches are blocked; the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show(), which is why the builder sets the url and listener
        // before calling it.
        initView();

    }

    private void setImageUrl(String image_url){
        this.image_url = image_url;
    }
    private void setOnclickLinstener(EnterClickListener onclickLinstener){
        this.onclickLinstener = onclickLinstener;
    }

    @Override
    public void onClick(View view) {
        // The click is reported first. When trackSwitch is on, the method returns before
        // dismissing or calling back, so both views do nothing in that mode.
        MethodAgent.onViewClicked(view);
        MethodAgent.visualizedOnViewClicked(view);
        if (MethodAgent.trackSwitch){
            return;
        }
        int i = view.getId();
        if (i == R.id.live_image) {
            dismiss();

            // The tap listener is optional; the dialog closes whether or not one was set.
            if (onclickLinstener != null) {
                onclickLinstener.onClick();
            }

        } else if (i == R.id.close_window) {
            dismiss();

        }
    }

    /**
     * Holds settings until show(). Each show() builds a new dialog, so calling it twice opens two
     * dialogs.
     */
    public static class builder{
        private Context context;
        private DialogInterface.OnDismissListener onDismissListener;
        private String image_url;
        private EnterClickListener onclickLinstener;

        public builder(Context context){
            this.context = context;
        }

        public builder setImageUrl(String image_url){
            this.image_url = image_url;
            return this;
        }
        public builder setOnclickLinstener(EnterClickListener onclickLinstener){
            this.onclickLinstener = onclickLinstener;
            return this;
        }
        public builder setOndismissLinstener(DialogInterface.OnDismissListener onDismissListener){
            this.onDismissListener = onDismissListener;
            return this;
        }

        public void show(){
            ZKHomeAdvDialog zkHomeAdvDialog = new ZKHomeAdvDialog(context);
            zkHomeAdvDialog.setImageUrl(image_url);
            zkHomeAdvDialog.setOnclickLinstener(onclickLinstener);
            zkHomeAdvDialog.setOnDismissListener(onDismissListener);
            zkHomeAdvDialog.show();
        }
    }

    /**
     * Called only for taps on the ad image, after the dialog is dismissed; no view or data is
     * passed.
     */
    public interface EnterClickListener {
        void onClick();
    }
}
