/*
 * Gives typed access to the activity_course_center layout, whose FrameLayout root holds one bound
 * FrameLayout, flCourseContent. The static table maps that one id to slot one, mapBindings fills a
 * two-slot array with the root in slot zero, and the constructor casts both. No variables are
 * bound, so executeBindings only clears the dirty flags.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.seaside.R;

public class ActivityCourseCenterBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The only mapped id; slot zero stays with the root.
    sViewsWithIds.put(R.id.fl_course_content, 1);
  }
  // views
  public final android.widget.FrameLayout flCourseContent;
  private final android.widget.FrameLayout mboundView0;
  /**
   * All bits stay set until invalidateAll in the constructor lowers them to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCourseCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Two slots: the root and flCourseContent.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.flCourseContent = (android.widget.FrameLayout) bindings[1];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the checked layout tag before setRootTag links this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single pending flag, set under the lock that executeBindings also takes.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags mean a rebind has not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Any variable id is refused, as this layout binds none.
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reads then zeroes the flags together; nothing further is bound from them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  public static ActivityCourseCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCourseCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // The inflated layout must map to this class for the cast to succeed.
    return (ActivityCourseCenterBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_course_center, root, attachToRoot, bindingComponent);
  }
  public static ActivityCourseCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCourseCenterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflated without a parent, so bind's tag check runs on the new root.
    return bind(inflater.inflate(R.layout.activity_course_center, null, false), bindingComponent);
  }
  public static ActivityCourseCenterBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCourseCenterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A mismatched or null tag throws, with the tag found in the message.
    if (!"layout/activity_course_center_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCourseCenterBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
