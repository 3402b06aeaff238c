/*
 * Gives typed access to the activity_course_comment layout: toolbar, title, swipeRefreshLayout and
 * the RecyclerView rlCourseComment, under a LinearLayout root. The static table maps four view ids
 * to slots one to four, mapBindings fills a five-slot array with the root in slot zero, and the
 * constructor casts each slot into its field. With no variables or observed fields,
 * executeBindings only resets the dirty flags, and bind accepts only a root tagged for this
 * layout.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbevio.jazhanghui.activity.R;

public class ActivityCourseCommentBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Example: rl_course_comment goes to slot 4, which the constructor casts to RecyclerView for
    // rlCourseComment.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.garrora.app.seaside.R.id.title, 2);
    sViewsWithIds.put(com.garrora.app.seaside.R.id.swipeRefreshLayout, 3);
    sViewsWithIds.put(com.garrora.app.seaside.R.id.rl_course_comment, 4);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  public final android.support.v7.widget.RecyclerView rlCourseComment;
  public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
  public final android.widget.TextView title;
  public final android.support.v7.widget.Toolbar toolbar;
  /**
   * All ones until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCourseCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Five slots hold the root plus four mapped views, matching the indexes zero to four below.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag checked by bind; setRootTag then attaches this binding to the root.
    this.mboundView0.setTag(null);
    this.rlCourseComment = (android.support.v7.widget.RecyclerView) bindings[4];
    this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
    this.title = (android.widget.TextView) bindings[2];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    setRootTag(root);
    // First rebind request; hasPendingBindings stays true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Held under the same lock that executeBindings uses to read the flags.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Returns false for every id, since nothing is bound.
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so nothing triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are swapped to zero atomically; no view is updated from them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  public static ActivityCourseCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCourseCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityCourseCommentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.garrora.app.seaside.R.layout.activity_course_comment, root, attachToRoot, bindingComponent);
  }
  public static ActivityCourseCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCourseCommentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and routes through bind, so the tag check applies.
    return bind(inflater.inflate(com.garrora.app.seaside.R.layout.activity_course_comment, null, false), bindingComponent);
  }
  public static ActivityCourseCommentBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCourseCommentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A null or different tag throws, reporting the tag seen.
    if (!"layout/activity_course_comment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCourseCommentBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
