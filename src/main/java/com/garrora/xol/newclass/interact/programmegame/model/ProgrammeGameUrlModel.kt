/*
 * Holds the programming game URL parsed from the server's JSON reply.
 */
package com.garrora.xol.newclass.interact.programmegame.model

data class ProgrammeGameUrlModel(var programmingGameUrl: String)
