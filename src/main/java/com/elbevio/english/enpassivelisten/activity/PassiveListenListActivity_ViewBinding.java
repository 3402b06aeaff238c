/*
 * Binds the views of a PassiveListenListActivity layout to the activity's fields, and routes
 * clicks on the back button and the lottie audio jump view to the activity's onViewClicked. The
 * constructor looks up each view by id under a source root. It keeps the two clickable views in
 * this object so their listeners can be removed later, and unbind reverses both steps. unbind must
 * follow construction and throws IllegalStateException if called again.
 */
package com.elbevio.english.enpassivelisten.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elbevio.english.enpassivelisten.R;
import com.elbevio.english.enpassivelisten.view.InterceptedNestedScrollView;

public class PassiveListenListActivity_ViewBinding implements Unbinder {
  private PassiveListenListActivity target;

  /**
   * Kept only so unbind can detach the listeners set on these views; the target's own fields are
   * nulled separately.
   */
  private View btnListenBackView;
  private View lottieJumpAudioView;

  public PassiveListenListActivity_ViewBinding(PassiveListenListActivity target) {
    // The decor view is the search root here, so this constructor only works once the activity's
    // layout has been inflated into its window.
    this(target, target.getWindow().getDecorView());
  }

  public PassiveListenListActivity_ViewBinding(final PassiveListenListActivity target,
      View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener.
    View view;
    // Looked up untyped first, so the same View object can be cast for the field, saved for unbind
    // and given a listener; the description covers both uses in the missing-view error.
    view = Utils.findRequiredView(source, R.id.btn_listen_back, "field 'btnListenBack' and method 'onViewClicked'");
    target.btnListenBack = Utils.castView(view, R.id.btn_listen_back, "field 'btnListenBack'", ImageView.class);
    btnListenBackView = view;
    // The debouncing listener drops a click that arrives within the debounce window of an earlier
    // one, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured final activity reference, not this.target, so the listener
        // keeps the activity reachable until unbind removes it from the view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottie_jump_audio, "field 'lottieJumpAudio' and method 'onViewClicked'");
    target.lottieJumpAudio = Utils.castView(view, R.id.lottie_jump_audio, "field 'lottieJumpAudio'", LottieAnimationView.class);
    lottieJumpAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the views are bound as fields only, with no listener; each still throws if its id
    // is missing or its class does not match.
    target.scvDesc = Utils.findRequiredViewAsType(source, R.id.scv_desc, "field 'scvDesc'", InterceptedNestedScrollView.class);
    target.tvAudioListDesc = Utils.findRequiredViewAsType(source, R.id.tv_audioListDesc, "field 'tvAudioListDesc'", TextView.class);
    target.inventoryImg = Utils.findRequiredViewAsType(source, R.id.inventory_img, "field 'inventoryImg'", ImageView.class);
    target.tvAudioTitle = Utils.findRequiredViewAsType(source, R.id.tv_audioTitle, "field 'tvAudioTitle'", TextView.class);
    target.mTvPlayAll = Utils.findRequiredViewAsType(source, R.id.tv_play_all, "field 'mTvPlayAll'", TextView.class);
    target.mIvPlayAll = Utils.findRequiredViewAsType(source, R.id.iv_play_all, "field 'mIvPlayAll'", ImageView.class);
    target.rvListen = Utils.findRequiredViewAsType(source, R.id.rv_listen, "field 'rvListen'", RecyclerView.class);
    target.clHeader = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);
    target.tvGotomap = Utils.findRequiredViewAsType(source, R.id.tv_gotomap, "field 'tvGotomap'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mCollaspsToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collasps_toolbar_layout, "field 'mCollaspsToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mClPlayTitle = Utils.findRequiredViewAsType(source, R.id.cl_play_title, "field 'mClPlayTitle'", ConstraintLayout.class);
    target.mTvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'mTvNums'", TextView.class);
  }

  @Override
  public void unbind() {
    PassiveListenListActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnListenBack = null;
    target.lottieJumpAudio = null;
    target.scvDesc = null;
    target.tvAudioListDesc = null;
    target.inventoryImg = null;
    target.tvAudioTitle = null;
    target.mTvPlayAll = null;
    target.mIvPlayAll = null;
    target.rvListen = null;
    target.clHeader = null;
    target.tvGotomap = null;
    target.toolbar = null;
    target.mCollaspsToolbarLayout = null;
    target.mAppbar = null;
    target.mTitle = null;
    target.mClPlayTitle = null;
    target.mTvNums = null;

    // Listeners are removed through the saved views rather than the activity's fields, because
    // those fields were just set to null.
    btnListenBackView.setOnClickListener(null);
    btnListenBackView = null;
    lottieJumpAudioView.setOnClickListener(null);
    lottieJumpAudioView = null;
  }
}
