/*
 * Wraps the inflated item_course_detail layout and exposes its title TextView and nested
 * RecyclerView as final fields. Every static inflate and bind path produces an instance; bind
 * checks the root's tag before calling the constructor, which looks the views up through the
 * id-to-slot table and then schedules a first rebind. The dirty-flag methods only track whether a
 * rebind is pending. No variable is accepted and nothing is written to the views, so callers fill
 * the fields themselves.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

public class ItemCourseDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView rlCourseDetailItem;
    public final TextView tvTitle;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs;
     * after that, 1 means a rebind is pending and 0 means bound.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootView;

    static {
        // The values are slots in the array from mapBindings: tv_title goes to bindings[1] and the
        // list to bindings[2]; slot 0 is the root. tv_title resolves through the imported R, and
        // the other ids through com.garrora.app.seaside.R.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.rl_course_detail_item, 2);
    }

    public ItemCourseDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument declares zero observed fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 plus the two ids listed in sViewsWithIds; the casts below
        // rely on the layout having those view types.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked on the root.
        this.rootView.setTag(null);
        this.rlCourseDetailItem = (RecyclerView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 is the only effect, so hasPendingBindings returns false until
            // invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    public static ItemCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCourseDetailBinding) DataBindingUtil
                .inflate(inflater, com.garrora.app.seaside.R.layout.item_course_detail, root, attachToRoot, bindingComponent);
    }

    public static ItemCourseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout_ attributes get no parent
        // LayoutParams; the new view is then checked and wrapped by bind.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.item_course_detail, null, false), bindingComponent);
    }

    public static ItemCourseDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal the layout's marker string; a null tag or one from another layout
        // throws with that tag in the message, e.g. "view tag isn't correct on view:null".
        if (!"layout/item_course_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemCourseDetailBinding(bindingComponent, view);
        }
    }
}
