/*
 * Binds the item_grade_left layout: a LinearLayout root holding a text view and a divider, both
 * exposed as public fields for callers to set directly. The layout declares no variables, so the
 * dirty flag only records that a rebind was asked for, and executeBindings has nothing to write.
 * Children are found by id through the static table, and only the root is found by its binding
 * tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

public class ItemGradeLeftBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final View divider;
   private long mDirtyFlags = -1L;
   private final LinearLayout mboundView0;
   public final TextView textView;


   static {
      // Maps each view id to its slot: textView at 1 and divider at 2, with the root at 0, giving
      // the three slots passed to mapBindings.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.textView, 1);
      sViewsWithIds.put(R.id.divider, 2);
   }

   public ItemGradeLeftBinding(android.databinding.DataBindingComponent component, View view) {
      super(component, view, 0);
      Object[] bindings = mapBindings(component, view, 3, sIncludes, sViewsWithIds);
      this.divider = (View)bindings[2];
      this.mboundView0 = (LinearLayout)bindings[0];
      // Only the root was found by a binding tag, so only its tag is cleared; the id-found
      // children are not touched.
      this.mboundView0.setTag(null);
      this.textView = (TextView)bindings[1];
      this.setRootTag(view);
      this.invalidateAll();
   }

   public static ItemGradeLeftBinding bind(View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemGradeLeftBinding bind(View view, android.databinding.DataBindingComponent component) {
      // Only a root carrying this layout's tag is accepted; any other view throws, and the message
      // reports the tag it found.
      if(!"layout/item_grade_left_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ItemGradeLeftBinding(component, view);
      }
   }

   public static ItemGradeLeftBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemGradeLeftBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
      // A null parent means the inflated root gets no parent layout params and is not attached
      // anywhere.
      return bind(inflater.inflate(com.garrora.app.seaside.R.layout.item_grade_left, null, false), component);
   }

   public static ItemGradeLeftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemGradeLeftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
      return (ItemGradeLeftBinding)android.databinding.DataBindingUtil.inflate(inflater, com.garrora.app.seaside.R.layout.item_grade_left, root, attachToRoot, component);
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         // True from construction until the first executeBindings clears the flag, and again after
         // each invalidateAll.
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         // One bit is enough because there are no variables; requestRebind then schedules the pass
         // that clears it.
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

   /**
    * No observable fields are registered, so there is never a change to report.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * The layout has no variables, so every id is refused.
    */
   public boolean setVariable(int variableId, Object value) {
      return false;
   }
}
