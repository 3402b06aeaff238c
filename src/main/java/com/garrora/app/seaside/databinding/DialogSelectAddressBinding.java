/*
 * Gives callers typed references to the tab layout, view pager and confirm text view of the
 * dialog_select_address layout, without binding any data. The constructor fills a four-slot array,
 * finding the root by tag and the other three views by the ids in the static block, and keeps the
 * views in final fields. No variable or observed field is accepted, and executeBindings only
 * clears the dirty mask. Tabs, pages and the confirm action are therefore set up outside this
 * class.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class DialogSelectAddressBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Only bit 1 from invalidateAll is used, and only to signal a pending pass.
    */
   private long mDirtyFlags = -1L;
   private final FrameLayout rootLayout;
   public final TabLayout tbSelectAddress;
   public final TextView tvConfirm;
   public final ViewPager vpSelectAddress;

   public DialogSelectAddressBinding(DataBindingComponent bindingComponent, View root) {
      // No observer slots.
      super(bindingComponent, root, 0);
      // Index 0 is the root; 1 to 3 come from the static id map and must match the casts below.
      Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.rootLayout = (FrameLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.tbSelectAddress = (TabLayout)bindings[1];
      this.tvConfirm = (TextView)bindings[3];
      this.vpSelectAddress = (ViewPager)bindings[2];
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if(this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   public boolean setVariable(int variableId, Object variable) {
      // No variables; every id is unhandled.
      return false;
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   protected void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Resetting the mask is all this pass does.
         this.mDirtyFlags = 0L;
      }
   }

   public static DialogSelectAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static DialogSelectAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return (DialogSelectAddressBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_select_address, root, attachToRoot, bindingComponent);
   }

   public static DialogSelectAddressBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static DialogSelectAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflated with no parent, then verified by the tag check in bind.
      return bind(inflater.inflate(R.layout.dialog_select_address, (ViewGroup)null, false), bindingComponent);
   }

   public static DialogSelectAddressBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static DialogSelectAddressBinding bind(View view, DataBindingComponent bindingComponent) {
      // A root without this layout's tag throws RuntimeException.
      if(!"layout/dialog_select_address_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new DialogSelectAddressBinding(bindingComponent, view);
      }
   }

   static {
      // Indices here line up with the casts in the constructor: 1 is the TabLayout, 2 the
      // ViewPager and 3 the TextView.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tb_select_address, 1);
      sViewsWithIds.put(R.id.vp_select_address, 2);
      sViewsWithIds.put(R.id.tv_confirm, 3);
   }
}
