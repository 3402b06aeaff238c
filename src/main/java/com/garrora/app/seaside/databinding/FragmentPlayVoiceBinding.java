/*
 * Holds typed references to the views of a voice playback layout: a RoundProgressView, a play
 * image, two text views and a seek bar under a LinearLayout root. No variables or expressions are
 * bound, so setVariable rejects every id and executeBindings only clears the dirty flags. Callers
 * drive the views directly through the public fields. Every inflate and bind path ends in the
 * constructor, which maps the views by id and calls invalidateAll.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.widget.RoundProgressView;

public class FragmentPlayVoiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each named view's resource id to its slot in the array from mapBindings; the static
     * block fills it at class load.
     */
    private static final SparseIntArray sViewsWithIds;

    public final TextView costText;

    public final RoundProgressView loadProgress;

    /**
     * Only bit 1 is ever set. Starting with every bit set keeps hasPendingBindings true until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public final ImageView play;

    public final SeekBar seekBar;

    public final TextView totalText;

    protected void executeBindings() {
        // Takes and clears the flags under the lock. The value read is unused because no
        // expression feeds any view.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public FragmentPlayVoiceBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // Zero watched fields, so onFieldChange has nothing to handle.
        super(bindingComponent, view, 0);
        // Six slots: the root at 0 and the five ids from sViewsWithIds at 1 to 5.
        Object[] mapBindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.costText = (TextView) mapBindings[3];
        this.loadProgress = (RoundProgressView) mapBindings[1];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Only the root has its tag cleared; the other five views are located by id.
        this.mboundView0.setTag(null);
        this.play = (ImageView) mapBindings[2];
        this.seekBar = (SeekBar) mapBindings[4];
        this.totalText = (TextView) mapBindings[5];
        setRootTag(view);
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
            // Leaves the flags at 1, so hasPendingBindings stays true until the requested rebind
            // runs executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    public static FragmentPlayVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPlayVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPlayVoiceBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_play_voice, root, attachToRoot, bindingComponent);
    }

    public static FragmentPlayVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPlayVoiceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_play_voice, null, false), bindingComponent);
    }

    public static FragmentPlayVoiceBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPlayVoiceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact tag string throws instead of returning a binding mapped to the
        // wrong views.
        if ("layout/fragment_play_voice_0".equals(view.getTag())) {
            return new FragmentPlayVoiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the indices read in the constructor; seekBar, for
        // example, sits at 4.
        sViewsWithIds.put(R.id.load_progress, 1);
        sViewsWithIds.put(R.id.play, 2);
        sViewsWithIds.put(R.id.cost_text, 3);
        sViewsWithIds.put(R.id.seekBar, 4);
        sViewsWithIds.put(R.id.total_text, 5);
    }
}
