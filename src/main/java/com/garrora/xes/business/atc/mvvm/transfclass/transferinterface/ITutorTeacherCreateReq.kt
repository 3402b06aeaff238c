/*
 * Contract with one method that maps a TutorTeachersReq to a returned request and one that takes a
 * nullable class id.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.transferinterface

import com.garrora.xes.business.atc.mvvm.transfclass.entity.TutorTeachersReq

interface ITutorTeacherCreateReq {
    fun tutorTeacherReq(req: TutorTeachersReq): TutorTeachersReq
    fun tutorTeacherItemClick(classId: String?)
}
