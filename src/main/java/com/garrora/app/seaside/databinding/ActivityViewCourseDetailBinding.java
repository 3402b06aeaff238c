/*
 * Binds the activity_view_course_detail layout: a toolbar with a back icon and title, a
 * ProgressBar and a WebView, all held as public fields. Construction runs mapBindings once to
 * collect the views by slot, then marks the binding dirty and requests a rebind. executeBindings
 * only clears that mark, because nothing here is bound to data. Callers get an instance through
 * bind() on a view inflated from this layout or through one of the inflate overloads.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.tencent.smtt.sdk.WebView;

public class ActivityViewCourseDetailBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Keys are view resource ids; values are slots 1 to 5 in the binding array.
    */
   private static final SparseIntArray sViewsWithIds;
   public final ImageView ivBack;
   private long mDirtyFlags;
   private final LinearLayout mboundView0;
   public final TextView title;
   public final Toolbar toolBar;
   public final ProgressBar webProgress;
   public final WebView webView;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolBar, 1);
      sViewsWithIds.put(R.id.iv_back, 2);
      sViewsWithIds.put(R.id.title, 3);
      sViewsWithIds.put(R.id.webProgress, 4);
      sViewsWithIds.put(R.id.webView, 5);
   }

   public ActivityViewCourseDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      // The third argument is the count of observed local fields: 0, because this binding never
      // registers an observable.
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // Six slots: the root at 0 plus the five mapped views.
      Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
      this.ivBack = (ImageView)bindings[2];
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.title = (TextView)bindings[3];
      this.toolBar = (Toolbar)bindings[1];
      this.webProgress = (ProgressBar)bindings[4];
      // The WebView here is the type imported at the top, not android.webkit's, so the layout must
      // declare that class at slot 5 or the cast fails.
      this.webView = (WebView)bindings[5];
      this.setRootTag(root);
      // Queues a rebind right after construction, so hasPendingBindings is true until the first
      // executeBindings.
      this.invalidateAll();
   }

   public static ActivityViewCourseDetailBinding bind(View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ActivityViewCourseDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
      // The tag must name this layout exactly; any other value, null included, throws instead of
      // returning a binding.
      if(!"layout/activity_view_course_detail_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ActivityViewCourseDetailBinding(bindingComponent, view);
      }
   }

   public static ActivityViewCourseDetailBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ActivityViewCourseDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
      // Inflates detached, with no parent, and then hands the root to bind(), which validates its
      // tag.
      return bind(inflater.inflate(R.layout.activity_view_course_detail, null, false), bindingComponent);
   }

   public static ActivityViewCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ActivityViewCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
      return (ActivityViewCourseDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_view_course_detail, root, attachToRoot, bindingComponent);
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero value counts as pending, including the -1 set early in construction.
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   protected void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         // Reads and resets the flags together under the lock; dirtyFlags is not used afterwards
         // because no view depends on data.
         this.mDirtyFlags = 0L;
      }
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public boolean setVariable(int variableId, Object variable) {
      // Returns false for every id, since this binding accepts no variables.
      return false;
   }
}
