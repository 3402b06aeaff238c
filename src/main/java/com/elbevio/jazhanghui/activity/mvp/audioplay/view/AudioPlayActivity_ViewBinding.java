/*
 * Connects AudioPlayActivity's view fields to the views in its layout and routes taps on seven
 * controls to the activity's onViewClick. The constructor looks up every view by id under a root
 * view and fails if a required view is missing or has the wrong type. It also keeps its own
 * reference to each clickable view. unbind reverses this once by clearing the activity's fields
 * and detaching the listeners; a second call throws.
 */
package com.elbevio.jazhanghui.activity.mvp.audioplay.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.jazhanghui.activity.R;

public class AudioPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AudioPlayActivity target;

  /**
   * Clickable views are held here as well as in the activity's fields, so unbind can still remove
   * their listeners after it has cleared the activity's references.
   */
  private View closeView;

  private View playSpeedView;

  private View playView;

  private View previousView;

  private View nextView;

  private View playModeView;

  private View playTimeOutView;

  @UiThread
  public AudioPlayActivity_ViewBinding(AudioPlayActivity target) {
    // Without an explicit root, lookup starts at the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioPlayActivity_ViewBinding(final AudioPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'mRootView'", ConstraintLayout.class);
    // Clickable controls take two steps, a find and then a cast, so the untyped reference can be
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mCloseView' and method 'onViewClick'");
    target.mCloseView = Utils.castView(view, R.id.iv_close, "field 'mCloseView'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in rapid succession. All seven
    // controls forward to the same onViewClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mAudioNameView = Utils.findRequiredViewAsType(source, R.id.tv_audio_name, "field 'mAudioNameView'", TextView.class);
    target.mDefaultPicView = Utils.findRequiredViewAsType(source, R.id.iv_audio_cover_pic, "field 'mDefaultPicView'", ImageView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'mNestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_play_speed, "field 'mPlaySpeedView' and method 'onViewClick'");
    target.mPlaySpeedView = Utils.castView(view, R.id.tv_play_speed, "field 'mPlaySpeedView'", TextView.class);
    playSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_play, "field 'mPlayView' and method 'onViewClick'");
    target.mPlayView = Utils.castView(view, R.id.iv_audio_play, "field 'mPlayView'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_previous, "field 'mPreviousView' and method 'onViewClick'");
    target.mPreviousView = Utils.castView(view, R.id.iv_audio_previous, "field 'mPreviousView'", ImageView.class);
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_next, "field 'mNextView' and method 'onViewClick'");
    target.mNextView = Utils.castView(view, R.id.iv_audio_next, "field 'mNextView'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_play_mode, "field 'mPlayModeView' and method 'onViewClick'");
    target.mPlayModeView = Utils.castView(view, R.id.iv_audio_play_mode, "field 'mPlayModeView'", ImageView.class);
    playModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_play_timed_out, "field 'mPlayTimeOutView' and method 'onViewClick'");
    target.mPlayTimeOutView = Utils.castView(view, R.id.iv_audio_play_timed_out, "field 'mPlayTimeOutView'", ImageView.class);
    playTimeOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The remaining views are display-only, so no separate reference is kept for them and unbind
    // only nulls the activity's fields.
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
    target.ivBc = Utils.findRequiredViewAsType(source, R.id.iv_bc, "field 'ivBc'", ImageView.class);
    target.mTvCurTime = Utils.findRequiredViewAsType(source, R.id.tv_cur_time, "field 'mTvCurTime'", TextView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'mTvTotalTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioPlayActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds the view hierarchy after unbind.
    target.mRootView = null;
    target.mCloseView = null;
    target.mAudioNameView = null;
    target.mDefaultPicView = null;
    target.mNestedScrollView = null;
    target.mPlaySpeedView = null;
    target.mPlayView = null;
    target.mPreviousView = null;
    target.mNextView = null;
    target.mPlayModeView = null;
    target.mPlayTimeOutView = null;
    target.ivBlur = null;
    target.ivBc = null;
    target.mTvCurTime = null;
    target.mTvTotalTime = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the activity as target and would otherwise keep it reachable from the views.
    closeView.setOnClickListener(null);
    closeView = null;
    playSpeedView.setOnClickListener(null);
    playSpeedView = null;
    playView.setOnClickListener(null);
    playView = null;
    previousView.setOnClickListener(null);
    previousView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    playModeView.setOnClickListener(null);
    playModeView = null;
    playTimeOutView.setOnClickListener(null);
    playTimeOutView = null;
  }
}
