package com.garrora.xes.xesapm.network.plugin

import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Maps the IOException of a failed call to an error code and text for the network record.
 */
object ApmNetExceptionEngine {

    class ExceptionResult(val code: Int, val message: String)

    fun createException(ioe: IOException?): ExceptionResult {
        val text = ioe?.message ?: ioe?.javaClass?.simpleName ?: "unknown"
        return when (ioe) {
            null -> ExceptionResult(-1, "unknown")
            is UnknownHostException -> ExceptionResult(-3, text)
            is SocketTimeoutException -> ExceptionResult(-4, text)
            is ConnectException -> ExceptionResult(-5, text)
            is SSLException -> ExceptionResult(-6, text)
            is SocketException -> ExceptionResult(-7, text)
            is InterruptedIOException -> ExceptionResult(-8, text)
            else -> ExceptionResult(-1, text)
        }
    }
}
