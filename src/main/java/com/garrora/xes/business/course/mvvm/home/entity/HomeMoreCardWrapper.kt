/*
 * Base for card wrappers that load more cards by page, holding the current page (starting at 1),
 * an end flag and a Row.
 */
package com.garrora.xes.business.course.mvvm.home.entity

abstract class HomeMoreCardWrapper (
    var noMore: Boolean = false,
    var row: Row? = null,
    var page: Int = 1
)
