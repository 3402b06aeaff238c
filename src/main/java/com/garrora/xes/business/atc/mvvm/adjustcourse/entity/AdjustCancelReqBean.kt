/*
 * Plain holder for a registerId and a targetId, both nullable and empty by default.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

class AdjustCancelReqBean( var registerId: String? = "",var targetId: String? = "")
