/*
 * Callback for a tap on a seat row, given the tapped view, its adapter position and its seat
 * wrapper.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.seatlist;

import android.view.View;

import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;

public interface OnItemClickListener {
    void onClick(View view, int position, SeatItemWrapper seatItemWrapper);
}
