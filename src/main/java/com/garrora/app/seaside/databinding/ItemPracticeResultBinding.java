/*
 * Binds the item_practice_result layout: a LinearLayout row holding an index text, a practice type
 * text, a voice icon, a no-answer text and a right-side icon. All five children are public fields
 * that callers set directly, since the layout declares no variables and executeBindings writes
 * nothing. The dirty flag only records that a rebind was requested, and the children are located
 * by id through the static table.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class ItemPracticeResultBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final ImageView ivRight;
   public final ImageView ivVoice;
   public final LinearLayout llItemPracticeResult;
   private long mDirtyFlags = -1L;
   public final TextView tvIndex;
   public final TextView tvNoAnswer;
   public final TextView tvPracticeType;


   static {
      // Maps ids to slots 1 to 5 in on-screen field order, with the root at 0, giving the six
      // slots passed to mapBindings.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.tv_index, 1);
      sViewsWithIds.put(R.id.tv_practice_type, 2);
      sViewsWithIds.put(R.id.iv_voice, 3);
      sViewsWithIds.put(R.id.tv_no_answer, 4);
      sViewsWithIds.put(R.id.iv_right, 5);
   }

   public ItemPracticeResultBinding(android.databinding.DataBindingComponent component, View view) {
      super(component, view, 0);
      Object[] bindings = mapBindings(component, view, 6, sIncludes, sViewsWithIds);
      this.ivRight = (ImageView)bindings[5];
      this.ivVoice = (ImageView)bindings[3];
      this.llItemPracticeResult = (LinearLayout)bindings[0];
      // Only the root was found by a binding tag, so only its tag is cleared; the five id-found
      // children keep whatever tags they have.
      this.llItemPracticeResult.setTag(null);
      this.tvIndex = (TextView)bindings[1];
      this.tvNoAnswer = (TextView)bindings[4];
      this.tvPracticeType = (TextView)bindings[2];
      this.setRootTag(view);
      this.invalidateAll();
   }

   public static ItemPracticeResultBinding bind(View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemPracticeResultBinding bind(View view, android.databinding.DataBindingComponent component) {
      // Only a root carrying this layout's tag is accepted; any other view throws, and the message
      // reports the tag it found.
      if(!"layout/item_practice_result_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ItemPracticeResultBinding(component, view);
      }
   }

   public static ItemPracticeResultBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemPracticeResultBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
      // The null parent leaves the root detached and without parent layout params.
      return bind(inflater.inflate(R.layout.item_practice_result, null, false), component);
   }

   public static ItemPracticeResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemPracticeResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
      return (ItemPracticeResultBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_practice_result, root, attachToRoot, component);
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         // Pending from construction until the first executeBindings, and again after each
         // invalidateAll.
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         // A single bit suffices because no variables exist; requestRebind then schedules
         // executeBindings to clear it.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   protected void executeBindings() {
      synchronized(this) {
         // Clearing the flag is the whole pass, since no view value depends on a variable.
         long dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

   }

   /**
    * No observable fields are registered, so no change is ever reported.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Every variable id is refused because the layout binds none.
    */
   public boolean setVariable(int variableId, Object value) {
      return false;
   }
}
