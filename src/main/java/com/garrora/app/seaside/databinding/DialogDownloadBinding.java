/*
 * Shows a DialogBean's progress as percent text in a download dialog, and exposes the progress bar
 * and tips views as public fields without binding them. setBean stores the bean, observes it in
 * slot 0 and marks bit 1. A bean property change with id 17 marks bit 2 through onChangeBean.
 * executeBindings copies and clears the mask. Its single mask 7 covers bit 1, bit 2 and the
 * invalidate bit 4, so any pending change recomputes and rewrites the percent text.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.util.BindingUtils;
import com.garrora.app.seaside.widget.bean.DialogBean;

public class DialogDownloadBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private DialogBean mBean;
   /**
    * Bits: 1 means the bean was replaced, 2 bean property 17 and 4 full invalidate; the
    * constructor replaces the initial -1 with 4.
    */
   private long mDirtyFlags = -1L;
   private final RelativeLayout rootLayout;
   public final TextView percent;
   public final ProgressBar progress;
   public final TextView tips;

   public DialogDownloadBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 1);
      // Index 0 is the root and 1 the percent view, both found by tag; 2 and 3 come from the id
      // map in the static block.
      Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.percent = (TextView)bindings[1];
      this.percent.setTag((Object)null);
      // Found by id, so it has no binding tag to clear.
      this.progress = (ProgressBar)bindings[2];
      this.tips = (TextView)bindings[3];
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 is inside mask 7, so the first pass writes the percent text even with no bean.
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
         this.setBean((DialogBean)variable);
         break;
      default:
         handled = false;
      }

      return handled;
   }

   public void setBean(DialogBean bean) {
      // Slot 0 follows the new bean so its changes reach onChangeBean.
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
    * Only ids 0 and 17 are handled. For example, id 17 sets bit 2, which mask 7 picks up on the
    * next pass. Other ids return false.
    */
   private boolean onChangeBean(DialogBean bean, int fieldId) {
      boolean handled = true;
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            break;
         }
      case 17:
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
         // Snapshot and reset under the lock; anything marked after this waits for another pass.
         this.mDirtyFlags = 0L;
      }

      DialogBean bean = this.mBean;
      String percentText;
      if((7L & dirtyFlags) != 0L) {
         int progressValue;
         if(bean != null) {
            progressValue = bean.getProgress();
         } else {
            // With no bean the percent text is computed for 0.
            progressValue = 0;
         }

         // BindingUtils.getPercent turns the integer progress into the displayed string.
         percentText = BindingUtils.getPercent(progressValue);
      } else {
         percentText = null;
      }

      if((7L & dirtyFlags) != 0L) {
         // Reached only when some bit was dirty; otherwise the view keeps its current text.
         TextViewBindingAdapter.setText(this.percent, percentText);
      }

   }

   public static DialogDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static DialogDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      // Hands root and attachToRoot to DataBindingUtil, which builds this binding for the
      // dialog_download layout.
      return (DialogDownloadBinding)DataBindingUtil.inflate(inflater, com.elbevio.jazhanghui.activity.R.layout.dialog_download, root, attachToRoot, bindingComponent);
   }

   public static DialogDownloadBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static DialogDownloadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(com.elbevio.jazhanghui.activity.R.layout.dialog_download, (ViewGroup)null, false), bindingComponent);
   }

   public static DialogDownloadBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static DialogDownloadBinding bind(View view, DataBindingComponent bindingComponent) {
      // Only a root tagged for this layout is accepted; anything else throws RuntimeException.
      if(!"layout/dialog_download_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new DialogDownloadBinding(bindingComponent, view);
      }
   }

   static {
      // Maps the progress and tips view ids to their indices in the bindings array read by the
      // constructor.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.progress, 2);
      sViewsWithIds.put(R.id.tips, 3);
   }
}
