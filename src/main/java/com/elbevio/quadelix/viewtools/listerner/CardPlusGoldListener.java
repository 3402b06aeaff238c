/*
 * Single-method callback that receives the gold amount to add as an int.
 */
package com.elbevio.quadelix.viewtools.listerner;

/**
 * 增加金币数量接口
 */

public interface CardPlusGoldListener {

    void plusGold(int goldNum);

}
