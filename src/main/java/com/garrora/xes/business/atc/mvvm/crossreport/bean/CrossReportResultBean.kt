package com.garrora.xes.business.atc.mvvm.crossreport.bean

/**
 * 一键跨报的受理结果: 服务端返回的查询凭证 (queryKey); 原样提交给 batchOnekeyResult 查询跨报结果.
 */
class CrossReportResultBean(var queryKey: String? = null)
