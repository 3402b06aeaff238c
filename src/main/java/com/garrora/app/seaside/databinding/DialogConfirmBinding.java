/*
 * Binds a DialogBean to a confirm dialog, filling a title, message, accept and refuse TextView.
 * setBean, or setVariable with id 5, stores the bean, observes it in slot 0 and marks bit 1 dirty.
 * Later property events arrive through onFieldChange and onChangeBean, which set one dirty bit per
 * displayed text. executeBindings then takes and clears the dirty mask under the lock and rewrites
 * only the views whose bits are set, hiding the title when it is empty. The static inflate and
 * bind methods create the binding, and bind requires the root view to carry this layout's tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.widget.bean.DialogBean;
import com.elbevio.jazhanghui.activity.R;

public class DialogConfirmBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final TextView accepts;
   private DialogBean mBean;
   /**
    * Dirty mask: bit 1 means the bean was replaced, 2 title, 4 message, 8 refuse, 16 accept and 32
    * full invalidate; it starts with every bit set and the constructor then resets it through
    * invalidateAll.
    */
   private long mDirtyFlags = -1L;
   private final LinearLayout rootLayout;
   public final TextView refuse;
   private final TextView titleView;
   private final TextView messageView;

   public DialogConfirmBinding(DataBindingComponent bindingComponent, View root) {
      // The 1 gives one observer slot, which the bean uses as slot 0.
      super(bindingComponent, root, 1);
      // Collects five views into an array found by their tags, since sViewsWithIds is null: index
      // 0 is the root, 1 the title, 2 the message, 3 refuse and 4 accept.
      Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
      this.accepts = (TextView)bindings[4];
      // Clears the lookup tag once the view has been captured.
      this.accepts.setTag((Object)null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.titleView = (TextView)bindings[1];
      this.titleView.setTag((Object)null);
      this.messageView = (TextView)bindings[2];
      this.messageView.setTag((Object)null);
      this.refuse = (TextView)bindings[3];
      this.refuse.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Bit 32 is in every mask checked in executeBindings, so the next pass rewrites all four
         // views even when no bean is set.
         this.mDirtyFlags = 32L;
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
      // 5 is the variable id this layout uses for its bean; any other id is reported as not
      // handled.
      case 5:
         this.setBean((DialogBean)variable);
         break;
      default:
         handled = false;
      }

      return handled;
   }

   public void setBean(DialogBean bean) {
      // Moves observer slot 0 onto the new bean, or drops it for null, so later property changes
      // come in through onFieldChange.
      this.updateRegistration(0, bean);
      this.mBean = bean;
      synchronized(this) {
         // Bit 1 is in every mask, so a new bean refreshes all four texts.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(5);
      // Schedules executeBindings rather than running it now.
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
    * Maps a bean property id to the dirty bit of the view that shows it, traced through
    * executeBindings: 22 to 2 (title, mask 35), 13 to 4 (message, mask 37), 18 to 8 (refuse, mask
    * 41), 1 to 16 (accept, mask 49), and 0 sets bit 1, which refreshes everything. Unknown ids
    * return false and leave the mask unchanged.
    */
   private boolean onChangeBean(DialogBean bean, int fieldId) {
      boolean handled = true;
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            break;
         }
      case 1:
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            break;
         }
      case 13:
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            break;
         }
      case 18:
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            break;
         }
      case 22:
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
      int titleVisibility = 0;
      synchronized(this) {
         // Takes and clears the mask under the lock, so changes that arrive during this pass set
         // fresh bits for a later pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CharSequence acceptText = null;
      CharSequence refuseText = null;
      DialogBean bean = this.mBean;
      CharSequence titleText = null;
      CharSequence messageText;
      // 63 is the union of bits 1 to 32; with none set, every text stays null and no view is
      // touched below.
      if((63L & dirtyFlags) != 0L) {
         // A null bean leaves the value null, which clears the view's text when it is written.
         if((49L & dirtyFlags) != 0L && bean != null) {
            acceptText = bean.getAccept();
         }

         if((37L & dirtyFlags) != 0L && bean != null) {
            messageText = bean.getMessage();
         } else {
            messageText = null;
         }

         if((41L & dirtyFlags) != 0L && bean != null) {
            refuseText = bean.getRefuse();
         }

         boolean titleEmpty;
         if((35L & dirtyFlags) != 0L) {
            if(bean != null) {
               titleText = bean.getTitle();
            }

            // TextUtils.isEmpty treats null as empty, so a missing bean or a null title also hides
            // the title.
            titleEmpty = TextUtils.isEmpty(titleText);
            if((35L & dirtyFlags) != 0L) {
               if(titleEmpty) {
                  dirtyFlags |= 128L;
               } else {
                  dirtyFlags |= 64L;
               }
            }

            // Hide the title when it has no text
            if(titleEmpty) {
               // 8 is View.GONE; otherwise titleVisibility stays 0 (View.VISIBLE), so a title that
               // gains text is shown again.
               titleVisibility = 8;
            }
         }
      } else {
         messageText = null;
      }

      // Example: after only property 18 changes, dirtyFlags is 8, so only the refuse check (41 =
      // 32|8|1) passes and the other three views keep their text.
      if((49L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.accepts, acceptText);
      }

      if((35L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, titleText);
         this.titleView.setVisibility(titleVisibility);
      }

      if((37L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.messageView, messageText);
      }

      if((41L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.refuse, refuseText);
      }

   }

   /**
    * Passes root and attachToRoot through to DataBindingUtil with the default component.
    */
   public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return (DialogConfirmBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_confirm, root, attachToRoot, bindingComponent);
   }

   public static DialogConfirmBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static DialogConfirmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates with no parent, then goes through the tag check in bind.
      return bind(inflater.inflate(R.layout.dialog_confirm, (ViewGroup)null, false), bindingComponent);
   }

   public static DialogConfirmBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static DialogConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
      // The root must carry this layout's tag; a view from any other layout fails with
      // RuntimeException.
      if(!"layout/dialog_confirm_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new DialogConfirmBinding(bindingComponent, view);
      }
   }

   static {
      // No view is looked up by id; all bound views are found by tag.
      sViewsWithIds = null;
   }
}
