/*
 * Builds a centered confirmation dialog from dialog_common. It has a title, an optional editable
 * message, an optional picture, and either one button or an ok/cancel pair. The plain setters only
 * store title, content, image and flags, and initView later reads them to fill the views, so they
 * must be called before initView runs. The button-text and visibility setters write to the views
 * directly. Every button reports the click to MethodAgent, calls ItemClick if one is set, then
 * dismisses.
 */
package com.garrora.xes.xeslogin.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.xeslogin.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class CustomDialog extends BaseDialog {

    TextView mTvTitle;
    EditText mTvInfo;
    Button mBtnDialogCancel;
    Button mBtnDialogOk;
    Button mBtnDialogOnly;
    ImageView dialogImage;
    LinearLayout mLlLayoutOne;
    LinearLayout mLlLayoutTwo;
    private String title;
    private String content;
    private ItemClick itemClick;
    private int image;
    private String imageUrl;
    /**
     * Defaults to true, so a picture is shown unless setImgVisible(false) is called before
     * initView.
     */
    private boolean imgVisible = true;//是否显示图片

    public CustomDialog(Context context) {
        super(context, R.style.dialogStyle);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common;
    }


    private boolean isCancel = false;//是否可取消

    private boolean hasCancel = true;//是否有取消按钮 默认true

    /**
     * Binds every view field; until this runs they are all null, which is why the text and
     * visibility setters further down check for null.
     */
    private void findView() {
        mTvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        mTvInfo = (EditText) findViewById(R.id.tv_dialog_info);
        mLlLayoutTwo = (LinearLayout) findViewById(R.id.layout_dialog_two);
        mBtnDialogCancel = (Button) findViewById(R.id.btn_dialog_cancel);
        mBtnDialogOk = (Button) findViewById(R.id.btn_dialog_ok);
        mLlLayoutOne = (LinearLayout) findViewById(R.id.layout_dialog_one);
        mBtnDialogOnly = (Button) findViewById(R.id.btn_dialog_only);
        dialogImage = (ImageView) findViewById(R.id.img_dialog);
    }

    @Override
    public void initView() {

        findView();
        mTvTitle.setText(title);
        // TextUtils.isEmpty treats both null and "" as empty, so a dialog without content removes
        // the message view instead of showing a blank box.
        if (TextUtils.isEmpty(content)) {
            mTvInfo.setVisibility(View.GONE);
        } else {
            mTvInfo.setText(content);
        }

        if (imgVisible) {
            dialogImage.setVisibility(View.VISIBLE);
            // A URL takes priority over the resource id: a non-null URL goes to ImageLoaderManager
            // together with xeslogin_activities. Otherwise the id stored by setImage is used,
            // which is 0 if setImage was never called.
            if (imageUrl != null) {
                ImageLoaderManager.getInstance().loadImage(imageUrl, R.mipmap.xeslogin_activities, dialogImage);
            } else {
                dialogImage.setImageResource(image);
            }
        } else {
            dialogImage.setVisibility(View.GONE);
        }
        // Exactly one of the two button rows is visible: hasCancel true shows layout_dialog_two
        // and hides layout_dialog_one, false does the reverse.
        if (hasCancel) {
            mLlLayoutOne.setVisibility(View.GONE);
            mLlLayoutTwo.setVisibility(View.VISIBLE);
        } else {
            mLlLayoutOne.setVisibility(View.VISIBLE);
            mLlLayoutTwo.setVisibility(View.GONE);
        }

        // The single button and the ok button both end in ItemClick.ok(), so the callback cannot
        // tell which row was tapped; it runs before dismiss().
        mBtnDialogOnly.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (itemClick != null) {
                itemClick.ok();
            }
            dismiss();
        });
        mBtnDialogOk.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (itemClick != null) {
                itemClick.ok();
            }
            dismiss();
        });

        // Cancel calls ItemClick.cancel() before dismissing; with no callback set the tap only
        // closes the dialog.
        mBtnDialogCancel.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (itemClick != null) {
                itemClick.cancel();
            }
            dismiss();
        });
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> view = new ArrayList<>();
        view.add(findViewById(R.id.update_root_layout));
        return view;
    }

    /**
     * Ties outside-touch dismissal to the cancelable flag so both are switched on or off together.
     */
    public void setCancelable(boolean isCancelable) {
        super.setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCancelable);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setHasCancel(boolean hasCancel) {
        this.hasCancel = hasCancel;
    }

    public void setImgVisible(boolean imgVisible) {
        this.imgVisible = imgVisible;
    }


    /**
     * Does nothing before initView because mBtnDialogOk is still null, and initView does not
     * reapply the text later.
     */
    public void setOkBtnText(String okText){
        if(this.mBtnDialogOk != null)
            this.mBtnDialogOk.setText(okText);
    }

    public void setOkBtnVisibility(int Visibility){
        if(this.mBtnDialogOk != null)
            this.mBtnDialogOk.setVisibility(Visibility);
    }

    public void setCancelBtnText(String cancelText){
        if(this.mBtnDialogCancel != null)
            this.mBtnDialogCancel.setText(cancelText);
    }

    public void setCancelBtnVisibility(int Visibility){
        if(this.mBtnDialogCancel != null)
            this.mBtnDialogCancel.setVisibility(Visibility);
    }

    public void setOnlyBtnText(String text){
        if(this.mBtnDialogOnly != null)
            this.mBtnDialogOnly.setText(text);
    }

    /**
     * Unlike setTitle, which only stores the text for initView, this writes to the bound view at
     * once.
     */
    public void setTitleText(String text){
        if(this.mTvTitle != null)
            this.mTvTitle.setText(text);
    }

    public interface ItemClick {
        void ok();

        void cancel();
    }

    public TextView getmTvTitle() {
        return mTvTitle;
    }

    public void setmTvTitle(TextView mTvTitle) {
        this.mTvTitle = mTvTitle;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    @Override
    public int getAnimations() {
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

    @Override
    public int getLayoutPosition() {
        return Gravity.CENTER;
    }

}
