/*
 * Declares an empty object that has no members at all.
 */
package com.garrora.xes.business.atc.constant

object SelectCourseType
