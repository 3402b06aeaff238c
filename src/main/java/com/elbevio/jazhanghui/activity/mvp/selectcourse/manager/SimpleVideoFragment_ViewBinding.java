/*
 * ButterKnife binding that attaches the player view, overlay image, caption and overlay container
 * to SimpleVideoFragment, and clears them on unbind.
 */
package com.elbevio.jazhanghui.activity.mvp.selectcourse.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;
import com.elbevio.jazhanghui.activity.R;

public class SimpleVideoFragment_ViewBinding implements Unbinder {
    private SimpleVideoFragment target;

    public SimpleVideoFragment_ViewBinding(SimpleVideoFragment target, View source) {
        this.target = target;

        // The player view is bound under the img_banner id, the same id SimplePhotoFragment uses
        // in its own layout.
        target.mXesVideoView = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'mXesVideoView'", DefaultRabbitPlayerView.class);
        // Every field is required, so a layout missing any of the four ids fails at bind time.
        target.pkgDetailVideoIm = Utils.findRequiredViewAsType(source, R.id.pkg_detail_video_im, "field 'pkgDetailVideoIm'", ImageView.class);
        target.pkgDetailVideoTv = Utils.findRequiredViewAsType(source, R.id.pkg_detail_video_tv, "field 'pkgDetailVideoTv'", TextView.class);
        target.pkgDetailVideoRl = Utils.findRequiredViewAsType(source, R.id.pkg_detail_video_rl, "field 'pkgDetailVideoRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, since target is set to null after the first call.
        SimpleVideoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mXesVideoView = null;
        target.pkgDetailVideoIm = null;
        target.pkgDetailVideoTv = null;
        target.pkgDetailVideoRl = null;
    }
}
