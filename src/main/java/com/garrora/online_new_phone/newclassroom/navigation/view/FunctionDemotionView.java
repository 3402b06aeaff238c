/*
 * Popup that points a caret at a target view and offers a button to dismiss it. On each size
 * change, reLayoutCaretView moves the caret so that it sits horizontally centred under the target.
 * setTargetView must be called before this view is first laid out. A tap on the button calls
 * onKnow on the callback unless MethodAgent.trackSwitch is set.
 */
package com.garrora.online_new_phone.newclassroom.navigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.online_new_phone.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class FunctionDemotionView extends FrameLayout {
    private View mTargetView;
    private ImageView mViewCaret;
    private TextView txt_know;
    private CallBack callBack;

    public FunctionDemotionView(@NonNull Context context) {
        this(context, null);
    }

    public FunctionDemotionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public FunctionDemotionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        View mRoot = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_phone_view_function_demotion,this,true);
        txt_know = mRoot.findViewById(R.id.txt_know);
        mViewCaret = mRoot.findViewById(R.id.iv_caret);
        txt_know.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When trackSwitch is set, the tap is only recorded and onKnow is not called.
                if (MethodAgent.trackSwitch){
                    return;
                }
                if (callBack != null) {
                    callBack.onKnow();
                }
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reLayoutCaretView();
    }

    public void setTargetView(View mTargetView) {
        this.mTargetView = mTargetView;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Example: the target is at screen x 500 with width 80, so its half-width is 40. The caret is
     * 20 wide, so its half-width is 10. This view is at screen x 100. The margin is 500 - 100 +
     * (40 - 10) = 430, which puts the caret's centre at 440, the same as the target's centre in
     * this view.
     */
    private void reLayoutCaretView(){
        int mTargetViewWidth = mTargetView.getWidth() >> 1;
        int mCaretViewWidth = mViewCaret.getWidth() >> 1;
        int[] location = new int[2];
        mTargetView.getLocationOnScreen(location);
        int x = location[0];
        this.getLocationOnScreen(location);
        x = x - location[0] + (mTargetViewWidth - mCaretViewWidth);
        // The cast requires the caret's parent in the inflated layout to be a ConstraintLayout.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mViewCaret.getLayoutParams();
        lp.setMarginStart(x);
        // The call is posted because this runs from onSizeChanged, during layout, and
        // setLayoutParams requests a new layout.
        post(() -> mViewCaret.setLayoutParams(lp));
    }

    public interface CallBack {
        void onKnow();
    }
}
