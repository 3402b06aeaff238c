/*
 * Binds the views of a DiscoverChildFragment layout into the fragment's fields and releases them
 * again. The constructor looks up six views in the given root by id and expected type, and unbind
 * clears the same six fields; a binding can be unbound only once.
 */
package com.elbevio.discover.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.elbevio.quadelix.viewtools.view.EmptyView;
import com.elbevio.discover.R;

public class DiscoverChildFragment_ViewBinding implements Unbinder {
  private DiscoverChildFragment target;

  /**
   * Each lookup throws if the id is absent from source or the view found has a different type, so
   * the inflated layout must contain all six views.
   */
  public DiscoverChildFragment_ViewBinding(DiscoverChildFragment target, View source) {
    this.target = target;

    target.discRvList = Utils.findRequiredViewAsType(source, R.id.disc_rv_list, "field 'discRvList'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.discRefresh = Utils.findRequiredViewAsType(source, R.id.disc_refresh, "field 'discRefresh'", SmartRefreshLayout.class);
    target.discRvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.disc_rv_subject_title, "field 'discRvSubjectTitle'", RecyclerView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", ConstraintLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.discChildEmptyView, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    DiscoverChildFragment target = this.target;
    // Clearing this.target before the fields makes a second unbind call fail fast with the
    // exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discRvList = null;
    target.footer = null;
    target.discRefresh = null;
    target.discRvSubjectTitle = null;
    target.headerLayout = null;
    target.mEmptyView = null;
  }
}
