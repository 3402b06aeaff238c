/*
 * Binds the item_courseclasslist layout, whose root CardView wraps an included item_course_content
 * layout that has its own binding. The static include table makes mapBindings build that child
 * binding and store it in slot 1, with the card in slot 0. There are no variables, so the class
 * mainly passes invalidation, pending checks and rebinding on to the included binding, which keeps
 * both in step. Instances come from the bind and inflate factories, and each of them ends in the
 * constructor.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.seaside.R;

public class ItemCourseclasslistBinding extends ViewDataBinding {
   /**
    * Two slots: the root at 0 and the included layout's binding at 1, matching the count later
    * passed to mapBindings.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
   private static final SparseIntArray sViewsWithIds;
   private final ItemCourseContentBinding mboundView0;
   private final CardView mboundView01;
   private long mDirtyFlags = -1L;


   static {
      // Declares item_course_content as included under the view at index 0, with its binding
      // placed at index 1 of the bindings array.
      sIncludes.setIncludes(0, new String[]{"item_course_content"}, new int[]{1}, new int[]{R.layout.item_course_content});
      sViewsWithIds = null;
   }

   public ItemCourseclasslistBinding(android.databinding.DataBindingComponent component, View view) {
      super(component, view, 0);
      Object[] bindings = mapBindings(component, view, 2, sIncludes, sViewsWithIds);
      this.mboundView0 = (ItemCourseContentBinding)bindings[1];
      this.mboundView01 = (CardView)bindings[0];
      // Clears the marker tag mapBindings used to find the card, so the root carries no leftover
      // tag before setRootTag runs.
      this.mboundView01.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   public static ItemCourseclasslistBinding bind(View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemCourseclasslistBinding bind(View view, android.databinding.DataBindingComponent component) {
      // Only a root carrying this layout's tag is accepted; any other view throws, and the message
      // reports the tag actually found.
      if(!"layout/item_courseclasslist_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ItemCourseclasslistBinding(component, view);
      }
   }

   public static ItemCourseclasslistBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemCourseclasslistBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
      // Inflating with a null parent leaves the root unattached and without parent layout params.
      return bind(inflater.inflate(R.layout.item_courseclasslist, null, false), component);
   }

   public static ItemCourseclasslistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemCourseclasslistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
      return (ItemCourseclasslistBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_courseclasslist, root, attachToRoot, component);
   }

   public boolean hasPendingBindings() {
      // Starts as true so an early return under the lock reports pending work without checking the
      // child.
      boolean pending = true;
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return pending;
         }
      }

      // Reached only when this binding's own flags are clear, so the answer then rests on the
      // included binding alone.
      if(!this.mboundView0.hasPendingBindings()) {
         pending = false;
      }
      return pending;
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // Invalidating the child as well makes a full refresh reach the included content, not just
      // the card.
      this.mboundView0.invalidateAll();
      this.requestRebind();
   }

   protected void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Flushing the included binding here is the only work a pass does, so card and content
      // update together.
      this.mboundView0.executePendingBindings();
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public boolean setVariable(int variableId, Object value) {
      return false;
   }
}
