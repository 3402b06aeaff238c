/*
 * Binds a practice report card to a PracticeReportBean. The report name, the sub report name and a
 * time string built from the chapter start time go into three text views, and the read state sets
 * an indicator image's visibility. setBean stores the bean, sets bit 1 and requests a rebind. The
 * bean is not registered for change events, so later edits to it appear only after setBean or
 * invalidateAll runs again. executeBindings snapshots and clears the flags under the lock, and
 * when bit 1 or bit 2 is set it recomputes and writes all four views together.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.practice.PracticeReportBean;
import com.garrora.app.seaside.util.TimeUtil;

public class TabReportItemBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public final ImageView indicator;
	public final ImageView ivReportType;
	public final TextView percent;
	public final CardView rootView;
	public final TextView time;
	public final TextView title;
	public final TextView tvCorrectRate;
	public final TextView tvReportTypeName;
	public final TextView type;
	private PracticeReportBean mBean;
	private long mDirtyFlags = -1L;

	static {
		// Views with no bound value are found by id into slots 5 to 8; slots 1 to 4 hold the
		// tagged views whose values are bound.
		sViewsWithIds.put(R.id.iv_report_type, 5);
		sViewsWithIds.put(R.id.tv_report_type_name, 6);
		sViewsWithIds.put(R.id.tv_correct_rate, 7);
		sViewsWithIds.put(R.id.percent, 8);
	}

	public TabReportItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Nine slots: the root at 0, four tagged views at 1 to 4, and four id-mapped views at 5 to
		// 8.
		Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes,sViewsWithIds);
		this.indicator = ((ImageView) bindings[1]);
		// Only tagged views have marker tags to clear; the id-mapped ones below are left as found.
		this.indicator.setTag(null);
		this.ivReportType = ((ImageView) bindings[5]);
		this.percent = ((TextView) bindings[8]);
		this.rootView = ((CardView) bindings[0]);
		this.rootView.setTag(null);
		this.time = ((TextView) bindings[4]);
		this.time.setTag(null);
		this.title = ((TextView) bindings[2]);
		this.title.setTag(null);
		this.tvCorrectRate = ((TextView) bindings[7]);
		this.tvReportTypeName = ((TextView) bindings[6]);
		this.type = ((TextView) bindings[3]);// 绑定控件
		this.type.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 is the full-refresh flag; the 0x3 mask in executeBindings covers it together
			// with bit 1 from setBean.
			this.mDirtyFlags = 2L;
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
			// A non-null value of another type throws ClassCastException here; null passes and
			// clears the bean.
			setBean((PracticeReportBean) variable);
			return true;
		}
		return false;
	}

	public void setBean(PracticeReportBean Bean) {
		// No updateRegistration call is made, so this binding learns of changes only through this
		// setter.
		this.mBean = Bean;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	public PracticeReportBean getBean() {
		return this.mBean;
	}

	protected boolean onFieldChange(int localFieldId, Object bean, int fieldId) {
		// Always false, because the bean is never registered and no field change events can
		// arrive.
		return false;
	}

	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		String bean = null;
		String reportName = null;
		String time = null;
		int visibleMill = 0;// 未读时为0（显示），已读时为4（不可见）
		PracticeReportBean local_bean = this.mBean;

		if ((dirtyFlags & 0x3L) != 0L) {
			int isRead = 0;
			long startTime = 0L;
			// With a null bean the defaults stay: isRead 0 keeps the indicator visible, the three
			// bean texts are set to null, and TimeUtil.getTime receives 0.
			if (local_bean != null) {
				reportName = local_bean.getSubReportName();// 这里获取bean值
				isRead = local_bean.getIsRead();
				startTime = local_bean.getChapterStartTime();
				bean = local_bean.getReportName();
			}

			// Example: getIsRead returning 1, or any nonzero value, leaves bool at 0, so
			// visibleMill becomes 4 and the indicator is hidden. Returning 0 sets bool to 1, and
			// visibleMill stays 0.
			int bool = 0;
			if (isRead == 0)
				bool = 1;

			// Called even without a bean, so the time text is always whatever TimeUtil returns for
			// startTime, including 0.
			time = TimeUtil.getTime(startTime);

			if ((dirtyFlags & 0x3L) != 0L)
				if (bool != 0)
					dirtyFlags |= 8L;
				else
					dirtyFlags |= 4L;

			if (bool == 0)
				visibleMill = 4;
		}

		if ((dirtyFlags & 0x3L) != 0L) {
			this.indicator.setVisibility(visibleMill);
			// The time view shows the formatted start time, title shows getReportName, and type
			// shows getSubReportName.
			TextViewBindingAdapter.setText(this.time, time);
			TextViewBindingAdapter.setText(this.title, bean);
			TextViewBindingAdapter.setText(this.type, reportName);
		}
	}

	public static TabReportItemBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static TabReportItemBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (TabReportItemBinding) DataBindingUtil.inflate(inflater,
				R.layout.tab_report_item, root, attachToRoot,
				bindingComponent);
	}

	public static TabReportItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static TabReportItemBinding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// With no parent, the plain inflate result goes through bind, which checks the root tag.
		return bind(
				inflater.inflate(R.layout.tab_report_item, null,
						false), bindingComponent);
	}

	public static TabReportItemBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static TabReportItemBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// Only a root carrying this layout's generated tag is accepted; any other view throws
		// before a binding is built.
		if (!("layout/tab_report_item_0".equals(view.getTag())))
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		return new TabReportItemBinding(bindingComponent, view);
	}
}
