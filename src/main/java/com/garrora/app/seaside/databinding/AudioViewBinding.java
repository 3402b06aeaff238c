/*
 * Binds the audio_view layout to public fields: a RelativeLayout holding two time TextViews, a
 * SeekBar, a RoundProgressView and a play ImageView. The static bind() accepts only a view whose
 * tag names this layout and then builds the binding. The inflate overloads create such a view
 * first. Nothing is bound to data, so the dirty-flag methods only track a pending rebind, which
 * executeBindings clears without touching any view.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.widget.RoundProgressView;

public class AudioViewBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Slots follow the put order below: coastTime 1, progress 2, totalTime 3, load_progress 4, play
    * 5.
    */
   private static final SparseIntArray sViewsWithIds;
   public final TextView coastTime;
   public final RoundProgressView loadProgress;
   private long mDirtyFlags;
   private final RelativeLayout mboundView0;
   public final ImageView play;
   public final SeekBar progress;
   public final TextView totalTime;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.coastTime, 1);
      sViewsWithIds.put(R.id.progress, 2);
      sViewsWithIds.put(R.id.totalTime, 3);
      sViewsWithIds.put(R.id.load_progress, 4);
      sViewsWithIds.put(R.id.play, 5);
   }

   public AudioViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // Six slots: the root at 0 plus the five mapped ids.
      Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
      this.coastTime = (TextView)bindings[1];
      // RoundProgressView is a custom view class, so the layout must declare exactly that class at
      // slot 4 or the cast throws.
      this.loadProgress = (RoundProgressView)bindings[4];
      this.mboundView0 = (RelativeLayout)bindings[0];
      // Clears the layout tag checked by bind(); the root then carries this binding through
      // setRootTag.
      this.mboundView0.setTag(null);
      this.play = (ImageView)bindings[5];
      this.progress = (SeekBar)bindings[2];
      this.totalTime = (TextView)bindings[3];
      this.setRootTag(root);
      this.invalidateAll();
   }

   public static AudioViewBinding bind(View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static AudioViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
      // A root from any other layout, or one with no tag, is rejected with a RuntimeException.
      if(!"layout/audio_view_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new AudioViewBinding(bindingComponent, view);
      }
   }

   public static AudioViewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static AudioViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
      // Inflates with a null parent and attachToRoot false; bind() then validates the tag.
      return bind(inflater.inflate(com.elbevio.jazhanghui.activity.R.layout.audio_view, null, false), bindingComponent);
   }

   public static AudioViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static AudioViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
      return (AudioViewBinding)android.databinding.DataBindingUtil.inflate(inflater, com.elbevio.jazhanghui.activity.R.layout.audio_view, root, attachToRoot, bindingComponent);
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         // A single dirty bit, set under the same lock that every other read or write of the flags
         // takes.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   protected void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         // Clearing the flags is all that happens, since no view reads data here.
         this.mDirtyFlags = 0L;
      }
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observables are registered, so no field change is ever handled.
      return false;
   }

   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
