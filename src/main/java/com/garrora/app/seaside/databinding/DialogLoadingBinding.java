/*
 * Shows a DialogBean's message in the single TextView of a loading dialog. setBean stores the
 * bean, observes it in slot 0 and marks bit 1. A bean property change with id 13 marks bit 2
 * through onChangeBean. executeBindings takes and clears the mask; mask 7 covers those bits and
 * the invalidate bit 4, so any pending change rewrites the message, using null text when there is
 * no bean.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.widget.bean.DialogBean;
import com.elbevio.jazhanghui.activity.R;

public class DialogLoadingBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private DialogBean mBean;
   /**
    * Bits: 1 means the bean was replaced, 2 bean property 13 and 4 full invalidate; the
    * constructor replaces the initial -1 with 4.
    */
   private long mDirtyFlags = -1L;
   private final LinearLayout rootLayout;
   private final TextView messageView;

   public DialogLoadingBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 1);
      // Two slots, both found by tag since sViewsWithIds is null: 0 is the root and 1 the message
      // view.
      Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.messageView = (TextView)bindings[1];
      this.messageView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 makes the first pass write the message even before setBean.
         this.mDirtyFlags = 4L;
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
      boolean handled = true;
      switch(variableId) {
      case 5:
         // Id 5 is the bean variable; the cast throws ClassCastException for an object that is not
         // a DialogBean.
         this.setBean((DialogBean)variable);
         break;
      default:
         handled = false;
      }

      return handled;
   }

   public void setBean(DialogBean bean) {
      // Re-points observer slot 0 to the new bean so its property events reach onChangeBean.
      this.updateRegistration(0, bean);
      this.mBean = bean;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(5);
      super.requestRebind();
   }

   public DialogBean getBean() {
      return this.mBean;
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeBean((DialogBean)object, fieldId);
      default:
         return false;
      }
   }

   /**
    * Example: property 13 sets bit 2, so the next pass re-reads getMessage, and property 0 sets
    * bit 1 with the same effect. Other ids return false.
    */
   private boolean onChangeBean(DialogBean bean, int fieldId) {
      boolean handled = true;
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            break;
         }
      case 13:
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            break;
         }
      default:
         handled = false;
      }

      return handled;
   }

   protected void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // The lock guards only the mask; the bean and the view are read after it is released.
         this.mDirtyFlags = 0L;
      }

      CharSequence messageText = null;
      DialogBean bean = this.mBean;
      // The message stays null when the bean is null, which clears the shown text.
      if((7L & dirtyFlags) != 0L && bean != null) {
         messageText = bean.getMessage();
      }

      // Skipped when nothing is dirty, so the current text is kept.
      if((7L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.messageView, messageText);
      }

   }

   public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return (DialogLoadingBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_loading, root, attachToRoot, bindingComponent);
   }

   public static DialogLoadingBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static DialogLoadingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.dialog_loading, (ViewGroup)null, false), bindingComponent);
   }

   public static DialogLoadingBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static DialogLoadingBinding bind(View view, DataBindingComponent bindingComponent) {
      // Rejects roots without this layout's tag with a RuntimeException.
      if(!"layout/dialog_loading_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new DialogLoadingBinding(bindingComponent, view);
      }
   }

   static {
      // No id lookups; both views come from tags.
      sViewsWithIds = null;
   }
}
