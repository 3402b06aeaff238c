/*
 * Gives typed access to the views of the activity_address layout: the inputs etName, etPhone and
 * etDetailAddress, plus the toolbar, title, tvSave and tvAddress. A static table maps seven view
 * ids to slots one to seven, mapBindings fills an eight-slot array with the root in slot zero, and
 * the constructor casts each slot into its field. No variables or observed fields exist, so
 * executeBindings only resets the dirty flags.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbevio.jazhanghui.activity.R;

public class ActivityAddressBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Example: et_detail_address is entered as slot 7, so the constructor reads bindings[7] into
    // etDetailAddress.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.garrora.app.seaside.R.id.title, 2);
    sViewsWithIds.put(com.garrora.app.seaside.R.id.tv_save, 3);
    sViewsWithIds.put(com.garrora.app.seaside.R.id.et_name, 4);
    sViewsWithIds.put(com.garrora.app.seaside.R.id.et_phone, 5);
    sViewsWithIds.put(com.garrora.app.seaside.R.id.tv_address, 6);
    sViewsWithIds.put(com.garrora.app.seaside.R.id.et_detail_address, 7);
  }
  // views
  public final android.widget.EditText etDetailAddress;
  public final android.widget.EditText etName;
  public final android.widget.EditText etPhone;
  private final android.widget.LinearLayout mboundView0;
  public final android.widget.TextView title;
  public final android.support.v7.widget.Toolbar toolbar;
  public final android.widget.TextView tvAddress;
  public final android.widget.TextView tvSave;
  /**
   * Starts as all ones; invalidateAll in the constructor lowers it to 0x1, which stays pending
   * until executeBindings runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Eight slots hold the root plus seven mapped views; a count of seven would leave bindings[7]
    // below out of range.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.etDetailAddress = (android.widget.EditText) bindings[7];
    this.etName = (android.widget.EditText) bindings[4];
    this.etPhone = (android.widget.EditText) bindings[5];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the layout tag once the root is found; setRootTag then ties this binding to the root.
    this.mboundView0.setTag(null);
    this.title = (android.widget.TextView) bindings[2];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    this.tvAddress = (android.widget.TextView) bindings[6];
    this.tvSave = (android.widget.TextView) bindings[3];
    setRootTag(root);
    // Requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag writes share this object's lock with hasPendingBindings and executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // No variables exist here, so any id returns false.
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Read and reset under one lock, so a concurrent invalidateAll is not lost between them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  public static ActivityAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityAddressBinding)android.databinding.DataBindingUtil.inflate(inflater, com.garrora.app.seaside.R.layout.activity_address, root, attachToRoot, bindingComponent);
  }
  public static ActivityAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAddressBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with a null parent and no attach, then calls bind, so the tag is checked as for any
    // view.
    return bind(inflater.inflate(com.garrora.app.seaside.R.layout.activity_address, null, false), bindingComponent);
  }
  public static ActivityAddressBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAddressBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Rejects a null or mismatched tag, naming the tag found in the exception.
    if (!"layout/activity_address_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAddressBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
