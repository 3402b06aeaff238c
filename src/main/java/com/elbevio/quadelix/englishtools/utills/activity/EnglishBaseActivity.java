/*
 * Base activity for the English tools screens. Each of the three setContentView overloads calls
 * the base version first and then styles the status bar, so any way of setting content gets the
 * same styling. showTitleBarShadow attaches a touch listener that hides a given view when a
 * gesture ends. On destroy, DestroyDialogNewUtils.destroyDialpgUtils runs before the base
 * teardown.
 */
package com.elbevio.quadelix.englishtools.utills.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.bcmpt.utils.DestroyDialogNewUtils;
import com.elbevio.quadelix.viewtools.util.StatusBarUtil;

public class EnglishBaseActivity extends BaseActivity {
    /**
     * Subclasses set this to false before calling setContentView to leave the status bar
     * untouched.
     */
    public boolean isShowTransParent = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * When setLightMode returns false, a translucent view is added through StatusBarUtil instead.
     */
    private void initStatusBar() {
        if (isShowTransParent) {
            StatusBarUtil.setTransparent(this);
            if (!StatusBarUtil.setLightMode(this)) {
                StatusBarUtil.addTranslucentView(this, 255);
            }
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initStatusBar();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initStatusBar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initStatusBar();
    }


    /**
     * Shared by every touch listener this activity creates, so two touch views would overwrite
     * each other's positions.
     */
    private float mOriginPosY;
    private float mCurrentPosY;

    /**
     * The listener returns true for every event, so touchView's own click and scroll handling
     * never receives them. Only ACTION_UP has a visible effect: hideview becomes INVISIBLE
     * whatever the movement was.
     */
    public void showTitleBarShadow(View hideview, View touchView) {
        touchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        //记录Y坐标
                        mOriginPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurrentPosY = event.getY();
                        if (mCurrentPosY - mOriginPosY > 0
                                && (Math.abs(mCurrentPosY - mOriginPosY) > 25)
                        ) {
                            //向下滑动
                        } else if (mCurrentPosY - mOriginPosY < 0
                                && (Math.abs(mCurrentPosY - mOriginPosY) > 25)
                        ) {
                            if (Math.abs(mCurrentPosY - mOriginPosY) > 25) {
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        hideview.setVisibility(View.INVISIBLE);
                        break;
                }
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dialog cleanup runs while the activity is still alive, before super.onDestroy.
        DestroyDialogNewUtils.destroyDialpgUtils();
        super.onDestroy();
    }
}
