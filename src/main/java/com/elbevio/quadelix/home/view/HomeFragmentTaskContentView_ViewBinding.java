/*
 * Connects a HomeFragmentTaskContentView to the views in its layout using ButterKnife. The
 * two-argument constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. Three of those views also get a click listener that forwards to the
 * target's onViewClick. Those three views are kept in fields so unbind can detach their listeners,
 * and unbind nulls everything it set, so it may run only once.
 */
package com.elbevio.quadelix.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elbevio.home.R;

public class HomeFragmentTaskContentView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already released.
   */
  private HomeFragmentTaskContentView target;

  private View view939;

  private View view1095;

  /**
   * The refresh view has no field on the target, so this is the only reference unbind has to it.
   */
  private View view1090;

  @UiThread
  public HomeFragmentTaskContentView_ViewBinding(HomeFragmentTaskContentView target) {
    // Uses the target itself as the root for the id lookups, which works once the target has
    // inflated its layout as its own children.
    this(target, target);
  }

  @UiThread
  public HomeFragmentTaskContentView_ViewBinding(final HomeFragmentTaskContentView target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with that id or the view has another type;
    // the quoted text names the field in that error.
    target.mConstraintLayoutMain = Utils.findRequiredViewAsType(source, R.id.cl_content_main, "field 'mConstraintLayoutMain'", ConstraintLayout.class);
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.home_fra_content_title, "field 'mTextViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_fra_content_tv_all_task, "field 'mTextViewTitleAllTask' and method 'onViewClick'");
    target.mTextViewTitleAllTask = Utils.castView(view, R.id.home_fra_content_tv_all_task, "field 'mTextViewTitleAllTask'", TextView.class);
    view939 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession after one is accepted,
    // so a fast double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.home_fra_content_task_subject, "field 'mTabLayout'", TabLayout.class);
    target.mRelativeTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'mRelativeTab'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_fra_content_recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.mImageViewTaskBg = Utils.findRequiredViewAsType(source, R.id.iv_complete_bg, "field 'mImageViewTaskBg'", ImageView.class);
    target.mTextViewTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_complete_content, "field 'mTextViewTaskContent'", TextView.class);
    target.mLinearError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mLinearError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_see_all_task, "field 'mTextViewAllTask' and method 'onViewClick'");
    target.mTextViewAllTask = Utils.castView(view, R.id.tv_see_all_task, "field 'mTextViewAllTask'", TextView.class);
    view1095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRelativeTaskComplete = Utils.findRequiredViewAsType(source, R.id.rl_task_complete_main, "field 'mRelativeTaskComplete'", RelativeLayout.class);
    target.mLinearFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'mLinearFinish'", LinearLayout.class);
    target.mImageViewError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'mImageViewError'", ImageView.class);
    target.mTextViewErrorContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTextViewErrorContent'", TextView.class);
    // Only a listener is bound here, so onViewClick receives three different ids and must tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClick'");
    view1090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentTaskContentView target = this.target;
    // Reading target and then nulling it makes a second unbind fail here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConstraintLayoutMain = null;
    target.mTextViewTitle = null;
    target.mTextViewTitleAllTask = null;
    target.mTabLayout = null;
    target.mRelativeTab = null;
    target.mRecyclerView = null;
    target.mImageViewTaskBg = null;
    target.mTextViewTaskContent = null;
    target.mLinearError = null;
    target.mTextViewAllTask = null;
    target.mRelativeTaskComplete = null;
    target.mLinearFinish = null;
    target.mImageViewError = null;
    target.mTextViewErrorContent = null;

    // Removing the listeners stops these views from holding the anonymous classes that reference
    // the target.
    view939.setOnClickListener(null);
    view939 = null;
    view1095.setOnClickListener(null);
    view1095 = null;
    view1090.setOnClickListener(null);
    view1090 = null;
  }
}
