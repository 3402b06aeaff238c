/*
 * Binds the views of the activity_resetcreditpw layout to public fields so callers reach them
 * without lookups: a toolbar with its back icon and title, two EditText fields, the
 * tvPasswordNotConsistent text and send. An instance comes from bind(), which first checks the
 * root's layout tag, or from an inflate overload, which inflates the layout and then binds it. No
 * variables or expressions are bound. The dirty flags only record that a rebind is pending, and
 * executeBindings changes no view.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class ActivityResetcreditpwBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each view's resource id to its slot in the array that mapBindings returns; slot 0 is the
    * root, so the mapped views fill slots 1 to 7.
    */
   private static final SparseIntArray sViewsWithIds;
   public final ImageView ivBack;
   private long mDirtyFlags;
   private final LinearLayout mboundView0;
   public final EditText password;
   public final EditText repeatpass;
   public final TextView send;
   public final TextView title;
   public final Toolbar toolBar;
   public final TextView tvPasswordNotConsistent;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolBar, 1);
      sViewsWithIds.put(R.id.iv_back, 2);
      sViewsWithIds.put(R.id.title, 3);
      sViewsWithIds.put(R.id.password, 4);
      sViewsWithIds.put(R.id.repeatpass, 5);
      sViewsWithIds.put(R.id.tv_password_not_consistent, 6);
      sViewsWithIds.put(R.id.send, 7);
   }

   public ActivityResetcreditpwBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // -1 sets every bit, so the binding counts as dirty until invalidateAll below narrows the
      // flags to 1.
      this.mDirtyFlags = -1L;
      // Size 8 covers the root at slot 0 plus the seven ids in sViewsWithIds. Each cast below must
      // match the view type at that slot in the layout, or it throws ClassCastException.
      Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
      this.ivBack = (ImageView)bindings[2];
      this.mboundView0 = (LinearLayout)bindings[0];
      // Clears the plain tag that bind() checked on the root; setRootTag then stores this binding
      // on the root view.
      this.mboundView0.setTag(null);
      this.password = (EditText)bindings[4];
      this.repeatpass = (EditText)bindings[5];
      this.send = (TextView)bindings[7];
      this.title = (TextView)bindings[3];
      this.toolBar = (Toolbar)bindings[1];
      this.tvPasswordNotConsistent = (TextView)bindings[6];
      this.setRootTag(root);
      this.invalidateAll();
   }

   public static ActivityResetcreditpwBinding bind(View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ActivityResetcreditpwBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
      // equals is called on the constant, so a null tag falls into the exception branch rather
      // than throwing NullPointerException; only a root inflated from this layout passes.
      if(!"layout/activity_resetcreditpw_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ActivityResetcreditpwBinding(bindingComponent, view);
      }
   }

   public static ActivityResetcreditpwBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ActivityResetcreditpwBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
      // Inflates with no parent, so the root gets no layout params from a parent and is not
      // attached anywhere.
      return bind(inflater.inflate(R.layout.activity_resetcreditpw, null, false), bindingComponent);
   }

   public static ActivityResetcreditpwBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ActivityResetcreditpwBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
      return (ActivityResetcreditpwBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_resetcreditpw, root, attachToRoot, bindingComponent);
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         // Stays true from construction until executeBindings resets the flags to 0.
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // Called after the lock is released; the rebind runs later through executeBindings.
      this.requestRebind();
   }

   protected void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         // Only resets the flags, because this layout binds no variables and so has no view to
         // update.
         this.mDirtyFlags = 0L;
      }
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
