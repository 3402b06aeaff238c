/*
 * Carries one mutable flag telling whether the screen fragment is closed.
 */
package com.garrora.xol.newclass.online.model

data class CloseScreenFragmentBean(var isClose: Boolean)
