/*
 * SeatItemView preset with identity 1 and the SeatPreView play-view key. Every constructor chains
 * to the three-argument one, so both settings apply however the view is created, and they are in
 * place before any subclass constructor body runs.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xol.newclass.online.live.IStreamLiveManager;

public class MyItemView extends SeatItemView {

    public MyItemView(Context context) {
        this(context, null);
    }

    public MyItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIdentity(1);
        setPlayViewKey(IStreamLiveManager.PlayViewKey.SeatPreView);
    }
}
