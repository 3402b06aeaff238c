/*
 * Supplies the phone-specific pieces that AbsAttentionModeViewHolder asks for: a teacher item view
 * and a personal item view, both built on the held activity, plus a vertical offset read from a
 * dimension resource.
 */
package com.garrora.online_new_phone.newclassroom.seat.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.seat.view.AbsAttentionModeViewHolder;
import com.garrora.xol.newclass.newclassroom.seatnew.view.MyAttentionItemView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.TeacherAttentionItemView;

public class AttentionModeViewHolder extends AbsAttentionModeViewHolder {

    public AttentionModeViewHolder(FragmentActivity activity, View rootView) {
        super(activity, rootView);
    }

    @Override
    protected TeacherAttentionItemView createTeacherAttentionView() {
        return new TeacherAttentionItemView(mActivity);
    }

    @Override
    protected int getAttentionModeViewOffset() {
        // getDimension returns pixels as a float, and the cast truncates, so 12.6 px becomes 12.
        return (int) mActivity.getResources().getDimension(R.dimen.online_seat_phone_focus_mode_viewgroup_margin_top);
    }

    @Override
    protected MyAttentionItemView createAttentionModeView() {
        return new MyAttentionItemView(mActivity);
    }

}
