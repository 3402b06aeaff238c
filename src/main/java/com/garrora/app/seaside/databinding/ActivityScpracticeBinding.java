/*
 * Binds the activity_scpractice layout: a LinearLayout root with one FrameLayout, exposed as
 * content, which is the only view reachable by a field. bind() checks the root's layout tag before
 * building the binding. Each inflate overload ends either in bind() or in DataBindingUtil.inflate
 * for the same layout. Nothing is bound to data, so the dirty flags only mark a pending rebind
 * until executeBindings clears them.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garrora.app.seaside.R;

public class ActivityScpracticeBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final FrameLayout content;
   private long mDirtyFlags;
   private final LinearLayout mboundView0;

   static {
      sViewsWithIds = new SparseIntArray();
      // content takes slot 1, because slot 0 of the binding array is always the root.
      sViewsWithIds.put(R.id.content, 1);
   }

   public ActivityScpracticeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // Two slots, the root and content. A view of any other type at slot 1 would make the cast
      // below throw.
      Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
      this.content = (FrameLayout)bindings[1];
      this.mboundView0 = (LinearLayout)bindings[0];
      // Removes the layout tag from the root after bind() has checked it; setRootTag then links
      // this binding to the root.
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public static ActivityScpracticeBinding bind(View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ActivityScpracticeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
      // Any view that was not inflated from this layout, including one with a null tag, ends in a
      // RuntimeException.
      if(!"layout/activity_scpractice_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ActivityScpracticeBinding(bindingComponent, view);
      }
   }

   public static ActivityScpracticeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ActivityScpracticeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.activity_scpractice, null, false), bindingComponent);
   }

   public static ActivityScpracticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ActivityScpracticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is
      // true, and returns the binding it creates for this layout, which is why the result is cast.
      return (ActivityScpracticeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_scpractice, root, attachToRoot, bindingComponent);
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         // 1 is the only dirty bit this binding uses, and hasPendingBindings reports true until
         // executeBindings runs.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   protected void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The constructor registers 0 observed fields, so no change is ever reported.
      return false;
   }

   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
