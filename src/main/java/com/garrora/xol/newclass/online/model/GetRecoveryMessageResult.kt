/*
 * Recovery outcome holding a refresh flag, a status and an optional class state.
 */
package com.garrora.xol.newclass.online.model

data class GetRecoveryMessageResult(val isRefresh: Boolean, val status: Boolean, val classStateMessage: ClassStateMessage?)
