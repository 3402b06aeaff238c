/*
 * Binds the item_practice_turn_question layout: a LinearLayout root with a single text view that
 * callers fill through the public text field. The layout has no variables, so the dirty flag only
 * marks that a rebind was requested, and executeBindings clears it without touching any view. The
 * text view is found by id through the static table, and the root is found by its binding tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class ItemPracticeTurnQuestionBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags = -1L;
   private final LinearLayout mboundView0;
   public final TextView text;


   static {
      // One id-mapped view, text at slot 1, plus the root at 0, gives the two slots passed to
      // mapBindings.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.text, 1);
   }

   public ItemPracticeTurnQuestionBinding(android.databinding.DataBindingComponent component, View view) {
      super(component, view, 0);
      Object[] bindings = mapBindings(component, view, 2, sIncludes, sViewsWithIds);
      this.mboundView0 = (LinearLayout)bindings[0];
      // Clears the root's marker tag; the text view was found by id, so its tag is not touched.
      this.mboundView0.setTag(null);
      this.text = (TextView)bindings[1];
      this.setRootTag(view);
      this.invalidateAll();
   }

   public static ItemPracticeTurnQuestionBinding bind(View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemPracticeTurnQuestionBinding bind(View view, android.databinding.DataBindingComponent component) {
      // Only a root carrying this layout's tag is accepted; any other view throws, and the message
      // reports the tag found.
      if(!"layout/item_practice_turn_question_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ItemPracticeTurnQuestionBinding(component, view);
      }
   }

   public static ItemPracticeTurnQuestionBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemPracticeTurnQuestionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
      // No parent is given, so the root is left unattached and without parent layout params.
      return bind(inflater.inflate(R.layout.item_practice_turn_question, null, false), component);
   }

   public static ItemPracticeTurnQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemPracticeTurnQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
      return (ItemPracticeTurnQuestionBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_practice_turn_question, root, attachToRoot, component);
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         // A single bit stands for any change since there are no variables; requestRebind
         // schedules the clearing pass.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   protected void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

   }

   /**
    * No observable fields are registered, so this never triggers a rebind.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Refuses every variable id because the layout declares none.
    */
   public boolean setVariable(int variableId, Object value) {
      return false;
   }
}
