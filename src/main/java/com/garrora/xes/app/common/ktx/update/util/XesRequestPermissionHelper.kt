/*
 * Declares an empty singleton object that currently holds no members.
 */
package com.garrora.xes.app.common.ktx.update.util

object XesRequestPermissionHelper {
}
