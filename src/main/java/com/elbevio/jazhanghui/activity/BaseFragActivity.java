/*
 * Fragment-activity counterpart of the base screen with the same title-bar, back-button and
 * progress-dialog helpers. Each setContentView calls the overridable initTitleBar, so a subclass
 * can change how the bar is built, and taps on bar items arrive at handleToolbarAction. The
 * private progress dialog comes from CommonUtils.myProgressDialog in onCreate. After that it is
 * driven directly, through a counter of nested loads, or through showLoadingDialog, which can
 * replace it. Title helpers need setContentView to have run first.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbevio.jazhanghui.R;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.view.LoadingDialog2;
import com.elbevio.jazhanghui.view.TitleBar;

public abstract class BaseFragActivity extends WrappedFragmentActivity implements OnTitleBarSelectListener {
    protected String tag;
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Created with the activity, so it posts to the looper of the thread that constructs it.
     */
    protected Handler handler = new Handler();
    protected TitleBar titleBar;
    /**
     * Private here, so subclasses reach the dialog only through the show and hide methods below.
     */
    private Dialog progressDialog;
    public static final int BACK_BUTTON_ID = 1;

    private int loadingCount=0;

    public BaseFragActivity() {
        super();
        this.context = this;
    }

    @Override
    public void onTitleBarSelect(View view, int position) {
        handleToolbarAction(view, position);
    }

    /** 标题栏上编号为position的视图被点了；返回按钮关闭页面，子类处理自己的编号 */
    public void handleToolbarAction(View view, int position) {
        switch (position) {
            case BACK_BUTTON_ID:
                try {
                    finish();
                } catch (Throwable e) {
                    // A failure in finish is logged under the class-name tag and not rethrown.
                    CommonUtils.log(tag, "exception happened");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the log tag is ready for anything the superclass does
        // during creation.
        tag = this.getClass().getSimpleName();

        super.onCreate(savedInstanceState);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        progressDialog = CommonUtils.myProgressDialog(this);
        
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void startActivityForResult(Intent intent, final int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload calls initTitleBar after the content is in place, and each call replaces
        // the previous TitleBar.
        initTitleBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initTitleBar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initTitleBar();
    }

    protected void initTitleBar() {
        titleBar = new TitleBar(this, this);
    }

    public void showTitleBar() {
        // This has no null check, so calling it before setContentView throws.
        titleBar.setVisible(true);
    }

    public void hideTitleBar() {
        titleBar.setVisible(false);
    }

    public void showProgressDialog() {
        // Shows only an existing dialog that is not already up, and never while the activity is
        // finishing. Exceptions from show are not caught here.
        if (progressDialog != null && !progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    protected void showLoading(){
        loadingCount++;
        showProgressDialog();
    }

    protected void hideLoading(){
        loadingCount--;
        // Hides once the count of open loads reaches zero or below. Two showLoading calls need two
        // hideLoading calls.
        if(loadingCount <=0){
            hideProgressDialog();
        }
    }

    @Override /** 开始激活 */
    protected void onStart() {
        super.onStart();
    }

    @Override
    /** 恢复激活 */
    protected void onResume() {
        super.onResume();
    }

    @Override
    /** 停止激活 */
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadEnd() {
        super.onLoadEnd();
        // Hides the dialog whatever loadingCount holds.
        hideProgressDialog();
    }

    /** 添加返回图片 */
    protected void addBackArrow() {
        ImageView image = new ImageView(this);
        image.setImageResource(R.drawable.arrow_left);

        image.setPadding(DensityUtil.dip2px(10), DensityUtil.dip2px(14), DensityUtil.dip2px(30), DensityUtil.dip2px(14));

        // Uses BACK_BUTTON_ID and a full-height layout, so a tap finishes the screen. The
        // 10/14/30/14 dp padding is kept.
        addLeftViewWithParams(image, BACK_BUTTON_ID, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** 添加返回图片 灰色 */
    protected void addGrayBackArrow() {
        ImageView image = new ImageView(this);
        image.setImageResource(R.drawable.arrow_left_gray);
        image.setPadding(DensityUtil.dip2px(10), DensityUtil.dip2px(14), DensityUtil.dip2px(30), DensityUtil.dip2px(14));

        // On the right side, but with BACK_BUTTON_ID, so it closes the screen too.
        addRightView(image, BACK_BUTTON_ID);
    }

    /** 设置标题 */
    protected void setTitleRes(int id) {
        if (titleBar != null) {
            titleBar.setTitle(id);
        }
    }

    /** 设置标题 */
    protected void setTitleBarRes(int id, int pos) {
        if (titleBar != null) {
            titleBar.setTitle(id, pos);
        }
    }

    /** 添加左侧视图 */
    protected void addLeftView(View v, int id) {
        // Padding of 30dp left and 10dp right is applied even with no title bar, replacing the
        // caller's padding.
        v.setPadding(DensityUtil.dip2px(30),0,DensityUtil.dip2px(10),0);
        if (titleBar != null) {
            titleBar.addLeftView(v, id);
        }
    }

    /** 添加左侧视图 */
    protected void addLeftViewWithParams(View v, int id, LinearLayout.LayoutParams params) {
        if (titleBar != null) {
            titleBar.addLeftView(v, id, params);
        }
    }

    /** 设置右侧按钮 */
    protected void setRightRes(int id, int pos) {
        if (titleBar != null) {
            titleBar.setRight(id, pos);
        }
    }

    /** 标题栏右侧加一个操作视图，点了以id报告给handleToolbarAction */
    protected void addActionView(View v, int id) {
        // The id passed here is the one handleToolbarAction receives; hideActionView and
        // showActionView refer to the same id.
        addRightView(v, id);
    }

    protected void hideActionView(int id) {
        if (titleBar != null) {
            titleBar.setItemVisible(id, false);
        }
    }

    protected void showActionView(int id) {
        if (titleBar != null) {
            titleBar.setItemVisible(id, true);
        }
    }

    /** 添加右侧视图 */
    protected void addRightView(View v, int id) {
        if (titleBar != null) {
            titleBar.addRightView(v, id);
        }
    }

    protected void addRightViewWithPadding(View v,int id,int left,int top, int right,int bottom) {
        // The four values are used as raw pixels, and they are applied even when there is no title
        // bar.
        v.setPadding(left, top, right, bottom);
        if (titleBar != null) {
            titleBar.addRightView(v, id);
        }
    }
    
    /** 添加右侧视图 */
    protected void addRightViewWithParams(View v, int id, LinearLayout.LayoutParams params) {
        if (titleBar != null) {
            titleBar.addRightView(v, id, params);
        }
    }

    protected void addRightViewPadded(View v, int id) {
        if (titleBar != null) {
            // Padding only when a title bar exists; the view goes in through addExtraView.
            v.setPadding(DensityUtil.dip2px(10), 0, DensityUtil.dip2px(20), 0);
            titleBar.addExtraView(v, id);
        }
    }
    /** 设置右侧按钮 */
    protected void setRightTextRes(int id) {
        if (titleBar != null) {
            titleBar.setRightText(id);
        }
    }

    /** 设置右侧按钮 */
    protected void setRightButtonRes(int id) {
        if (titleBar != null) {
            titleBar.setRightButton(id);
        }
    }

    /** 设置副标题 */
    protected void setSubtitleRes(int id) {
        if (titleBar != null) {
            titleBar.setSubtitle(id);
        }
    }

    /** 设置返回按钮 */
    protected void setBackButtonRes(int id) {
        if (titleBar != null) {
            titleBar.setBackButton(id);
        }
    }

    /** 设置标题栏文本 */
    public void setTitleText(String s) {
        // No null check: setContentView must come first.
        titleBar.setTitle(s);
    }

    public void clearTitleBar() {
        titleBar.clear();
    }

    public void refreshTitleBar() {
        titleBar.refresh();
    }

    /** 标题文字的字号（sp） */
    public void setTitleTextSize(float textSize) {
        // TextView.setTextSize with a single float reads the value as sp.
        titleBar.getTitleView().setTextSize(textSize);
    }

    public void setTitleTextSize(int id,float textSize) {
        titleBar.setTextSize(id,textSize);
    }

    public void setTitleColorRes(int colorId) {
        if (titleBar != null) {
            titleBar.setTitleColor(colorId);
        }
    }

    public void setTitleDrawables(int left,int top,int right,int bottom) {
        if (titleBar != null) {
            // Drawable resource ids; 0 leaves that side empty.
            titleBar.getTitleView().setCompoundDrawablesWithIntrinsicBounds(left,top,right,bottom);
        }
    }

    public void setTitleDrawableObjects(Drawable left,Drawable top,Drawable right,Drawable bottom) {
        if (titleBar != null) {
            titleBar.getTitleView().setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
    }

	public void showLoadingDialog(Context context, CharSequence message, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {

		// Replaces the field whenever no dialog is showing, so later show, hide and forceHide
		// calls act on the LoadingDialog2.
		if(progressDialog == null || (progressDialog != null && !progressDialog.isShowing())){
			progressDialog = LoadingDialog2.show(context, message, cancelable, cancelListener);
		}
	}
	
	public void forceHideProgressDialog() {
		// Dismisses even while the activity is finishing, and leaves loadingCount as it is.
		if(progressDialog != null && progressDialog.isShowing()){
			progressDialog.dismiss();
		}
		
	}

}
