/*
 * Looks up the practiceBg image view in a big-picture tile and stores it in the holder's
 * parcticeBg field. unbind clears that field and drops the holder.
 */
package com.elbevio.discover.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.discover.R;

public class StaticType2Adapter$StaticType2ViewHolder_ViewBinding implements Unbinder {
    private StaticType2Adapter.StaticType2ViewHolder target;

    @UiThread
    public StaticType2Adapter$StaticType2ViewHolder_ViewBinding(StaticType2Adapter.StaticType2ViewHolder target, View source) {
        this.target = target;

        target.parcticeBg = Utils.findRequiredViewAsType(source, R.id.practiceBg, "field 'parcticeBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        StaticType2Adapter.StaticType2ViewHolder target = this.target;
        // Calling unbind a second time throws, because the holder reference is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parcticeBg = null;
    }
}
