/*
 * Binds the view_filter_header layout, a LinearLayout root holding six RecyclerViews with ids, and
 * exposes each view as a public final field so callers can set adapters on them directly. The
 * static inflate and bind factories either inflate the layout or wrap a view that is already
 * inflated, and every path reaches the constructor through the root tag check in bind or through
 * DataBindingUtil. The layout has no variables and no observed fields, so the dirty-flag cycle
 * tracks a single bit.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garrora.app.seaside.R;

public class ViewFilterHeaderBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each view id to its slot in the array that mapBindings returns; slot 0 belongs to the
    * root, so the ids take slots 1 to 6 and the constructor reads them back by the same numbers.
    */
   private static final SparseIntArray sViewsWithIds;
   public final RecyclerView bookRecyclerView;
   public final RecyclerView classRecyclerView;
   public final RecyclerView gradeRecyclerView;
   private long mDirtyFlags;
   public final RecyclerView practseRecyclerView;
   public final LinearLayout rootView;
   public final RecyclerView targetRecyclerView;
   public final RecyclerView typeRecyclerView;


   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.gradeRecyclerView, 1);
      sViewsWithIds.put(R.id.classRecyclerView, 2);
      sViewsWithIds.put(R.id.typeRecyclerView, 3);
      sViewsWithIds.put(R.id.targetRecyclerView, 4);
      sViewsWithIds.put(R.id.bookRecyclerView, 5);
      sViewsWithIds.put(R.id.practseRecyclerView, 6);
   }

   public ViewFilterHeaderBinding(DataBindingComponent bindingComponent, View root) {
      // The third argument is the count of observable fields this binding listens to; it is 0, so
      // none are registered.
      super(bindingComponent, root, 0);
      // Starts with every bit set; invalidateAll below narrows this to bit 1, the only bit this
      // layout uses.
      this.mDirtyFlags = -1L;
      // Walks the view tree under root and fills seven slots: the root at 0 and the six views with
      // ids at the indices from sViewsWithIds; sIncludes is null because nothing is included.
      Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
      this.bookRecyclerView = (RecyclerView)bindings[5];
      this.classRecyclerView = (RecyclerView)bindings[2];
      this.gradeRecyclerView = (RecyclerView)bindings[1];
      this.practseRecyclerView = (RecyclerView)bindings[6];
      this.rootView = (LinearLayout)bindings[0];
      // Clears the layout marker tag on the root, so the string check in the static bind no longer
      // matches this view.
      this.rootView.setTag((Object)null);
      this.targetRecyclerView = (RecyclerView)bindings[4];
      this.typeRecyclerView = (RecyclerView)bindings[3];
      // Stores this binding on the root so DataBindingUtil can find it from the view later.
      this.setRootTag(root);
      // Marks the binding dirty and schedules a rebind; executeBindings then only clears the flag.
      this.invalidateAll();
   }

   public static ViewFilterHeaderBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static ViewFilterHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
      // Any other tag, including null, throws a RuntimeException naming the tag it found.
      if("layout/view_filter_header_0".equals(view.getTag())) {
         return new ViewFilterHeaderBinding(bindingComponent, view);
      } else {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      }
   }

   public static ViewFilterHeaderBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ViewFilterHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflating with a null parent means the root's layout_ attributes are not applied until the
      // caller adds it to a parent.
      return bind(inflater.inflate(R.layout.view_filter_header, (ViewGroup)null, false), bindingComponent);
   }

   public static ViewFilterHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public static ViewFilterHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates and binds in one step, choosing the binding class from the layout
      // id.
      return (ViewFilterHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.view_filter_header, parent, attachToParent, bindingComponent);
   }

   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 stands for "rebind everything"; there are no variables that would need other
         // bits.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending = false;
         // Any non-zero value, including the initial -1, counts as pending.
         if(this.mDirtyFlags != 0L) {
            pending = true;
         }
         return pending;
      }
   }

   protected void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         // Clearing the flags under the lock makes hasPendingBindings report false afterwards; no
         // view is updated because nothing is bound from variables.
         this.mDirtyFlags = 0L;
      }

   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Ignores every field change, since no observable fields are registered.
      return false;
   }

   public boolean setVariable(int variableId, Object value) {
      // Reports that no variable with any id exists, so setting a variable has no effect.
      return false;
   }

}
