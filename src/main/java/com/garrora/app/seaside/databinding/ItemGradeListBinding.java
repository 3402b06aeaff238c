/*
 * Binds the item_grade_list layout: a FrameLayout root holding a grade text view and two divider
 * images, all exposed as public fields for callers to fill directly. The layout declares no
 * variables, so the only state is a dirty flag that invalidateAll sets and executeBindings clears,
 * with no values written to views. The children are located by id through the static table, and
 * the root is found by its binding tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class ItemGradeListBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final FrameLayout flGradeItem;
   private long mDirtyFlags = -1L;
   public final TextView tvGrade;
   public final ImageView vDividerRight;
   public final ImageView vDividerTop;


   static {
      // Maps ids to slots: top divider at 1, right divider at 2, grade text at 3, with the root at
      // 0, giving four slots in all.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.v_divider_top, 1);
      sViewsWithIds.put(R.id.v_divider_right, 2);
      sViewsWithIds.put(R.id.tv_grade, 3);
   }

   public ItemGradeListBinding(android.databinding.DataBindingComponent component, View view) {
      super(component, view, 0);
      Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
      this.flGradeItem = (FrameLayout)bindings[0];
      // The root is the only view found by a binding tag, so it is the only one whose tag gets
      // cleared.
      this.flGradeItem.setTag(null);
      this.tvGrade = (TextView)bindings[3];
      this.vDividerRight = (ImageView)bindings[2];
      this.vDividerTop = (ImageView)bindings[1];
      this.setRootTag(view);
      this.invalidateAll();
   }

   public static ItemGradeListBinding bind(View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemGradeListBinding bind(View view, android.databinding.DataBindingComponent component) {
      // Only a root carrying this layout's tag is accepted; any other view throws, and the message
      // names the tag found.
      if(!"layout/item_grade_list_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ItemGradeListBinding(component, view);
      }
   }

   public static ItemGradeListBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemGradeListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
      // Inflated with no parent, so the root is left unattached and gets no parent layout params.
      return bind(inflater.inflate(R.layout.item_grade_list, null, false), component);
   }

   public static ItemGradeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemGradeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
      // With a parent supplied, attachToRoot decides whether the new view is added to it, while
      // its layout params come from that parent either way.
      return (ItemGradeListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_grade_list, root, attachToRoot, component);
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         // A single bit covers every change since the layout binds no variables; requestRebind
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
    * No observable fields are registered, so this never asks for a rebind.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Every variable id is refused, since the layout declares none.
    */
   public boolean setVariable(int variableId, Object value) {
      return false;
   }
}
