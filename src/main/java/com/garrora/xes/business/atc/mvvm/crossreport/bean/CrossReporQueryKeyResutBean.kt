/*
 * Holds result counts, queue left and a tip text, all null after the no-argument constructor; only
 * unpaidCount is an Int.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

class CrossReporQueryKeyResutBean {
    var successCount: String?=null
    var failureCount: String?=null
    var queueLeft: String?=null
    var unfinishedCount: String?=null
    var unpaidCount: Int?=null
    var resultTips: String?=null

    constructor()

}
