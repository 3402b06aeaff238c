/*
 * Gives each screen a title bar, one progress dialog and an optional error view. Each
 * setContentView builds a new TitleBar with this activity as its listener, so a tap on any
 * title-bar item comes back through onTitleBarSelect to onTopBarItemClick, where BACK_BUTTON_ID
 * finishes the screen. The progress dialog is created in onCreate and cancelled in onDestroy.
 * Between those two calls it is shown and hidden either directly, through a counter of nested
 * loads, or through the loading-dialog calls, which may swap in a new dialog object. Title helpers
 * only take effect after setContentView has run.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.R;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.view.LoadingDialog2;
import com.elbevio.jazhanghui.view.TitleBar;

/**
 * Each TitleBar is given this activity as its select listener, which is how taps reach
 * onTitleBarSelect.
 */
public abstract class BaseActivity extends WrappedActivity implements OnTitleBarSelectListener {
    protected Context context;
    protected LayoutInflater inflater;
    protected String tag;
    protected TitleBar titleBar;
    protected Dialog progressDialog;
    public static final int BACK_BUTTON_ID = 1;
    /**
     * Number of showLoading calls not yet matched by hideLoading. For example, two overlapping
     * loads call showLoading twice; the first hideLoading leaves the count at 1 and the dialog up,
     * and the second brings it to 0 and hides the dialog.
     */
    private int loadingCount=0;
    /**
     * Subclasses set this to the layout that setErrorView adds the error view into. While it is
     * null, the error view is only recorded.
     */
    public ViewGroup errorContainer;
    public View errorView;

    public BaseActivity() {
        super();
        // The activity is its own Context, so context and this refer to the same object.
        this.context = this;
    }

    @Override
    public void onTitleBarSelect(View view, int position) {
        // Subclasses override onTopBarItemClick rather than this, so ids of their own views can be
        // handled next to the back id.
        onTopBarItemClick(view, position);
    }

    /**
     * 标题栏上编号为position的视图被点了。
     */
    public void onTopBarItemClick(View view, int position) {
        switch (position) {
            case BACK_BUTTON_ID:
                try {
                    // Any Throwable from finish is swallowed, so a failure here never reaches the
                    // title bar's click handling.
                    finish();
                } catch (Throwable e) {
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the tag is already filled in while the superclass runs its
        // setup.
        tag = this.getClass().getSimpleName();

        super.onCreate(savedInstanceState);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Goes through the overridable createProgressDialog, so a subclass can supply a different
        // dialog. That override runs during this onCreate.
        progressDialog = createProgressDialog();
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
        // Every setContentView overload replaces titleBar with a fresh TitleBar. Title setters are
        // therefore only effective after this call, and settings made on the previous instance are
        // no longer reachable through titleBar. It is built here, not through the overridable
        // initTitleBar, which the sift-list screens use for their tab bar once their views exist.
        titleBar = new TitleBar(this, this);
    }

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		titleBar = new TitleBar(this, this);
	}


    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        titleBar = new TitleBar(this, this);
    }

    protected void initTitleBar() {
        titleBar = new TitleBar(this, this);
    }

    public void showProgressDialog() {
        try {
            // Shows only an existing dialog that is not already up, and never while the activity
            // is finishing. Any exception from show is dropped.
            if (progressDialog != null && !progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
        }
    }

    public void hideProgressDialog() {
        // While the activity is finishing, the dialog is left alone here; onDestroy cancels it
        // instead.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    public void showLoading(){
        loadingCount++;
        showProgressDialog();
    }

    protected void hideLoading(){
        loadingCount--;
        // Uses <= rather than == so that an extra hideLoading still hides the dialog.
        if(loadingCount <=0){
            hideProgressDialog();
        }
    }
    
    /** 创建圈圈 */
    protected Dialog createProgressDialog(){
    	return  DialogUtils.progerssDialogSigleNoClick(this);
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
        // After this, progressDialog is null, so later show and hide calls do nothing because of
        // their null checks.
        if (null != progressDialog) {
            progressDialog.cancel();
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLoadEnd() {
        super.onLoadEnd();
        // Hides the dialog whatever loadingCount holds at that moment.
        hideProgressDialog();
    }
    
    /** 添加返回图片 */
    protected void addBackArrow() {
        ImageView image = new ImageView(this);
        image.setImageResource(R.drawable.arrow_left);
        // Padding is 10dp left, 14dp top, 30dp right and 14dp bottom, which makes the tap area
        // wider than the arrow image.
        image.setPadding(DensityUtil.dip2px(10), DensityUtil.dip2px(14), DensityUtil.dip2px(30), DensityUtil.dip2px(14));
        // Registered under BACK_BUTTON_ID, so a tap finishes the screen. It goes through
        // addLeftViewWithParams, so the padding set above is not replaced, and the height fills
        // the bar.
        addLeftViewWithParams(image, BACK_BUTTON_ID, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** 标题文字 */
    protected void setTopTitle(String title) {
        setTitleText(title);
    }

    /** 加上返回按钮 */
    protected void showBackButton() {
        addBackArrow();
    }

    /** The screens' older names for the progress dialog and the back button. */
    public void showWaitting() {
        showProgressDialog();
    }

    public void dismissWaitting() {
        hideProgressDialog();
    }

    protected void enableBackButton() {
        showBackButton();
    }

    /** 标题栏右侧加一个视图，点了以id报告给onTopBarItemClick */
    protected void addTopBarRightView(View v, int id) {
        addRightView(v, id);
    }

    protected void hideTopBarItem(int id) {
        if (titleBar != null) {
            titleBar.setItemVisible(id, false);
        }
    }

    protected void showTopBarItem(int id) {
        if (titleBar != null) {
            titleBar.setItemVisible(id, true);
        }
    }

    protected boolean isNetworkConnected() {
        return CommonUtils.isNetWorkAvaiable(this);
    }

    /** 添加返回图片 灰色 */
    protected void addGrayBackArrow() {
        ImageView image = new ImageView(this);
        image.setImageResource(R.drawable.arrow_left_gray);
        image.setPadding(DensityUtil.dip2px(10), DensityUtil.dip2px(14), DensityUtil.dip2px(30), DensityUtil.dip2px(14));
        // Placed on the right side but still registered as BACK_BUTTON_ID, so a tap on it also
        // finishes the screen.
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
        // The padding is set even when there is no title bar. It replaces any padding the caller
        // set: 30dp left, 10dp right, none top or bottom.
        v.setPadding(DensityUtil.dip2px(30),0,DensityUtil.dip2px(10),0);
        if (titleBar != null) {
            titleBar.addLeftView(v, id);
        }
    }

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

    /** 添加右侧视图 */
    protected void addRightView(View v, int id) {
        if (titleBar != null) {
            titleBar.addRightView(v, id);
        }
    }

    protected void addRightViewWithParams(View v, int id, LinearLayout.LayoutParams params) {
        if (titleBar != null) {
            titleBar.addRightView(v, id, params);
        }
    }

    protected void addRightViewPadded(View v, int id) {
        if (titleBar != null) {
            // Padding is applied only when a title bar exists, and the view goes in through
            // addExtraView rather than addRightView.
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
        // This has no null check, so it needs setContentView to have run first; otherwise titleBar
        // is null and the call throws.
        titleBar.setTitle(s);
    }
    
    public void clearTitleBar() {
    	titleBar.clear();
    }
    
    public void refreshTitleBar() {
    	titleBar.refresh();
    }
    
    public TextView getTitleView() {
    	if (titleBar != null) {
    		return titleBar.getTitleView();
    	} else {
    		// Without a title bar the caller gets a new, detached TextView, so changes made to it
    		// appear nowhere on screen.
    		return new TextView(this);
    	}
    }

    public void setTitleColorRes(int colorId) {
        if (titleBar != null) {
            titleBar.setTitleColor(colorId);
        }
    }

    public void setTitleDrawablesWithPadding(int left,int top,int right,int bottom,int padding) {
        if (titleBar != null) {
            TextView tvTitle =titleBar.getTitleView();
            // Both the padding and the drawables take resource ids; an id of 0 means no drawable
            // on that side.
            tvTitle.setCompoundDrawablePadding(padding);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(left,top,right,bottom);
        }
    }

    public void setTitleDrawableObjects(Drawable left,Drawable top,Drawable right,Drawable bottom) {
        if (titleBar != null) {
            TextView tvTitle =titleBar.getTitleView();
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
    }
    
    public boolean checkNetworkAvailable() {
    	// Shows a toast and returns false when there is no connection, so a caller can just return
    	// on false.
    	if (!CommonUtils.isNetWorkAvaiable(BaseActivity.this)) {
    		DialogUtils.showToast(BaseActivity.this, "网络连接失败，请稍后再试");
    		return false;
    	} else {
    		return true;
    	}
    }
    
    public void setErrorView(View view) {
    	errorView = view;
    	ViewParent parent = view.getParent();
    	// The view is detached from any current parent first, because ViewGroup.addView throws if
    	// the child already has a parent.
    	if (parent != null && parent instanceof ViewGroup) {
    		((ViewGroup)parent).removeView(view);
    	}
    	if (null != errorContainer) {
    		errorContainer.addView(view);
    	}
    }
    
    public void removeErrorView() {
    	if (null != errorContainer && null != errorView) {
    		// Only detaches the view. errorView keeps pointing at it, so setErrorView or a later
    		// removeErrorView still see it.
    		errorContainer.removeView(errorView);
    	}
    }

	@Override
	public void showLoadingDialog(Context context, CharSequence message, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		// A new LoadingDialog2 is created whenever no dialog is showing. From then on, the field
		// points at that dialog, so showProgressDialog, hideProgressDialog and onDestroy act on
		// it.
		if(progressDialog == null || (progressDialog != null && !progressDialog.isShowing())){
			progressDialog = LoadingDialog2.show(context, message, cancelable, cancelListener);
		}
		
	}

	@Override
	public void dismissLoadingDialog() {
		// Unlike hideProgressDialog, this dismisses even while the activity is finishing. It
		// leaves loadingCount untouched.
		if(progressDialog != null && progressDialog.isShowing()){
			progressDialog.dismiss();
		}
		
	}
}
