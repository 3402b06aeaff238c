/*
 * Connects PassiveListenListActivity to its layout in the same way. The constructor finds each
 * required view by id, casts it to the field's type (a RecyclerView, a SmartRefreshLayout, a
 * ClassicsFooter, text and image views and a Lottie view) and sets it on the activity. Clicks on
 * the Lottie view and the back image go to the activity's onViewClicked. unbind clears the fields
 * and both listeners, and it may run only once.
 */
package com.elbevio.english.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.elbevio.english.R;

public class PassiveListenListActivity_ViewBinding implements Unbinder {

    private PassiveListenListActivity target;

    private View lottieJumpAudioMainView;
    private View backImgView;

    public PassiveListenListActivity_ViewBinding(PassiveListenListActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public PassiveListenListActivity_ViewBinding(final PassiveListenListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the layout or the view is not of the
        // expected type, naming the field in the message.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
        target.rvSubjectChannel = Utils.findRequiredViewAsType(source, R.id.rv_subject_channel, "field 'rvSubjectChannel'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvChannelNone = Utils.findRequiredViewAsType(source, R.id.tv_channel_none, "field 'tvChannelNone'", TextView.class);
        target.footerChannel = Utils.findRequiredViewAsType(source, R.id.pass_list_footer, "field 'footerChannel'", ClassicsFooter.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lottie_jump_audio_main, "field 'lottieJumpAudioMain' and method 'onViewClicked'");
        target.lottieJumpAudioMain = Utils.castView(view, R.id.lottie_jump_audio_main, "field 'lottieJumpAudioMain'", LottieAnimationView.class);
        lottieJumpAudioMainView = view;
        // The debouncing listener drops a click that comes too soon after another, then calls the
        // activity's handler with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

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
        PassiveListenListActivity target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlTitle = null;
        target.rvSubjectChannel = null;
        target.refreshLayout = null;
        target.tvChannelNone = null;
        target.footerChannel = null;
        target.tvTitle = null;
        target.headerView = null;
        target.lottieJumpAudioMain = null;

        // Detaching both listeners stops later clicks from reaching an activity whose fields are
        // already null.
        lottieJumpAudioMainView.setOnClickListener(null);
        lottieJumpAudioMainView = null;

        backImgView.setOnClickListener(null);
        backImgView = null;


    }
}
