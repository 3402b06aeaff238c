/*
 * Generic base for views that receive a presenter of type T.
 */
package com.elbevio.quadelix.classlearn.view

interface BaseView<T> {
    fun setPresenter(presenter: T)
}
