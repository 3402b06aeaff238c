/*
 * Contract for loading seat group data from a SeatViewModel, observed with the given lifecycle
 * owner.
 */
package com.garrora.xol.newclass.newclassroom.seat.view;

import androidx.lifecycle.LifecycleOwner;

import com.garrora.xol.newclass.newclassroom.seat.viewmodel.SeatViewModel;

/**
 * 座位小组数据初始化
 */
public interface SeatGroupInit {
    void initData(SeatViewModel seatViewModel, LifecycleOwner lifecycleOwner);
}
