/*
 * Reports an initialization outcome as a single boolean status, nothing else.
 */
package com.garrora.xol.newclass.online.model

data class InitResult(val status: Boolean)
