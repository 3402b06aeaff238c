/*
 * Holds a student uid and a list of CrossReportTermsBean term groups, both nullable.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

class CrossListRequestBean() {
    var studentUid: String? = null
    var termGroup: List<CrossReportTermsBean>? = null

}
