/*
 * Names what triggered a subject mode query: first load, manual refresh or refresh after an error.
 */
package com.garrora.xes.business.course.mvvm.home.viewmodel

enum class RequestFrom { FIRST_LOAD, MANUAL_REFRESH, ERROR_REFRESH }
