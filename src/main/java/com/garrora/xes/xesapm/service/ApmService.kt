package com.garrora.xes.xesapm.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The service every process binds to for storing and reporting APM records.
 */
class ApmService : Service() {
    override fun onBind(intent: Intent?): IBinder {
        return ApmServiceImpl
    }
}
