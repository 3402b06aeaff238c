/*
 * Holds one string key, classroom_config, for shared use.
 */
package com.garrora.xes.business.atc.constant

object TransPreKey {
    const val CLASSROOM_CONFIG = "classroom_config"
}
