/*
 * A seat function config that receives another config through setConfig, so implementations can
 * wrap it.
 */
package com.garrora.xol.newclass.newclassroom.seat.config

import com.garrora.xol.newclass.newclassroom.seat.config.classtype.ISeatFunctionConfig

interface IDecoratorFunctionConfig : ISeatFunctionConfig {

    fun setConfig(config: ISeatFunctionConfig)
}
