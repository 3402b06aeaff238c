/*
 * Holds a page title, picture and subject list, each defaulting to empty.
 */
package com.garrora.xes.business.course.mvvm.coursefeature.model

import com.garrora.xes.business.course.entity.Subject

data class FeatureCoursePageInfo(
  var pageTitle: String = "",
  var pagePic: String = "",
  var subjectList: ArrayList<Subject> = ArrayList()
)
