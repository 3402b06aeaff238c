/*
 * Holds typed references to the views of one photo folder entry and copies a FolderItem into them:
 * the folder name goes to title, the file count as text goes to number, and the first path goes to
 * imageView through ImageBindingUtils with a default drawable. setItem stores the item, sets dirty
 * bit 1 and asks for a rebind. executeBindings later takes and clears the flags under the object
 * lock, and writes to the views only when bit 1 or bit 4 is set. Every inflate and bind path ends
 * in the constructor, which maps the views and calls invalidateAll so the first pass fills them.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.core.file.bean.FolderItem;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class FragmentPhotofolderItemBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so null goes to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists the views found by resource id rather than by tag, each with its slot in the mapped
     * array; the static block fills it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView go;

    public final ImageView imageView;

    private FolderItem mItem;

    /**
     * Bit 1 marks a new item and bit 4 a full refresh. Starting with every bit set makes
     * hasPendingBindings true before the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;

    public final TextView number;

    public final TextView title;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a setItem from another thread that
        // lands after this point sets bit 1 again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FolderItem item = this.mItem;
        String folderName = null;
        String countText = null;
        String firstPath = null;
        // Mask 5 covers bits 1 and 4, so both setItem and invalidateAll reach this branch. A null
        // item gives a count of 0, so number shows "0" while title and the image path stay null.
        // An item with 12 files gives "12".
        if ((dirtyFlags & 5) != 0) {
            int fileCount;
            if (item != null) {
                fileCount = item.getFileCount();
                folderName = item.getFolderName();
                firstPath = item.getFirstPath();
            } else {
                fileCount = 0;
            }
            countText = String.valueOf(fileCount);
        }
        if ((dirtyFlags & 5) != 0) {
            // The photo_default drawable is passed along with firstPath, so the image call gets a
            // fallback even when the path is null.
            ImageBindingUtils.loadImage(this.imageView, firstPath, getDrawableFromResource(this.imageView, R.drawable.photo_default));
            TextViewBindingAdapter.setText(this.number, countText);
            TextViewBindingAdapter.setText(this.title, folderName);
        }
    }

    public FragmentPhotofolderItemBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // The final 0 means no observable fields are watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, view, 0);
        // Walks the view tree into 5 slots: the root at 0, three tagged views at 1 to 3, and go at
        // 4 through its id in sViewsWithIds.
        Object[] mapBindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.go = (ImageView) mapBindings[4];
        this.imageView = (ImageView) mapBindings[1];
        // Clears the tag of each view that was located by tag; go was located by id and is left
        // untouched.
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.number = (TextView) mapBindings[3];
        this.number.setTag(null);
        this.title = (TextView) mapBindings[2];
        this.title.setTag(null);
        setRootTag(view);
        // Sets bit 4 so the first pass fills the views even if setItem is never called.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped. Bit 4 alone still passes the
            // mask 5 test, so every view is refreshed.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 10 is the item. It goes through setItem so that the dirty bit, the notification
            // and the rebind all happen; unmatched ids return false.
            case 10:
                setItem((FolderItem) variable);
                break;
            case 15:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(ImageBindingUtils model) {
    }

    public ImageBindingUtils getModel() {
        return null;
    }

    public FolderItem getItem() {
        return this.mItem;
    }

    public void setItem(FolderItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Fires property id 10, the same id setVariable uses for the item, before scheduling the
        // rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public static FragmentPhotofolderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhotofolderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil builds for this layout, cast to this type.
        return (FragmentPhotofolderItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_photofolder_item, root, attachToRoot, bindingComponent);
    }

    public static FragmentPhotofolderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhotofolderItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind.
        return bind(inflater.inflate(R.layout.fragment_photofolder_item, null, false), bindingComponent);
    }

    public static FragmentPhotofolderItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhotofolderItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. A view from another layout, or one with no
        // tag, throws.
        if ("layout/fragment_photofolder_item_0".equals(view.getTag())) {
            return new FragmentPhotofolderItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Only go is looked up by id, and its slot 4 matches the index read in the constructor.
        sViewsWithIds.put(R.id.go, 4);
    }
}
