/*
 * A header bar for an interactive guide with a back image, a title and a jump text. Every
 * constructor inflates a phone or non-phone layout into itself, chosen from AppGlobal's device
 * type. It then binds the two clickable views to a CallBack supplied later through setCallBack,
 * and setData fills the title.
 */
package com.garrora.vod_play.playback.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.vod_play.R;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class InteractTopGuideViewPad extends ConstraintLayout {

    private ImageView interact_guide_back_img;
    private TextView interact_guide_title_txv;
    private TextView interact_guide_jum_txv;
    protected View mSubRootView;
    private CallBack callBack;

    public InteractTopGuideViewPad(Context context) {
        super(context);
        this.initView();
    }

    public InteractTopGuideViewPad(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public InteractTopGuideViewPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    private void initView(){
            if(AppGlobal.getInstance().getmDeviceType().equals(DeviceType.PHONE)){
                // With attachToRoot true, inflate returns this layout itself, so mSubRootView
                // refers to this view rather than to the inflated child.
                this.mSubRootView = LayoutInflater.from(this.getContext()).inflate(R.layout.vod_play_phone_1v1_interact_top_guide, this, true);
            } else {
                // Any device type other than PHONE gets this layout.
                this.mSubRootView = LayoutInflater.from(this.getContext()).inflate(R.layout.vod_play_pad_1v1_interact_top_guide, this, true);
            }
            interact_guide_back_img = findViewById(R.id.interact_guide_back_img);
            interact_guide_title_txv = findViewById(R.id.interact_guide_title_txv);
            interact_guide_jum_txv = findViewById(R.id.interact_guide_jum_txv);
            interact_guide_back_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    // Each click is first passed to MethodAgent; while its trackSwitch is on, the
                    // callback is skipped and the tap does nothing else.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    // Clicks before setCallBack, or after it is given null, are ignored.
                    if (callBack != null) {
                        callBack.onBack();
                    }
                }
            });
            interact_guide_jum_txv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    if (callBack != null) {
                        callBack.onJump();
                    }
                }
            });
    }

    public void setData(String text){
        // Concatenating with "" turns a null text into the word null instead of throwing.
        interact_guide_title_txv.setText(""+text);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack{
        void onBack();
        void onJump();
    }
}
