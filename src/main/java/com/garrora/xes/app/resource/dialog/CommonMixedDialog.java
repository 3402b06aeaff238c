/*
 * Shows an image dialog in one of two modes. With a title it lays out a top image, the title, the
 * content and an optional button; with no title it shows a full-size image. initView binds the
 * views and sizes both images from the screen width with fixed aspect ratios through a
 * ConstraintSet. Then upDateUIView fills in the text and loads the image with Glide, from a URL or
 * a drawable resource. Because setters only store fields, they take effect only if set before
 * initView runs.
 */
package com.garrora.xes.app.resource.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrora.xes.app.resource.R;
import com.garrora.xes.app.resource.widget.BorderTextView;
import com.garrora.xes.app.resource.widget.FilletImageView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class CommonMixedDialog extends BaseDialog implements View.OnClickListener {

    private String title;
    private String content;
    private String btnName;
    private ConstraintLayout csLayout;
    private ConstraintSet constraintSet;
    private FilletImageView ivDialogTop;
    private ImageView ivDialogFull;
    private TextView tvDialogTitle;
    private TextView tvDialogContent;
    private BorderTextView tvDialogBtn;

    /**
     * Drawable resource that is loaded when imgUrl is empty.
     */
    private int resImgId;
    private String imgUrl;

    /**
     * Created in initView and reused for both Glide loads; upDateUIView sets its placeholder and
     * error image.
     */
    private RequestOptions requestOptions;

    private View.OnClickListener onTopImgListener;   //上部图片点击事件监听
    private View.OnClickListener onFullImgListener;  //整体图片点击事件监听
    private View.OnClickListener onBtnClickListenr;  //按钮点击事件监听

    public CommonMixedDialog(Context context) {
        super(context, R.style.dialogStyle);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_mixed;
    }

    @Override
    public void initView() {
        //点击外部不能取消
        setCanceledOnTouchOutside(false);

        // Must exist before upDateUIView configures it.
        requestOptions = new RequestOptions();

        csLayout = findViewById(R.id.csLayout);
        tvDialogTitle = findViewById(R.id.tvDialogTitle);
        tvDialogContent = findViewById(R.id.tvDialogContent);
        tvDialogBtn = findViewById(R.id.tvDialogBtn);
        ivDialogTop = findViewById(R.id.ivDialogTop);
        ivDialogFull = findViewById(R.id.ivDialogFull);
        // The close icon has no trackSwitch check and no caller listener, so it dismisses every
        // time.
        ImageView btnDialogClose = findViewById(R.id.btnDialogClose);

        //关闭点击事件
        btnDialogClose.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            dismiss();
        });
        //上部图片点击事件
        ivDialogTop.setOnClickListener(this);
        //整体图片点击事件
        ivDialogFull.setOnClickListener(this);
        //按钮点击事件
        tvDialogBtn.setOnClickListener(this);


        //获取窗口的宽、高。
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        //获取弹窗的宽度
        int dialogWidth = outMetrics.widthPixels - dip2px(48) * 2;

        //将弹窗的高度重新计算。
        int dialogFullHeight = dialogWidth * 354 / 279;
        // Both heights derive from the dialog width, which is the screen width minus 48 dp on each
        // side. The metrics come from casting context to Activity, which throws ClassCastException
        // for any other context. Example: 1080 px at density 3 gives dip2px(48)=144 and a width of
        // 792. Integer division then gives a full height of 792*354/279=1004 and a top height of
        // 792*200/279=567.
        int dialogTopHeight = dialogWidth * 200 / 279;

        // clone copies the current constraints of csLayout, so applying the set changes only the
        // two image heights.
        constraintSet = new ConstraintSet();
        constraintSet.clone(csLayout);

        //设置上部图片高度为宽度的0.717倍
        constraintSet.constrainHeight(R.id.ivDialogTop, dialogTopHeight);
        constraintSet.constrainHeight(R.id.ivDialogFull, dialogFullHeight);

        constraintSet.applyTo(csLayout);

        // Runs last because it needs the bound views and requestOptions.
        upDateUIView();
    }


    /**
     * 更新UI
     */
    private void upDateUIView() {
        tvDialogTitle.setText(title);
        tvDialogContent.setText(content);
        tvDialogBtn.setText(btnName);

        // The button is hidden when it has no name.
        tvDialogBtn.setVisibility(TextUtils.isEmpty(btnName) ? View.GONE : View.VISIBLE);
        //如果title不为空，显示上中下结构
        ivDialogFull.setVisibility(TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);

        //如果title不为空，显示中间布局中的图片
        int defaultImg = TextUtils.isEmpty(title) ? R.drawable.popup_big_bg : R.drawable.popup_bg_small;

        // With no title, the big background is used as placeholder and error image to match
        // full-image mode; with a title, the small one is used.
        requestOptions.placeholder(defaultImg).error(defaultImg).fitCenter();

        // The same source is loaded into both image views. An empty imgUrl falls back to resImgId.
        if (TextUtils.isEmpty(imgUrl)) {
            Glide.with(context).asBitmap().load(resImgId).apply(requestOptions).into(ivDialogTop);
            Glide.with(context).asBitmap().load(resImgId).apply(requestOptions).into(ivDialogFull);
        }else{
            Glide.with(context).asBitmap().load(imgUrl).apply(requestOptions).into(ivDialogTop);
            Glide.with(context).asBitmap().load(imgUrl).apply(requestOptions).into(ivDialogFull);
        }

    }

    /**
     * 设置护眼模式需要的view，必须重写
     */
    @Override
    public List<View> getEyeProtectionView() {
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.csLayout));
        return views;
    }

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        // A set listener takes over the click and the dialog stays open, so that listener must
        // dismiss if needed. Without a matching listener, the click closes the dialog.
        int disID = v.getId();
        if (disID == R.id.ivDialogTop && onTopImgListener != null) {//上图事件监听
            onTopImgListener.onClick(v);
            return;
        } else if (disID == R.id.ivDialogFull && onFullImgListener != null) {  //整图事件监听
            onFullImgListener.onClick(v);
            return;
        } else if (disID == R.id.tvDialogBtn && onBtnClickListenr != null) {  //按钮事件监听
            onBtnClickListenr.onClick(v);
            return;
        }
        dismiss();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setResImgId(int resImgId) {
        this.resImgId = resImgId;
    }

    /**
     * When non-empty, this takes precedence over resImgId.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOnTopImgListener(View.OnClickListener onTopImgListener) {
        this.onTopImgListener = onTopImgListener;
    }

    public void setOnFullImgListener(View.OnClickListener onFullImgListener) {
        this.onFullImgListener = onFullImgListener;
    }

    public void setOnBtnClickListenr(View.OnClickListener onBtnClickListenr) {
        this.onBtnClickListenr = onBtnClickListenr;
    }

    /**
     * dp 转 px
     */
    public int dip2px(float dp) {
        // Uses the system density rather than the dialog context. Adding 0.5 before truncation
        // rounds to nearest: 48 dp at density 1.5 gives 72.5, which becomes 72.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public int getAnimations() {
        return 0;
    }

    @Override
    public int getLayoutPosition() {
        return 0;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }
}
