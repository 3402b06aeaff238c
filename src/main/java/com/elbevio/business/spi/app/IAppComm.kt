/*
 * Contract that AppSpiManager loads through ServiceLoader to resolve constant strings by
 * ConstantType.
 */
package com.elbevio.business.spi.app

interface IAppComm {

    fun getConstantParameters(type: AppSpiManager.ConstantType): String?
}
