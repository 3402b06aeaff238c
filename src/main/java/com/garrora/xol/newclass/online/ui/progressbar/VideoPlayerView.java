/*
 * Compound view that pairs a play/stop icon with a circular progress bar and a text view, all
 * inflated from one layout. start swaps in the stop icon and reveals the bar, pause swaps back to
 * the play icon but leaves the bar shown, and stop restores the play icon and hides the bar again.
 * Progress values are pushed in from outside through updateProgress.
 */
package com.garrora.xol.newclass.online.ui.progressbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.progressbar.view.CircleProgressBarView;

public class VideoPlayerView extends ConstraintLayout {

    private ImageView videoImage;
    private CircleProgressBarView progressBadr;
    private TextView mark;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so initUI runs once per instance whichever one is
     * used.
     */
    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    private void initUI() {
        // With attachToRoot true the layout's children are added to this view, and inflate returns
        // this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_view_video_player_view, this, true);
        videoImage = view.findViewById(R.id.voice_preview_icon);
        progressBadr = view.findViewById(R.id.video_progressBar);
        // The bar stays hidden until start is called.
        progressBadr.setVisibility(View.GONE);
        progressBadr.setProgressWidth(10);
        progressBadr.setProgressColor(Color.parseColor("#FFD54B"));
        progressBadr.setBgColor(Color.parseColor("#713503"));
        mark = view.findViewById(R.id.input_text);
    }

    public void start() {
        videoImage.setImageDrawable(getContext().getDrawable(R.drawable.online_icon_voice_record_stop_n));
        progressBadr.setVisibility(View.VISIBLE);
    }

    public void pause() {
        // Only the icon changes, so the bar stays visible and keeps its last value.
        videoImage.setImageDrawable(getContext().getDrawable(R.drawable.online_selector_voice_play));
    }

    public void stop() {
        videoImage.setImageDrawable(getContext().getDrawable(R.drawable.online_selector_voice_play));
        progressBadr.setVisibility(View.GONE);
    }

    public void updateProgress(float percent) {
        // The value is forwarded as-is, with no conversion in this class.
        progressBadr.setCurrentAngle(percent);
    }


}
