/*
 * Gives callers typed, public references to the views of the dialog_input_count_money_password
 * layout, with no data variables and nothing to bind. The constructor maps the views into a
 * 15-slot array, finding the root by tag at index 0 and the other views by the ids in the static
 * block, then keeps them in final fields. setVariable and onFieldChange always answer false, and
 * executeBindings only clears the dirty mask. Text, visibility and listeners on these views are
 * therefore left to the holder of the binding.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class DialogInputCountMoneyPasswordBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final Button btnGetCaptcha;
   public final EditText etInputCaptcha;
   public final EditText etPayPassword;
   public final LinearLayout llCaptcha;
   /**
    * Only bit 1, set by invalidateAll, is ever used; it only makes hasPendingBindings report true
    * until the next pass.
    */
   private long mDirtyFlags = -1L;
   private final FrameLayout rootLayout;
   public final RelativeLayout rlOrderPriceInfo;
   public final RelativeLayout rlPassword;
   public final TextView tvAccountMoney;
   public final TextView tvAccountMoneyLeft;
   public final TextView tvAccountMoneyUse;
   public final TextView tvCancle;
   public final TextView tvConfirm;
   public final TextView tvForgetPassword;
   public final TextView tvPasswordWrong;
   public final TextView tvVerifyHint;

   public DialogInputCountMoneyPasswordBinding(DataBindingComponent bindingComponent, View root) {
      // 0 observer slots: this layout observes no objects.
      super(bindingComponent, root, 0);
      // 15 slots: the root at index 0 plus the fourteen ids listed in the static block.
      Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
      // Each index here must match the one given to the same id in the static block; otherwise the
      // cast fails or the wrong view is kept.
      this.btnGetCaptcha = (Button)bindings[9];
      this.etInputCaptcha = (EditText)bindings[8];
      this.etPayPassword = (EditText)bindings[6];
      this.llCaptcha = (LinearLayout)bindings[7];
      this.rootLayout = (FrameLayout)bindings[0];
      // Only the root is found by tag, so only its tag is cleared.
      this.rootLayout.setTag((Object)null);
      this.rlOrderPriceInfo = (RelativeLayout)bindings[1];
      this.rlPassword = (RelativeLayout)bindings[10];
      this.tvAccountMoney = (TextView)bindings[2];
      this.tvAccountMoneyLeft = (TextView)bindings[4];
      this.tvAccountMoneyUse = (TextView)bindings[3];
      this.tvCancle = (TextView)bindings[13];
      this.tvConfirm = (TextView)bindings[14];
      this.tvForgetPassword = (TextView)bindings[12];
      this.tvPasswordWrong = (TextView)bindings[11];
      this.tvVerifyHint = (TextView)bindings[5];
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
      // No variables exist for this layout, so any id is reported as unhandled.
      return false;
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no change can be handled.
      return false;
   }

   protected void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         // Clearing the mask is the whole pass; after it, hasPendingBindings returns false.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
   }

   public static DialogInputCountMoneyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static DialogInputCountMoneyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return (DialogInputCountMoneyPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_input_count_money_password, root, attachToRoot, bindingComponent);
   }

   public static DialogInputCountMoneyPasswordBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static DialogInputCountMoneyPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates with no parent and then checks the root tag in bind.
      return bind(inflater.inflate(R.layout.dialog_input_count_money_password, (ViewGroup)null, false), bindingComponent);
   }

   public static DialogInputCountMoneyPasswordBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static DialogInputCountMoneyPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
      // The root tag must name this layout; otherwise RuntimeException is thrown.
      if(!"layout/dialog_input_count_money_password_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new DialogInputCountMoneyPasswordBinding(bindingComponent, view);
      }
   }

   static {
      // Maps each view id to its index in the bindings array read by mapBindings. Indices 1 to 14
      // fill the slots the constructor casts, and index 0 stays reserved for the root.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.rl_order_price_info, 1);
      sViewsWithIds.put(R.id.tv_account_money, 2);
      sViewsWithIds.put(R.id.tv_account_money_use, 3);
      sViewsWithIds.put(R.id.tv_account_money_left, 4);
      sViewsWithIds.put(R.id.tv_verify_hint, 5);
      sViewsWithIds.put(R.id.et_pay_password, 6);
      sViewsWithIds.put(R.id.ll_captcha, 7);
      sViewsWithIds.put(R.id.et_input_captcha, 8);
      sViewsWithIds.put(R.id.btn_get_captcha, 9);
      sViewsWithIds.put(R.id.rl_password, 10);
      sViewsWithIds.put(R.id.tv_password_wrong, 11);
      sViewsWithIds.put(R.id.tv_forget_password, 12);
      sViewsWithIds.put(com.elbevio.jazhanghui.activity.R.id.tv_cancle, 13);
      sViewsWithIds.put(R.id.tv_confirm, 14);
   }
}
