/*
 * Holds the current question index and the time already spent, used when restoring a test.
 */
package com.garrora.xol.newclass.interact.questiononlinetest.model;

public class RevertQuesBean
{

    // 当前试题所在题号
    public int  curQuesIndex   = 0;
    // 已经用的时间
    public int  curQuesPassTime= 0;
    public boolean timeFinish = false;

}
