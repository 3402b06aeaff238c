/*
 * Declares four named database states; the enum has no fields or methods.
 */
package com.garrora.xes.app.trackersdk.database.looper.em;

public enum PluginEnum {
    DB_NORMAL,
    DB_HALF,
    DB_TWO_THIRDS,
    DB_FULL
}
