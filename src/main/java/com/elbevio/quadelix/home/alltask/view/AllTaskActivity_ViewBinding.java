/*
 * Connects AllTaskActivity's annotated fields and back-button click to views in the layout, and
 * undoes both on unbind. The one-argument constructor searches the window's decor view, so it must
 * run after setContentView; a missing view makes the lookup throw with the given description.
 */
package com.elbevio.quadelix.home.alltask.view;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbevio.quadelix.home.view.AllTaskTabLayout;
import com.elbevio.home.R;

public class AllTaskActivity_ViewBinding implements Unbinder {
  private AllTaskActivity target;

  private View view2131296420;

  public AllTaskActivity_ViewBinding(AllTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllTaskActivity_ViewBinding(final AllTaskActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.goBackIv, "field 'goBackIv' and method 'onViewClicked'");
    target.goBackIv = Utils.castView(view, R.id.goBackIv, "field 'goBackIv'", ImageView.class);
    // Kept so unbind can clear the listener after the activity's field is nulled.
    view2131296420 = view;
    // The debouncing listener drops a click arriving right after another, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", AllTaskTabLayout.class);
    target.taskVp = Utils.findRequiredViewAsType(source, R.id.taskVp, "field 'taskVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AllTaskActivity target = this.target;
    // A second unbind throws, so it must be called once, as onDestroy does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBackIv = null;
    target.tabLayout = null;
    target.taskVp = null;

    view2131296420.setOnClickListener(null);
    view2131296420 = null;
  }
}
