/*
 * Connects the views of a PassiveListenPlayActivity playback screen to the activity's fields, and
 * sends clicks from eleven controls to one handler, onViewClicked, which receives the clicked
 * view. The constructor resolves each required view by id from a source root, casting it to the
 * field's type. For each clickable control it also stores the view here and attaches a debouncing
 * listener. unbind nulls every field set on the activity, then detaches each listener through the
 * stored views; it works once, and a repeat throws IllegalStateException. One control, ivPlayBack,
 * gets a listener but no activity field.
 */
package com.elbevio.english.enpassivelisten.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.elbevio.english.enpassivelisten.R;
import com.elbevio.english.enpassivelisten.view.LrcTextGroup;

public class PassiveListenPlayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private PassiveListenPlayActivity target;

  /**
   * One saved view per clickable control. unbind needs them because the activity's fields are
   * nulled first, and ivPlayBack has no field at all.
   */
  private View ivPlayTextSwitchView;
  private View tvPlaySoundListView;
  private View ivPlayModeView;
  private View ivPlayPreView;
  private View ivPlayStateView;
  private View ivPlayNextView;
  private View tvPlaySpeedView;
  private View ivPlayTimerView;
  private View playLrcView;
  private View ivPlayBgView;
  private View ivPlayBackView;

  public PassiveListenPlayActivity_ViewBinding(PassiveListenPlayActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PassiveListenPlayActivity_ViewBinding(final PassiveListenPlayActivity target,
      View source) {
    this.target = target;

    // Reused for every control that is both a field and a click source.
    View view;
    // A plain field lookup: it throws IllegalStateException if the id is missing or the view is
    // not a TextView.
    target.tvPlayerTitle = Utils.findRequiredViewAsType(source, R.id.tv_player_title, "field 'tvPlayerTitle'", TextView.class);
    // Found untyped so one View can serve as the field, the saved view and the listener host; a
    // missing id reports both the field and the method in the error.
    view = Utils.findRequiredView(source, R.id.iv_play_text_switch, "field 'ivPlayTextSwitch' and method 'onViewClicked'");
    target.ivPlayTextSwitch = Utils.castView(view, R.id.iv_play_text_switch, "field 'ivPlayTextSwitch'", ImageView.class);
    ivPlayTextSwitchView = view;
    // The debouncing listener ignores a click that lands inside the debounce window of an earlier
    // click, so a rapid double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, so the activity must tell controls apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_sound_list, "field 'tvPlaySoundList' and method 'onViewClicked'");
    target.tvPlaySoundList = Utils.castView(view, R.id.tv_play_sound_list, "field 'tvPlaySoundList'", TextView.class);
    tvPlaySoundListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start time, seek bar and end time are bound as fields only; no click listener is
    // attached to them here.
    target.tvPlayStartTime = Utils.findRequiredViewAsType(source, R.id.tv_play_start_time, "field 'tvPlayStartTime'", TextView.class);
    target.sbPlayProgress = Utils.findRequiredViewAsType(source, R.id.sb_play_progress, "field 'sbPlayProgress'", SeekBar.class);
    target.tvPlayEndTime = Utils.findRequiredViewAsType(source, R.id.tv_play_end_time, "field 'tvPlayEndTime'", TextView.class);
    // The play-mode control follows the same find, cast, save and listen sequence.
    view = Utils.findRequiredView(source, R.id.iv_play_mode, "field 'ivPlayMode' and method 'onViewClicked'");
    target.ivPlayMode = Utils.castView(view, R.id.iv_play_mode, "field 'ivPlayMode'", ImageView.class);
    ivPlayModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_pre, "field 'ivPlayPre' and method 'onViewClicked'");
    target.ivPlayPre = Utils.castView(view, R.id.iv_play_pre, "field 'ivPlayPre'", ImageView.class);
    ivPlayPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The play-state control is bound as an ImageView; its clicks reach onViewClicked like those
    // of the previous and next controls.
    view = Utils.findRequiredView(source, R.id.iv_play_state, "field 'ivPlayState' and method 'onViewClicked'");
    target.ivPlayState = Utils.castView(view, R.id.iv_play_state, "field 'ivPlayState'", ImageView.class);
    ivPlayStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_next, "field 'ivPlayNext' and method 'onViewClicked'");
    target.ivPlayNext = Utils.castView(view, R.id.iv_play_next, "field 'ivPlayNext'", ImageView.class);
    ivPlayNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextView that is clickable like the image controls; the cast requires the layout to
    // declare a TextView under this id.
    view = Utils.findRequiredView(source, R.id.tv_play_speed, "field 'tvPlaySpeed' and method 'onViewClicked'");
    target.tvPlaySpeed = Utils.castView(view, R.id.tv_play_speed, "field 'tvPlaySpeed'", TextView.class);
    tvPlaySpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_timer, "field 'ivPlayTimer' and method 'onViewClicked'");
    target.ivPlayTimer = Utils.castView(view, R.id.iv_play_timer, "field 'ivPlayTimer'", ImageView.class);
    ivPlayTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a text field only, while the timer image above carries the click listener.
    target.tvPlayTimer = Utils.findRequiredViewAsType(source, R.id.tv_play_timer, "field 'tvPlayTimer'", TextView.class);
    target.clPlayTitle = Utils.findRequiredViewAsType(source, R.id.cl_play_title, "field 'clPlayTitle'", ConstraintLayout.class);
    target.clPlayControl = Utils.findRequiredViewAsType(source, R.id.cl_play_control, "field 'clPlayControl'", ConstraintLayout.class);
    // Both lists and the popup container are plain fields; a missing id in the layout makes
    // construction throw here.
    target.rvPopCommon = Utils.findRequiredViewAsType(source, R.id.rv_pop_common, "field 'rvPopCommon'", RecyclerView.class);
    target.rvPlayList = Utils.findRequiredViewAsType(source, R.id.rv_play_list, "field 'rvPlayList'", RecyclerView.class);
    target.rlCommonPop = Utils.findRequiredViewAsType(source, R.id.rl_common_pop, "field 'rlCommonPop'", RelativeLayout.class);
    target.playDrawer = Utils.findRequiredViewAsType(source, R.id.play_drawer, "field 'playDrawer'", DrawerLayout.class);
    target.playBgAnim = Utils.findRequiredViewAsType(source, R.id.play_bg_anim, "field 'playBgAnim'", ImageView.class);
    // The field name mLrcTextView differs from the id play_lrc, and the error message uses the
    // field name. The cast fails unless the layout declares an LrcTextGroup here.
    view = Utils.findRequiredView(source, R.id.play_lrc, "field 'mLrcTextView' and method 'onViewClicked'");
    target.mLrcTextView = Utils.castView(view, R.id.play_lrc, "field 'mLrcTextView'", LrcTextGroup.class);
    playLrcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is a LottieAnimationView, while playBgAnim above is a plain ImageView; each cast must
    // match the class the layout declares.
    view = Utils.findRequiredView(source, R.id.iv_play_bg, "field 'ivPlayBg' and method 'onViewClicked'");
    target.ivPlayBg = Utils.castView(view, R.id.iv_play_bg, "field 'ivPlayBg'", LottieAnimationView.class);
    ivPlayBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlayListNone = Utils.findRequiredViewAsType(source, R.id.tv_pop_list_none, "field 'tvPlayListNone'", TextView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'mNestedScrollView'", NestedScrollView.class);
    target.clLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'clLoading'", ConstraintLayout.class);
    target.ivPlayLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivPlayLoading'", ImageView.class);
    // Bound for its click only: the view is found without a cast and saved only in ivPlayBackView,
    // and the error text mentions only the method.
    view = Utils.findRequiredView(source, R.id.iv_play_back, "method 'onViewClicked'");
    ivPlayBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PassiveListenPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing, so a repeated call fails at the check above instead of running
    // again.
    this.target = null;

    // Clears the same fields the constructor assigned, in the same order.
    target.tvPlayerTitle = null;
    target.ivPlayTextSwitch = null;
    target.tvPlaySoundList = null;
    target.tvPlayStartTime = null;
    target.sbPlayProgress = null;
    target.tvPlayEndTime = null;
    target.ivPlayMode = null;
    target.ivPlayPre = null;
    target.ivPlayState = null;
    target.ivPlayNext = null;
    target.tvPlaySpeed = null;
    target.ivPlayTimer = null;
    target.tvPlayTimer = null;
    target.clPlayTitle = null;
    target.clPlayControl = null;
    target.rvPopCommon = null;
    target.rvPlayList = null;
    target.rlCommonPop = null;
    target.playDrawer = null;
    target.playBgAnim = null;
    target.mLrcTextView = null;
    target.ivPlayBg = null;
    target.tvPlayListNone = null;
    target.mNestedScrollView = null;
    target.clLoading = null;
    target.ivPlayLoading = null;

    // Listeners are detached through the saved views, since the activity fields are already null;
    // ivPlayBackView is the only route to that control's listener.
    ivPlayTextSwitchView.setOnClickListener(null);
    ivPlayTextSwitchView = null;
    tvPlaySoundListView.setOnClickListener(null);
    tvPlaySoundListView = null;
    ivPlayModeView.setOnClickListener(null);
    ivPlayModeView = null;
    ivPlayPreView.setOnClickListener(null);
    ivPlayPreView = null;
    ivPlayStateView.setOnClickListener(null);
    ivPlayStateView = null;
    ivPlayNextView.setOnClickListener(null);
    ivPlayNextView = null;
    tvPlaySpeedView.setOnClickListener(null);
    tvPlaySpeedView = null;
    ivPlayTimerView.setOnClickListener(null);
    ivPlayTimerView = null;
    playLrcView.setOnClickListener(null);
    playLrcView = null;
    ivPlayBgView.setOnClickListener(null);
    ivPlayBgView = null;
    // After the last view is released this object holds no views or target and cannot be bound
    // again.
    ivPlayBackView.setOnClickListener(null);
    ivPlayBackView = null;
  }
}
