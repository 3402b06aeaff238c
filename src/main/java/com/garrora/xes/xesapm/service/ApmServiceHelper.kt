/*
 * Routes APM calls from any process to the reporting service. Report starts, user id updates and
 * most packet saves go over a lazily created binder client bound to ApmService. Crash-log checks
 * and main-process crash packets call ApmServiceImpl directly. savePacket serializes the packet
 * once, lets a configured interceptor drop it, and only then chooses the direct or the remote
 * path.
 */
package com.garrora.xes.xesapm.service

import com.garrora.xes.xesapm.ApmInstance
import com.garrora.xes.xesapm.IApmService
import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType
import com.garrora.xes.xesapm.utils.LogUtil

object ApmServiceHelper {


    /**
     * Creating the client does not bind; binding happens on the first invokeMethod call.
     */
    private val client by lazy {
        RemoteServiceClient<IApmService>(
            ApmService::class.java,
            IApmService.Stub::asInterface
        )
    }



    fun startReport(){

        client.invokeMethod(callback = { it.startReport(0L) })
    }


    fun tryReportCrashLog(){
        // Crash logs are uploaded only from the main process, and there without a binder round
        // trip.
        if (ApmInstance.isMainProcess) {
            ApmServiceImpl.tryReportCrashLog()
        }
    }

    fun isLocalCrashLogAvailable(): Boolean{
        return ApmServiceImpl.isLocalCrashLogAvailable()
    }


    fun updateUserId(userId: String?){
        client.invokeMethod(callback = { it.updateUserId(userId) })
    }


    fun savePacket(packet: APMPacket){
        val savingData = packet.toJsonString()
        val interceptor = ApmInstance.getConfiguration().interceptor
        if (interceptor !=null ) {
            if(interceptor.shouldInterceptPacketReporting(packet)) {
                LogUtil.i("InterceptPacketReporting: $savingData, "+packet.javaClass.name)
                return
            }
        }
        LogUtil.i("savingData: $savingData, "+packet.javaClass.name)
        if (ApmInstance.isMainProcess && packet.type == PacketType.CRASH) {
            ApmServiceImpl.savePacket(
                savingData,
                packet.priority,
                packet.type.value,
                ApmInstance.isMainProcess,
                packet.time
            )
        }else{
            // Non-crash packets are sent from a task thread. Crash packets from other processes
            // run on the calling thread, so the call does not return until the remote call is made
            // or its retries are used up.
            client.invokeMethod(async =  packet.type != PacketType.CRASH, callback = {
                it.savePacket(
                    savingData,
                    packet.priority,
                    packet.type.value,
                    ApmInstance.isMainProcess,
                    packet.time
                )
            })
        }




    }

}
