/*
 * Holds the int 3 for the transfer-order cross-report type.
 */
package com.garrora.xes.business.atc.constant

object CrossReportType {
    const val CROSS_REPORT_TRANSFER_ORDER = 3
}
