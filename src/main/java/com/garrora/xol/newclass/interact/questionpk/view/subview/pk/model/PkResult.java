package com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model;

/**
 * Outcome of the round, told from my side against the rival.
 */
public enum PkResult {
    MyWin,    //我赢了
    Pingju,   //平局
    RivalWin  //好敌人赢了
}
