/*
 * Binds the six view fields of HomeFragmentSubjectView to children looked up by id under a source
 * view, and clears them again on unbind. ButterKnife.bind in that view reaches the one-argument
 * constructor, which uses the view itself as the source.
 */
package com.elbevio.quadelix.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.home.R;

public class HomeFragmentSubjectView_ViewBinding implements Unbinder {
  private HomeFragmentSubjectView target;

  @UiThread
  public HomeFragmentSubjectView_ViewBinding(HomeFragmentSubjectView target) {
    // The target doubles as source, which fits a custom view that inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public HomeFragmentSubjectView_ViewBinding(HomeFragmentSubjectView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the child has a different type, naming the field
    // in the message.
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.home_fra_content_title, "field 'mTextViewTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_fra_content_recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.mRelativeTaskComplete = Utils.findRequiredViewAsType(source, R.id.rl_task_complete_main, "field 'mRelativeTaskComplete'", RelativeLayout.class);
    target.mLinearFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'mLinearFinish'", LinearLayout.class);
    target.mImageViewEmpty = Utils.findRequiredViewAsType(source, R.id.iv_complete_bg, "field 'mImageViewEmpty'", ImageView.class);
    target.mTextViewEmpty = Utils.findRequiredViewAsType(source, R.id.tv_complete_content, "field 'mTextViewEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentSubjectView target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to its children.
    target.mTextViewTitle = null;
    target.mRecyclerView = null;
    target.mRelativeTaskComplete = null;
    target.mLinearFinish = null;
    target.mImageViewEmpty = null;
    target.mTextViewEmpty = null;
  }
}
