/*
 * Carries a clicked seat's student id, its item wrapper and a screen position.
 */
package com.garrora.xol.newclass.newclassroom.seat.model;

import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;

//用来 同步 点击组件
public class SeatItemClickBean {

    public String stuId;
    public SeatItemWrapper itemWrapper;

    //宽高右下角
    public  int viewX,viewY;
}
