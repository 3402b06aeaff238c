/*
 * Gives typed access to the views of the load-more footer: a progress bar and a text view, both
 * found by id under a linear layout root. It declares no variables and watches no objects, so
 * setVariable and onFieldChange always return false. executeBindings only clears the single dirty
 * bit that invalidateAll sets. Static inflate and bind methods create instances and check the root
 * tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class LayoutLoadmoreBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public final ProgressBar footerPbView;
	public final TextView footerTextView;
	private final LinearLayout rootView;
	private long mDirtyFlags = -1L;

	static {
		// The slot numbers decide where mapBindings places each view in the returned array.
		sViewsWithIds.put(R.id.footer_pb_view, 1);
		sViewsWithIds.put(R.id.footer_text_view, 2);
	}

	public LayoutLoadmoreBinding(DataBindingComponent bindingComponent, View root) {
		// Zero observed local fields, since nothing in this layout is bound to data.
		super(bindingComponent, root, 0);
		// Three slots: the root at 0 plus the two id-mapped views.
		Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes,
				sViewsWithIds);
		this.footerPbView = ((ProgressBar) bindings[1]);
		this.footerTextView = ((TextView) bindings[2]);
		this.rootView = ((LinearLayout) bindings[0]);
		this.rootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 is the only flag; it keeps hasPendingBindings true until executeBindings runs.
			this.mDirtyFlags = 1L;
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
		// Returning false for every id tells the caller this layout has no such variable.
		return false;
	}

	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		return false;
	}

	protected void executeBindings() {
		synchronized (this) {
			// The snapshot is discarded; the block only resets the flag under the same lock the
			// other methods use.
			long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
	}

	public static LayoutLoadmoreBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutLoadmoreBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (LayoutLoadmoreBinding) DataBindingUtil.inflate(inflater,
				com.elbevio.jazhanghui.activity.R.layout.layout_loadmore, root, attachToRoot,
				bindingComponent);
	}

	public static LayoutLoadmoreBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutLoadmoreBinding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// With no parent, the plain inflate result goes through bind, which checks the root tag.
		return bind(inflater.inflate(com.elbevio.jazhanghui.activity.R.layout.layout_loadmore, null,
				false), bindingComponent);
	}

	public static LayoutLoadmoreBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutLoadmoreBinding bind(View view, DataBindingComponent bindingComponent) {
		// Only a root carrying this layout's generated tag is accepted; any other view throws.
		if (!("layout/layout_loadmore_0".equals(view.getTag()))) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new LayoutLoadmoreBinding(bindingComponent, view);
	}
}
