/*
 * Binds the dialog_alert layout to a DialogBean: the bean's title goes into the first TextView,
 * its message into the second, and submit is exposed for callers. setBean registers the bean as
 * observed local field 0, stores it, sets bit 1 and requests a rebind. Later property changes on
 * the bean arrive through onFieldChange, which sets only the title bit or only the message bit.
 * executeBindings reads and clears the mask under the lock and writes only the views whose bits
 * are set. invalidateAll sets bit 8, which refreshes both texts.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.widget.bean.DialogBean;

public class DialogAlertBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Null until setBean is called; while it is null, executeBindings computes null for both title
    * and message.
    */
   private DialogBean mBean;
   private long mDirtyFlags;
   private final LinearLayout mboundView0;
   private final TextView mboundView1;
   private final TextView mboundView2;
   public final TextView submit;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.submit, 3);
   }

   public DialogAlertBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      // One observed local field: slot 0, which holds the bean registered in setBean.
      super(bindingComponent, root, 1);
      this.mDirtyFlags = -1L;
      // Four slots: the root at 0, the two expression-bound text views at 1 and 2, and submit at
      // 3, taken from sViewsWithIds.
      Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (TextView)bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (TextView)bindings[2];
      this.mboundView2.setTag(null);
      this.submit = (TextView)bindings[3];
      this.setRootTag(root);
      this.invalidateAll();
   }

   public static DialogAlertBinding bind(View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static DialogAlertBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
      if(!"layout/dialog_alert_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new DialogAlertBinding(bindingComponent, view);
      }
   }

   public static DialogAlertBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static DialogAlertBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(com.elbevio.jazhanghui.activity.R.layout.dialog_alert, null, false), bindingComponent);
   }

   public static DialogAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static DialogAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
      return (DialogAlertBinding)android.databinding.DataBindingUtil.inflate(inflater, com.elbevio.jazhanghui.activity.R.layout.dialog_alert, root, attachToRoot, bindingComponent);
   }

   public DialogBean getBean() {
      return this.mBean;
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         // 8 alone selects both text updates, because 8 & 11 and 8 & 13 are both nonzero.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Dirty bits: 1 = bean, 2 = title, 4 = message, 8 = full rebind
      DialogBean bean = this.mBean;
      CharSequence title = null;
      CharSequence message;
      // 15 is the union of all four bits; when none is set, neither text is computed or written.
      if((dirtyFlags & 15L) != 0L) {
         // 13 = 1|4|8, meaning bean, message or full rebind. Example: a message change sets 4, and
         // 4 & 13 = 4, so the message is read, while 4 & 11 = 0 leaves the title untouched.
         message = (dirtyFlags & 13L) != 0L && bean != null ? bean.getMessage() : null;
         if((dirtyFlags & 11L) != 0L && bean != null) {
            title = bean.getTitle();
         }
      } else {
         message = null;
      }

      // Uses the same mask 11 = 1|2|8 that guarded the title read, so null is written here only
      // when the bean itself is null.
      if((dirtyFlags & 11L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView1, title);
      }

      if((dirtyFlags & 13L) != 0L) {
         // With a null bean, message is null when this runs.
         TextViewBindingAdapter.setText(this.mboundView2, message);
      }
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // 0 is the only local field, registered by setBean; any other id reports no change.
      switch(localFieldId) {
      case 0:
         changed = this.onChangeBean((DialogBean)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   private boolean onChangeBean(DialogBean bean, int fieldId) {
      // Starts as true, so any fieldId matched below reports a change; the default case turns it
      // false.
      boolean changed = true;
      switch(fieldId) {
      // Field id 0 sets bit 1, which both masks include, so both texts refresh.
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
         break;
      // Field id 13 sets bit 4, which only the message mask 13 includes.
      case 13:
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }
         break;
      // Field id 22 sets bit 2, which only the title mask 11 includes.
      case 22:
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }
         break;
      default:
         changed = false;
      }

      return changed;
   }

   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      switch(variableId) {
      // Only variable id 5 is accepted; any other id returns false and leaves the bean unchanged.
      // The cast throws if the value is not a DialogBean.
      case 5:
         this.setBean((DialogBean)variable);
         handled = true;
         break;
      default:
         handled = false;
      }

      return handled;
   }

   public void setBean(DialogBean bean) {
      // Done first, so the previous bean stops being observed and the new one, when not null, is
      // watched as local field 0.
      this.updateRegistration(0, bean);
      this.mBean = bean;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Notifies listeners with property id 5, then queues the rebind that applies bit 1 to both
      // text views.
      this.notifyPropertyChanged(5);
      super.requestRebind();
   }
}
