/*
 * Wires the views of a PassiveListenChannelActivity layout into the activity's fields, and later
 * clears them. The constructor resolves each required view by id under a source view and assigns
 * it to the matching target field. unbind nulls those fields and the held target, so it must
 * follow construction and runs once: a second call throws IllegalStateException. No click
 * listeners are attached here.
 */
package com.elbevio.english.enpassivelisten.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.elbevio.english.enpassivelisten.R;

public class PassiveListenChannelActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its being null is what marks the bindings as cleared.
   */
  private PassiveListenChannelActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public PassiveListenChannelActivity_ViewBinding(PassiveListenChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassiveListenChannelActivity_ViewBinding(PassiveListenChannelActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error message.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnChannelBack = Utils.findRequiredViewAsType(source, R.id.btn_channel_back, "field 'btnChannelBack'", ImageView.class);
    target.lottieJumpAudio = Utils.findRequiredViewAsType(source, R.id.lottie_jump_audio, "field 'lottieJumpAudio'", LottieAnimationView.class);
    target.rvChannel = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'rvChannel'", RecyclerView.class);
    target.footerChannel = Utils.findRequiredViewAsType(source, R.id.footer_channel, "field 'footerChannel'", ClassicsFooter.class);
    target.refreshChannel = Utils.findRequiredViewAsType(source, R.id.refresh_channel, "field 'refreshChannel'", SmartRefreshLayout.class);
    target.rlChanelNoData = Utils.findRequiredViewAsType(source, R.id.rl_chanel_no_data, "field 'rlChanelNoData'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_chanel_none, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied locally before the field is nulled, so the clearing below still reaches
    // the activity.
    PassiveListenChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvTitle = null;
    target.btnChannelBack = null;
    target.lottieJumpAudio = null;
    target.rvChannel = null;
    target.footerChannel = null;
    target.refreshChannel = null;
    target.rlChanelNoData = null;
    target.tvNoData = null;
  }
}
