/*
 * Drives a slide-in "more" side panel for playback, paired with a full-screen backdrop that closes
 * the panel when tapped. The constructor inflates the subclass layout into the given container. It
 * then calls the subclass's intViews, which must assign moreSetView and viewTouchClose, and only
 * then wires the click listeners. Opening and closing share an open/closed state and two
 * translationX animators. The backdrop's visibility also serves as the public "is shown" flag.
 */
package com.garrora.xol.online.playback.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.xol.newclass.newclassroom.navigation.mode.NavigationTrackLogic;
import com.garrora.xol.newclass.newclassroom.navigation.viewcontrol.AbNavigationScreencastBackView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;

public abstract class AbPlaybackMoreViewControl implements View.OnClickListener {

    /**
     * Only equality of these codes matters; closeMoreSetView animates only from OPEN_STATE.
     */
    private static final int CLOSE_STATE = 1000;
    private static final int OPEN_STATE = 1001;
    /**
     * Slide time in milliseconds, used for both open and close.
     */
    private static final int ANIM_DURATION = 300;

    public AbNavigationScreencastBackView pbMirrorCastView;
    public View moreSetView;
    protected Context mContext;
    protected View viewTouchClose;

    private int moreSetState = CLOSE_STATE;
    private ObjectAnimator moreSetStartAnim;
    private ObjectAnimator moreSetCloseAnim;
    private HashMap<String, String> trackMap = new HashMap<>();

    public AbPlaybackMoreViewControl(Context context, ViewGroup contentView) {
        mContext = context;
        initView(context, contentView);
    }

    /**
     * Order matters: the layout must be inflated before intViews can look up its views, and
     * initListener dereferences the two views that intViews sets.
     */
    private void initView(Context context, ViewGroup contentView) {
        mContext = context;
        View.inflate(context, getContentLayout(), contentView);
        trackMap.put("more_list_state", "1");
        intViews(contentView);
        initListener();
    }

    private void initListener() {
        // closeMoreSetView hides the backdrop too; this handler also hides it after starting the
        // close.
        viewTouchClose.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            closeMoreSetView();
            viewTouchClose.setVisibility(View.GONE);
        });
        moreSetView.setOnClickListener(this);
    }

    /**
     * Any running open slide is jumped to its end, and the panel is hidden while the backdrop
     * shows. The slide is posted so getWidth returns the laid-out width: a 400-pixel panel moves
     * from translationX 400 to 0 over 300 ms and becomes visible when the animation starts.
     * Nothing happens if moreSetView is null.
     */
    public void showMoreSetView() {
        if (moreSetView != null) {
            if (moreSetStartAnim != null && moreSetStartAnim.isStarted()) {
                moreSetStartAnim.end();
            }
            moreSetView.setVisibility(View.INVISIBLE);
            viewTouchClose.setVisibility(View.VISIBLE);
            moreSetState = OPEN_STATE;
            moreSetView.post(() -> {
                moreSetStartAnim = ObjectAnimator.ofFloat(moreSetView, "translationX",
                        moreSetView.getWidth(), 0f);
                moreSetStartAnim.setDuration(ANIM_DURATION);
                moreSetStartAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        moreSetView.setVisibility(View.VISIBLE);
                    }
                });
                moreSetStartAnim.start();
            });
            // 统计点击展开更多的次数
            NavigationTrackLogic.trackClickMore(trackMap);

        }
    }

    /**
     * Reads the backdrop, not the panel, so this turns false as soon as closing starts, before the
     * slide-out ends.
     */
    public boolean isShowMoreView(){
      return   viewTouchClose.getVisibility() == View.VISIBLE;
    }

    public void closeMoreSetView() {
        if (moreSetView != null) {
            if (moreSetCloseAnim != null && moreSetCloseAnim.isStarted()) {
                // 防抖处理，动画执行时不再响应点击
                return;
            }
            // Only animate when the panel is open. Closing hides only the backdrop; it slides the
            // panel off by its own width.
            if (moreSetState == OPEN_STATE) {
                moreSetView.post(() -> {
                    moreSetCloseAnim = ObjectAnimator.ofFloat(moreSetView, "translationX", 0f,
                            moreSetView.getWidth());
                    moreSetCloseAnim.setDuration(ANIM_DURATION);
                    moreSetCloseAnim.start();
                });
            }
            viewTouchClose.setVisibility(View.GONE);
            // Setting the closed state here means a second call right after the first does not
            // animate again.
            moreSetState = CLOSE_STATE;
        }
    }


    /**
     * Subclass hook called from the constructor; it must assign moreSetView and viewTouchClose
     * from the inflated content.
     */
    public abstract void intViews(ViewGroup contentView);

    public abstract int getContentLayout();

    public  void initMiracastViewAndShow(){

    }

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
        }
    }
}
