/*
 * Base for dialogs that inflate their own layout, size their window as a fraction of the screen,
 * and resize themselves when the screen height changes. The constructor builds the content from
 * subclass hooks. onCreate sizes the window and registers a settings observer, and dismiss
 * unregisters that observer. Both the observer callback and a regained window focus schedule a
 * resize 600 ms later on the main thread, through one shared disposable container.
 * lastScreenHeight records the height last applied, so the focus path only resizes when the height
 * really changed. show applies optional window tinting and passes the subclass views to eye
 * protection.
 */
package com.elbevio.business.activitydialog.base;

import android.app.Dialog;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.resource.eyes.EyeProtection;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseXDialog extends Dialog {
    /**
     * Shared by the observer callback and the focus handler. Each of them clears it before adding
     * a new timer, so only the latest pending resize can fire.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ContentObserver mContentObserver;
    protected Context mContext;
    protected Window window;
    /**
     * Height in pixels that setSize last used; the focus handler compares fresh readings against
     * it.
     */
    private int lastScreenHeight;

    public BaseXDialog(Context context) {
        this(context, 0);
    }

    public BaseXDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        window = getWindow();
        //写入布局
        View view = getLayoutInflater().inflate(getLayoutId(), null, false);
        window.setContentView(view);
        window.setWindowAnimations(getAnimations());
        initView();
        setTransluteWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSize();
        // Exceptions while creating the timer or registering the observer are printed and
        // swallowed, so the dialog still opens with the size set above.
        try {
            //监听系统导航栏的跟随
            Flowable<Long> flowable = Flowable.timer(600, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            // The Handler is bound to the looper of the thread calling onCreate, so onChange runs
            // there. Each change cancels any pending timer, so a burst of changes gives one
            // setSize 600 ms after the last one.
            mContentObserver = new ContentObserver(new Handler()) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange);
                    compositeDisposable.clear();
                    compositeDisposable.add(flowable.subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            setSize();
                        }
                    }));
                }
            };
            // The true argument also reports changes to URIs below this settings key.
            mContext.getContentResolver().registerContentObserver(Settings.System.getUriFor("navigationbar_is_min"), true, mContentObserver);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {//获取到焦点后重新取值
            Flowable<Long> flowable = Flowable.timer(600, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // Cancels a pending resize from either path before the new one is scheduled.
            compositeDisposable.clear();
            compositeDisposable.add(flowable.subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    int screenHeight = getScreenHeight();
                    // Skips the layout pass when the height is unchanged. If getScreenHeight fails
                    // it returns 0, which differs from any real height and forces a resize.
                    if (lastScreenHeight != screenHeight) {
                        setSize();
                        lastScreenHeight = screenHeight;
                    }
                }
            }));
        }
    }

    /**
     * Reads the current display size and sets the window width and height as fractions of it, then
     * applies the gravity. For example, a 1080 x 2340 screen with getLayoutWidth() 0.8 and
     * getLayoutHeight() 0.5 gives 864 x 1170; the casts truncate toward zero. It also stores the
     * height, so a later focus check against the same height does nothing.
     */
    private void setSize() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        lastScreenHeight = screenHeight;
        window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (screenWidth * getLayoutWidth());
        // A height fraction of 0 leaves the window's existing height untouched instead of
        // collapsing it.
        if (getLayoutHeight() != 0) {
            layoutParams.height = (int) (screenHeight * getLayoutHeight());
        }
        window.setAttributes(layoutParams);
        window.setGravity(getLayoutPosition());
    }

    private int getScreenHeight() {
        try {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 0 is returned only when reading the display throws.
        return 0;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mContext != null) {
            if (null != mContentObserver) {
                // Stops the callbacks that onCreate registered once the dialog is gone.
                mContext.getContentResolver().unregisterContentObserver(mContentObserver);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Any failure in tinting or eye protection is printed and does not undo the show.
        try {
            if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()){
                XesGrayPageManager.getInstance().setGrayWithTargetWindow(getWindow());
            }
            EyeProtection.trySetEyeProtectionColor(getEyeProtectionView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTransluteWindow() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }


    /**
     * Views passed to EyeProtection.trySetEyeProtectionColor on every show.
     */
    public abstract List<View> getEyeProtectionView();

    /*
     * 宽度
     * */
    public float getLayoutWidth() {
        return 1f;
    }

    /*
     * 高度
     * */
    public float getLayoutHeight() {
        return 1f;
    }

    /*布局位置
     * */
    public int getLayoutPosition() {
        return Gravity.RIGHT | Gravity.TOP;
    }

    /*
     * 布局方式
     * */
    public int getLayoutId() {
        return 0;
    }

    /*
     * 入场出场*/
    public int getAnimations() {
        return 0;
    }

    /*
     * 控件
     * */
    public void initView() {

    }


}
