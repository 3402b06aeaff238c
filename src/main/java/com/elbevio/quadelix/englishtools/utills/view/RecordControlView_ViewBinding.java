/*
 * An Unbinder that fills the view fields of a RecordControlView by id from a source view and sends
 * clicks on five of those views to target.onViewClicked. The one-argument constructor uses the
 * view itself as the source. unbind clears every field and detaches each click listener, and a
 * second call throws IllegalStateException. The click views are kept in their own fields so that
 * unbind can reach them.
 */
package com.elbevio.quadelix.englishtools.utills.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.quadelix.englishtools.R;
import com.garrora.xes.business.course.widget.StrokeTextView;
public class RecordControlView_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and the null then marks the bindings as already cleared.
   */
  private RecordControlView target;

  /**
   * These are the views that have a click listener attached. They are kept here so unbind can
   * remove the listeners later.
   */
  private View mySoundClickView;
  private View recordClickView;
  private View voiceLineClickView;
  private View waveLineClickView;
  private View nextClickView;

  public RecordControlView_ViewBinding(RecordControlView target) {
    // The RecordControlView serves both as the target and as the root where the ids are looked up.
    this(target, target);
  }

  public RecordControlView_ViewBinding(RecordControlView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception whose message includes the given description if the
    // id is not found under the source.
    view = Utils.findRequiredView(source, R.id.btn_control_my_sound, "field 'btnControlMySound' and method 'onViewClicked'");
    // castView checks that the view found is an ImageView before it is assigned, and reports the
    // field name if the type does not match.
    target.btnControlMySound = Utils.castView(view, R.id.btn_control_my_sound, "field 'btnControlMySound'", ImageView.class);
    mySoundClickView = view;
    // Each listener passes the clicked view straight to onViewClicked, which tells the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler use findRequiredViewAsType, which combines the lookup and
    // the type check.
    target.userScore = Utils.findRequiredViewAsType(source, R.id.userScore, "field 'userScore'", TextView.class);
    // The userBadge id fills the userPoints field, while the badge image comes from the ivBadge
    // id.
    target.userPoints = Utils.findRequiredViewAsType(source, R.id.userBadge, "field 'userPoints'", StrokeTextView.class);
    target.rlAddIntegral = Utils.findRequiredViewAsType(source, R.id.ll_add_integral, "field 'rlAddIntegral'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_control_record, "field 'btnControlRecord' and method 'onViewClicked'");
    target.btnControlRecord = Utils.castView(view, R.id.btn_control_record, "field 'btnControlRecord'", ImageView.class);
    recordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The voice line and wave line views are both wired to the same handler, matching the shared
    // onVoiceLineClick branch.
    view = Utils.findRequiredView(source, R.id.btn_control_voicLine, "field 'btnControlVoiceLine' and method 'onViewClicked'");
    target.btnControlVoiceLine = Utils.castView(view, R.id.btn_control_voicLine, "field 'btnControlVoiceLine'", VoiceLineView.class);
    voiceLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_control_waveLine, "field 'btnControlWaveLine' and method 'onViewClicked'");
    target.btnControlWaveLine = Utils.castView(view, R.id.btn_control_waveLine, "field 'btnControlWaveLine'", WaveLineView.class);
    waveLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.ivBadge, "field 'ivBadge'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordControlView target = this.target;
    // This makes a second unbind call throw instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnControlMySound = null;
    target.userScore = null;
    target.userPoints = null;
    target.rlAddIntegral = null;
    target.btnControlRecord = null;
    target.btnControlVoiceLine = null;
    target.btnControlWaveLine = null;
    target.ivBadge = null;
    target.ivNext = null;

    // Detaching the listeners removes the anonymous classes that hold a reference to the target,
    // so the views no longer keep it reachable.
    mySoundClickView.setOnClickListener(null);
    mySoundClickView = null;
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    voiceLineClickView.setOnClickListener(null);
    voiceLineClickView = null;
    waveLineClickView.setOnClickListener(null);
    waveLineClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
