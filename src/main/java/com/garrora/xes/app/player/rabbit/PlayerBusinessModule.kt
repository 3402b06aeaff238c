/*
 * Names each player business module with the string held in moduleName.
 */
package com.garrora.xes.app.player.rabbit

enum class PlayerBusinessModule(val moduleName : String) {

    MODULE_DETAILS("details"),

    MODULE_CLOUDLEARN("cloudlearn"),

    MODULE_ONLINE("online"),

    MODULE_BIXIN("smartlearn")
}
