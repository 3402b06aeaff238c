/*
 * Callback for a chosen answer item, carrying the same values as AnswerItemClickListener plus the
 * question position.
 */
package com.elbevio.quadelix.viewtools.listerner;

public interface PassThroughFlightItemClickListener {

    void onItemClick(int screenNum, String questionId, int orderId, int questionPosition, String chooseItem);

}
