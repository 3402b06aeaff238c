/*
 * Guest-status provider that LoginSpiManager loads through ServiceLoader.
 */
package com.elbevio.business.spi.login

interface ILoginComm {

    fun isGuest(): Boolean
}
