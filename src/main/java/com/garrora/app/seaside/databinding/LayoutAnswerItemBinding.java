/*
 * Connects one answer row, a frame holding a single check box, to an observable AnswerBean. The
 * bean's answer text becomes the check box label and its answered flag becomes the checked state.
 * Setting the bean, or a change the bean reports, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the view
 * properties whose bits were set. Static inflate and bind methods create instances from the layout
 * resource or from an already inflated view.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.AnswerBean;

public class LayoutAnswerItemBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	public final CheckBox answer;
	private final FrameLayout rootView;
	/**
	 * Watched under local field id 0, so its property changes come back through onFieldChange case
	 * 0.
	 */
	private AnswerBean mBean;
	/**
	 * Bit 1 means the bean was replaced or all of its properties changed. Bit 2 is bean field 3
	 * and feeds the checked state. Bit 4 is bean field 2 and feeds the label. Bit 8 is a full
	 * refresh. Every bit is set until the constructor's invalidateAll replaces the value.
	 */
	private long mDirtyFlags = -1L;

	public LayoutAnswerItemBinding(DataBindingComponent bindingComponent, View root) {
		// The last argument, 1, is the number of local field ids this binding observes, which
		// matches the single bean slot.
		super(bindingComponent, root, 1);
		Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes,
				sViewsWithIds);
		this.answer = (CheckBox) bindings[1];
		// Clears the binding marker tags that mapBindings used to find these views.
		this.answer.setTag(null);
		this.rootView = ((FrameLayout) bindings[0]);
		this.rootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Bit 8 alone forces both writes, because both masks in executeBindings, 0xD and 0xB,
			// include it.
			this.mDirtyFlags = 8L;
		}
		requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
		case 5:
			setBean((AnswerBean) variable);
			return true;
		}
		return false;
	}

	public void setBean(AnswerBean Bean) {
		// Switches the change listener under local id 0 to the new bean, so field changes of the
		// previous bean no longer reach onFieldChange.
		updateRegistration(0, Bean);
		this.mBean = Bean;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		// Tells observers of this binding that variable 5 changed, the same id that setVariable
		// accepts.
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	public AnswerBean getBean() {
		return this.mBean;
	}

	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeBean((AnswerBean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeBean(AnswerBean Bean, int fieldId) {
		// Field id 0 stands for all properties in data binding, so it is handled like a new bean.
		switch (fieldId) {// 对应参数的属性
		case 0:
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		case 2: // bean的answer属性
			synchronized (this) {
				this.mDirtyFlags |= 4L;
			}
			return true;
		// Field 3 sets bit 2, which is part of the 0xB mask that drives setChecked.
		case 3:
			synchronized (this) {
				this.mDirtyFlags |= 2L;
			}
			return true;
		}

		return false;
	}

	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Takes a snapshot and clears it under the lock, so a flag set while the views are
			// being written is kept for the next pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		boolean bool = false;
		String bean = null;
		AnswerBean localAnswerBean = this.mBean;
		// Example: after a field 2 change the flags are 4. 4 & 0xD is nonzero, so the text is read
		// and set, while 4 & 0xB is 0, so the checked state is left alone. With a null bean, a
		// dirty pass writes null text and false.
		if ((dirtyFlags & 0xFL) != 0L) {
			if (((dirtyFlags & 0xDL) != 0L) && (localAnswerBean != null)) {
				bean = localAnswerBean.getAnswer();
			}
			if (((dirtyFlags & 0xBL) != 0L) && (localAnswerBean != null)) {
				bool = localAnswerBean.isAnswered();
			}
		}
		if ((dirtyFlags & 0xBL) != 0L) {
			CompoundButtonBindingAdapter.setChecked(this.answer, bool);
		}
		if ((dirtyFlags & 0xDL) != 0L) {
			TextViewBindingAdapter.setText(this.answer, bean);
		}
	}

	public static LayoutAnswerItemBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutAnswerItemBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (LayoutAnswerItemBinding) DataBindingUtil.inflate(inflater,
				R.layout.layout_answer_item, root, attachToRoot,
				bindingComponent);
	}

	public static LayoutAnswerItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutAnswerItemBinding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// With no parent, this inflates plainly and relies on bind to check the root tag.
		return bind(inflater.inflate(R.layout.layout_answer_item, null, false),
				bindingComponent);
	}

	public static LayoutAnswerItemBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutAnswerItemBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// Only a root carrying this layout's generated tag is accepted; any other view throws.
		if (!("layout/layout_answer_item_0".equals(view.getTag()))) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new LayoutAnswerItemBinding(bindingComponent, view);
	}
}
