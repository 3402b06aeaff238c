/*
 * Marker interface with no members, used as the base of the Presenter contracts in this package.
 */
package com.elbevio.quadelix.classlearn.presenter

interface BasePresenter
