/*
 * Bottom hint bar that shows a text and hides itself after a given delay. A single Handler holds
 * the pending auto-hide, and every show or hide clears it first, so at most one timer is pending
 * at a time. The close icon notifies the callback and hides the bar, unless
 * MethodAgent.trackSwitch is set.
 */
package com.garrora.online_new_phone.newclassroom.navigation.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.online_new_phone.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class BottomHintView extends FrameLayout {
    private TextView txt;
    private ImageView img_close;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the view.
     */
    private Handler handler = new Handler();
    private CallBack callBack;

    public BottomHintView(@NonNull Context context) {
        this(context, null);
    }

    public BottomHintView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomHintView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        View mRoot = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_view_small_bottom_hint,this,true);
        txt = mRoot.findViewById(R.id.txt);
        img_close=mRoot.findViewById(R.id.img_close);
        img_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When trackSwitch is set, a tap on the close icon is only recorded: no callback
                // runs and the bar stays shown.
                if (MethodAgent.trackSwitch){
                    return;
                }
                if(callBack != null){
                    callBack.close();
                }
                hide();
            }
        });
    }

    /**
     * Cancels a pending auto-hide so that it cannot fire later. The text is left as it is.
     */
    public void hide(){
        handler.removeCallbacksAndMessages(null);
        setVisibility(GONE);
    }


    /**
     * Any earlier timer is cancelled. For example, show("a", 3000) followed 500 ms later by
     * show("b", 1000) hides the bar 1000 ms after the second call.
     */
    public void show(String text, long time) {
        setVisibility(VISIBLE);
        txt.setText(text);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The auto-hide clears the text as well, which hide() does not do.
                txt.setText("");
                setVisibility(GONE);
            }
        }, time);
    }

    /**
     * Cancels the timer without changing visibility, so the posted runnable does not run after the
     * view is dropped.
     */
    public void release(){
        handler.removeCallbacksAndMessages(null);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }



    public void setTxt(String txt) {
        this.txt.setText(txt);
    }

    public interface CallBack{
        void close();
    }
}
