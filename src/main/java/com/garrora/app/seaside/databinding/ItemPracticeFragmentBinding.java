/*
 * Binds one practice list card to a PracticeItemBean, writing its time, title, tag, submitter
 * count, experience and shell values into six text views. setBean, or setVariable with id 5,
 * stores the bean and sets dirty bit 0, while invalidateAll sets bit 1. Either bit makes the next
 * executeBindings read the bean once and push fresh strings into those views. The state view, the
 * gain row and its two text views are found by id and get no bean values.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.practice.PracticeItemBean;
import com.garrora.app.seaside.util.TimeUtil;

public class ItemPracticeFragmentBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final CardView cardView;
   public final TextView experience;
   public final LinearLayout llSubmitGain;
   private PracticeItemBean mBean;
   private long mDirtyFlags = -1L;
   private final TextView mboundView1;
   private final TextView mboundView4;
   public final TextView shell;
   public final TextView state;
   public final TextView tag;
   public final TextView title;
   public final TextView tvGainExperience;
   public final TextView tvGainShell;


   static {
      // Only the four views without bean values are listed by id, in slots 7 to 10; the root and
      // slots 1 to 6 are found by binding tags, making the eleven slots given to mapBindings.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.state, 7);
      sViewsWithIds.put(R.id.ll_submit_gain, 8);
      sViewsWithIds.put(R.id.tv_gain_shell, 9);
      sViewsWithIds.put(R.id.tv_gain_experience, 10);
   }

   public ItemPracticeFragmentBinding(android.databinding.DataBindingComponent component, View view) {
      super(component, view, 0);
      Object[] bindings = mapBindings(component, view, 11, sIncludes, sViewsWithIds);
      this.cardView = (CardView)bindings[0];
      // Each tag-found view has its marker tag cleared here, while the id-found views in slots 7
      // to 10 are left as they are.
      this.cardView.setTag(null);
      this.experience = (TextView)bindings[6];
      this.experience.setTag(null);
      this.llSubmitGain = (LinearLayout)bindings[8];
      this.mboundView1 = (TextView)bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView4 = (TextView)bindings[4];
      this.mboundView4.setTag(null);
      this.shell = (TextView)bindings[5];
      this.shell.setTag(null);
      this.state = (TextView)bindings[7];
      this.tag = (TextView)bindings[3];
      this.tag.setTag(null);
      this.title = (TextView)bindings[2];
      this.title.setTag(null);
      this.tvGainExperience = (TextView)bindings[10];
      this.tvGainShell = (TextView)bindings[9];
      this.setRootTag(view);
      this.invalidateAll();
   }

   public static ItemPracticeFragmentBinding bind(View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemPracticeFragmentBinding bind(View view, android.databinding.DataBindingComponent component) {
      if(!"layout/item_practice_fragment_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ItemPracticeFragmentBinding(component, view);
      }
   }

   public static ItemPracticeFragmentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemPracticeFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
      return bind(inflater.inflate(R.layout.item_practice_fragment, null, false), component);
   }

   public static ItemPracticeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static ItemPracticeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
      return (ItemPracticeFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_practice_fragment, root, attachToRoot, component);
   }

   /**
    * Returns whatever setBean last stored, or null if no bean has been set.
    */
   public PracticeItemBean getBean() {
      return this.mBean;
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 marks a full refresh, apart from bit 0 used by setBean, so the mask of 3 in
         // executeBindings catches both.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   protected void executeBindings() {
      long dirtyFlags;
      // Flags are read and cleared under the lock, so a setBean arriving during the view writes
      // sets a new bit and schedules another pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The bean is read once into a local so that all six values in one pass come from the same
      // object.
      PracticeItemBean bean = this.mBean;
      int shellNumber = 0;
      String tagText = null;
      String titleText = null;
      String timeText = null;
      String submitPeopleText = null;
      String experienceText = null;
      String shellText = null;
      // bit 0: bean changed, bit 1: full invalidation
      if((dirtyFlags & 3L) != 0L) {
         long practiceTime = 0L;
         int submitPeople = 0;
         int experienceNumber = 0;
         // With a null bean the defaults stand: the three counts become "0", title and tag stay
         // null, and the time is formatted from 0.
         if(bean != null) {
            practiceTime = bean.getPracticeTime();
            titleText = bean.getTitle();
            submitPeople = bean.getSubmitPeople();
            experienceNumber = bean.getExperienceNumber();
            shellNumber = bean.getShellNumber();
            tagText = bean.getTag();
         }

         timeText = TimeUtil.getTime(practiceTime);
         // Counts become plain decimal strings; for example 12 submitters gives "12" and an
         // experience of 30 gives "30".
         submitPeopleText = String.valueOf(submitPeople);
         experienceText = String.valueOf(experienceNumber);
         shellText = String.valueOf(shellNumber);
      }

      // Views are written only in a dirty pass, and TextViewBindingAdapter.setText leaves a view
      // alone when its text already matches.
      if((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.experience, experienceText);
         TextViewBindingAdapter.setText(this.mboundView1, timeText);
         TextViewBindingAdapter.setText(this.mboundView4, submitPeopleText);
         TextViewBindingAdapter.setText(this.shell, shellText);
         TextViewBindingAdapter.setText(this.tag, tagText);
         TextViewBindingAdapter.setText(this.title, titleText);
      }
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public void setBean(PracticeItemBean bean) {
      // The field is assigned before the flag is set, so the scheduled executeBindings reads the
      // new bean.
      this.mBean = bean;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Id 5 is the same id that setVariable routes to this setter, so listeners on this binding
      // learn the bean changed.
      this.notifyPropertyChanged(5);
      // A rebind is always scheduled, even when the same bean is set again, so all six texts are
      // rewritten from it.
      super.requestRebind();
   }

   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      switch(variableId) {
      // Only the bean's id is handled, and the cast throws if the value is not a PracticeItemBean;
      // any other id returns false.
      case 5:
         this.setBean((PracticeItemBean)value);
         handled = true;
         break;
      default:
         handled = false;
      }

      return handled;
   }
}
