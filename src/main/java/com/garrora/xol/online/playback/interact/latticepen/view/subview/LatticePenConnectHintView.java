/*
 * Shows a lattice-pen status banner chosen by an int type passed to show. Type 1 shows a tip, an
 * image and a reconnect button, and stays up until type 4 arrives. Types 2 and 3 show a tip that
 * hides itself after 2000 ms. One main-looper Handler holds the pending hide; show, sendTime and
 * onDetachedFromWindow all clear it before acting.
 */
package com.garrora.xol.online.playback.interact.latticepen.view.subview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xol.online.playback.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class LatticePenConnectHintView extends RelativeLayout {

    private TextView  txt;
    private ImageView img;
    private Button    btn;
    /**
     * Type of the previous show call, starting at 0; type 4 reads it so that it only hides a
     * banner left by type 1, which has no timer.
     */
    private int       lastType;

    /**
     * Main-looper handler, so the delayed hide runs on the UI thread. Clearing all its callbacks
     * cancels any pending hide.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LatticePenConnectHintView(Context context) {
        this(context, null);
    }

    public LatticePenConnectHintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatticePenConnectHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.online_xolsc_view_play_back_pen_close_tips, this, true);
        txt = findViewById(R.id.tv_close_tip);
        img = findViewById(R.id.iv_explain);
        btn = findViewById(R.id.bt_re_connect);
        // The click passes the view to MethodAgent first, then opens the route through ARouter.
        findViewById(R.id.bt_re_connect).setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            ARouter.getInstance().build("/mine/LatticePenActivity").navigation();
        });
    }

    /**
     * @param type (1:掉线 2:没电 3:没存 )
     */
    public void show(int type) {
        // Type 4 never makes the view visible. Any other value, including unlisted ones such as 0
        // or 5, makes it visible without changing its content.
        if (type != 4) {
            setVisibility(VISIBLE);
        }
        if (type == 1) {
            // Cancels a 2000 ms hide left by type 2 or 3, so the disconnect tip stays until a type
            // 4 call.
            handler.removeCallbacksAndMessages(null);
            txt.setVisibility(VISIBLE);
            txt.setText(R.string.online_lattice_pen_close_tip);
            img.setVisibility(VISIBLE);
            img.setImageResource(R.drawable.online_xolsc_vod_play_lattice_pen_explain_icon);
            btn.setVisibility(VISIBLE);
        } else if (type == 2) {
            txt.setVisibility(VISIBLE);
            txt.setText(R.string.online_lattice_pen_electric_tip);
            img.setVisibility(VISIBLE);
            img.setImageResource(R.drawable.online_vod_play_lattice_pen_electric);
            btn.setVisibility(GONE);
            sendTime();
        } else if (type == 3) {
            txt.setVisibility(VISIBLE);
            txt.setText(R.string.online_lattice_pen_save_tip);
            img.setVisibility(GONE);
            btn.setVisibility(GONE);
            sendTime();
        } else if (type == 4) {
            // Example: show(2) then show(4) leaves lastType 2 here, so nothing hides now and the
            // running 2000 ms timer hides the banner.
            if (lastType == 1) {
                setVisibility(GONE);
            }
        }
        // Recorded on every call, type 4 included, so a second type-4 call in a row sees 4 and
        // does nothing.
        lastType = type;
    }

    /**
     * Clearing before posting means repeated calls restart the 2000 ms countdown rather than queue
     * several hides.
     */
    private void sendTime() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            setVisibility(GONE);
        }, 2000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending hide so the posted runnable does not run after the view leaves the
        // window.
        handler.removeCallbacksAndMessages(null);
    }
}
