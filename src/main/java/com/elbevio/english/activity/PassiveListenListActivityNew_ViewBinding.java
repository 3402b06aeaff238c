/*
 * Connects PassiveListenListActivityNew to its layout. The constructor looks up each bound view by
 * id, casts it and assigns it to the activity's field, and routes clicks on the back image and the
 * Lottie mini-player button to onViewClicked. It keeps both clicked views so that unbind can
 * detach their listeners, and unbind also nulls the activity's view fields.
 */
package com.elbevio.english.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.elbevio.quadelix.bcmpt.views.NewTabLayout;
import com.elbevio.quadelix.englishtools.utills.view.EnglishViewPager;
import com.elbevio.english.R;

public class PassiveListenListActivityNew_ViewBinding implements Unbinder {

    private PassiveListenListActivityNew target;

    private View lottieJumpAudioMainView;
    private View backImgView;

    public PassiveListenListActivityNew_ViewBinding(PassiveListenListActivityNew target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set, as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public PassiveListenListActivityNew_ViewBinding(final PassiveListenListActivityNew target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in that message.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lottie_jump_audio_main, "field 'lottieJumpAudioMain' and method 'onViewClicked'");
        target.lottieJumpAudioMain = Utils.castView(view, R.id.lottie_jump_audio_main, "field 'lottieJumpAudioMain'", LottieAnimationView.class);
        lottieJumpAudioMainView = view;
        // The debouncing listener ignores a click that follows another too quickly, then forwards
        // the click to the activity's shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabSubj, "field 'tabLayout'", NewTabLayout.class);
        target.engLishViewPager = Utils.findRequiredViewAsType(source, R.id.channelViewPager, "field 'engLishViewPager'", EnglishViewPager.class);
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
        backImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


    }

    @Override
    public void unbind() {
        PassiveListenListActivityNew target = this.target;
        // A second unbind throws, since target is cleared just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlTitle = null;
        target.tvTitle = null;
        target.headerView = null;
        target.lottieJumpAudioMain = null;
        target.tabLayout = null;
        target.engLishViewPager = null;

        // Listeners are removed from the kept views so that later clicks no longer reach the
        // activity.
        lottieJumpAudioMainView.setOnClickListener(null);
        lottieJumpAudioMainView = null;

        backImgView.setOnClickListener(null);
        backImgView = null;


    }
}
