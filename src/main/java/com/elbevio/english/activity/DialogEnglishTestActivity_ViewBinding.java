/*
 * Binds DialogEnglishTestActivity's views and clicks. The constructor finds buttons one, two and
 * three, the star progress view and view four under the given root. It stores them in the
 * activity's fields and routes each of the four clicks to onViewClicked. The one-argument
 * constructor uses the window's decor view as the root. unbind reverses this by clearing the
 * activity fields and the listeners, and it can be called only once.
 */
package com.elbevio.english.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.quadelix.englishtools.utills.view.VerticalStarProgressView;
import com.elbevio.english.R;

public class DialogEnglishTestActivity_ViewBinding implements Unbinder {
  private DialogEnglishTestActivity target;

  private View oneView;

  private View twoView;

  private View threeView;

  private View fourView;

  @UiThread
  public DialogEnglishTestActivity_ViewBinding(DialogEnglishTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogEnglishTestActivity_ViewBinding(final DialogEnglishTestActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // field and method. castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.one, "field 'one' and method 'onViewClicked'");
    target.one = Utils.castView(view, R.id.one, "field 'one'", Button.class);
    oneView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession and passes only one on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "field 'two' and method 'onViewClicked'");
    target.two = Utils.castView(view, R.id.two, "field 'two'", Button.class);
    twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "field 'three' and method 'onViewClicked'");
    target.three = Utils.castView(view, R.id.three, "field 'three'", Button.class);
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verticalProgress = Utils.findRequiredViewAsType(source, R.id.vertical_progress, "field 'verticalProgress'", VerticalStarProgressView.class);
    // View four has no field in the activity, only a click binding. It is kept only in fourView,
    // so that its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.four, "method 'onViewClicked'");
    fourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogEnglishTestActivity target = this.target;
    // A second call finds target already null and throws, so the fields below are cleared once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.one = null;
    target.two = null;
    target.three = null;
    target.verticalProgress = null;

    oneView.setOnClickListener(null);
    oneView = null;
    twoView.setOnClickListener(null);
    twoView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    fourView.setOnClickListener(null);
    fourView = null;
  }
}
