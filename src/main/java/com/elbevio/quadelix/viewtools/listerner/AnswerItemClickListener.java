/*
 * Callback reporting a chosen answer item with its screen number, question id and order id.
 */
package com.elbevio.quadelix.viewtools.listerner;

public interface AnswerItemClickListener {

    void onItemClick(int screenNum, String questionId, int orderId, String chooseItem);

}
