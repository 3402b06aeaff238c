package com.garrora.xes.business.atc.mvvm.crossreport.bean

/**
 * 跨报列表请求里的一个学期: 年份与学期id.
 */
class CrossReportTermsBean {
    var year: String? = null
    var termId: String? = null
}
