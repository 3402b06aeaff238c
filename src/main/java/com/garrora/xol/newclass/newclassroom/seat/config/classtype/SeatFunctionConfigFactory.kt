/*
 * Builds the seat feature config by creating a SeatFunctionConfig. When that object implements
 * IDecoratorFunctionConfig, it hands it a ClassTypeFunctionConfig built with the same h5Teaching
 * flag.
 */
package com.garrora.xol.newclass.newclassroom.seat.config.classtype

import com.garrora.xol.newclass.newclassroom.seat.config.IDecoratorFunctionConfig
import com.garrora.xol.newclass.newclassroom.seat.config.SeatFunctionConfig

/**
 * SeatFunctionConfig工厂
 */
object SeatFunctionConfigFactory {

    fun createdFunctionConfig(h5Teaching: Boolean): ISeatFunctionConfig =
        createFunctionConfig(h5Teaching) {
            SeatFunctionConfig()
        }

    private fun createFunctionConfig(
        h5Teaching: Boolean,
        get: () -> ISeatFunctionConfig
    ): ISeatFunctionConfig {
        return get().apply {
            // Otherwise the instance is returned without a class-type config attached.
            if (this is IDecoratorFunctionConfig) {
                setConfig(ClassTypeFunctionConfig(h5Teaching))
            }
        }
    }
}
