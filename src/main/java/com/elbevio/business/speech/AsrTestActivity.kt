/*
 * Provides a manual test screen for a SpeechSdk that does speech recognition and text-to-speech,
 * configured with a WebSocket address. onCreate binds the views, then builds the SDK from wsUrl
 * and the recognition mode chosen by the rbOneShot radio button, and shows its recognition results
 * and TTS state in text views. The start/stop button toggles listening through isListening, asking
 * for RECORD_AUDIO first when it is not yet granted, and onRequestPermissionsResult starts
 * listening once it is. The SDK is destroyed in onDestroy.
 */
package com.elbevio.business.speech

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.elbevio.business.R
import com.elbevio.business.speech.asr.model.AsrConfig
import com.elbevio.business.speech.asr.model.AsrResult
import com.elbevio.business.speech.asr.model.RecognitionMode
import com.elbevio.business.websocket.WsConfig

class AsrTestActivity : AppCompatActivity() {

    companion object {
        /** The speech gateway's address; a setting, so a run can point it at another server. */
        @JvmField
        var wsUrl = "wss://test-gateway.example/ws-gateway/api/v1/ws"
    }

    private lateinit var tvStatus: TextView
    private lateinit var tvResult: TextView
    private lateinit var btnStartStop: Button
    private lateinit var rgMode: RadioGroup
    private lateinit var etTtsInput: EditText
    private lateinit var btnSpeak: Button
    private lateinit var btnStop: Button
    private lateinit var tvTtsStatus: TextView

    /**
     * Null until initSpeechSdk runs, so every call goes through ?.
     */
    private var speechSdk: SpeechSdk? = null
    /**
     * Reflects only what this screen requested: true after startListening is called, false after
     * the stop button.
     */
    private var isListening = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asr_test)

        // requireViewById throws if an ID is missing from the layout, so all lateinit views are
        // set before any listener can run.
        tvStatus = requireViewById(R.id.tvStatus)
        tvResult = requireViewById(R.id.tvResult)
        btnStartStop = requireViewById(R.id.btnStartStop)
        rgMode = requireViewById(R.id.rgMode)
        etTtsInput = requireViewById(R.id.etTtsInput)
        btnSpeak = requireViewById(R.id.btnSpeak)
        btnStop = requireViewById(R.id.btnSpeakStop)
        tvTtsStatus = requireViewById(R.id.tvTtsStatus)

        // Must follow setContentView, because initSpeechSdk reads the rbOneShot radio button.
        initSpeechSdk()

        btnStartStop.setOnClickListener {
            if (isListening) {
                speechSdk?.stopListening()
                isListening = false
            } else {
                checkPermissionAndStart()
            }
        }

        btnSpeak.setOnClickListener {
            val text = etTtsInput.text.toString().trim()
            // Whitespace-only input is trimmed to empty and ignored.
            if (text.isNotEmpty()) {
                speechSdk?.speak(text, "")
            }
        }

        btnStop.setOnClickListener {
            speechSdk?.stopSpeaking()
        }
    }

    private fun initSpeechSdk() {
        val wsConfig = WsConfig(wsUrl = wsUrl)
        // The mode is fixed from the radio button's state at creation time.
        val mode = if (requireViewById<RadioButton>(R.id.rbOneShot).isChecked) {
            RecognitionMode.ONESHOT
        } else {
            RecognitionMode.REALTIME
        }

        val asrConfig = AsrConfig(mode = mode)
        speechSdk = SpeechSdk(
            config = wsConfig,
            asrConfig = asrConfig,
            context = this
        )

        speechSdk?.bind(this)

        // Both observers use the activity as lifecycle owner; result types not listed below clear
        // the text.
        speechSdk?.asrResult?.observe(this) { result ->
            tvResult.text = when (result) {
                is AsrResult.Intermediate -> "[Inter] ${result.text}"
                is AsrResult.Final -> "[Final] ${result.text}"
                is AsrResult.SentenceEnd -> "[SentEnd] ${result.text}"
                is AsrResult.Error -> "[Error] ${result.error}"
                else -> ""
            }
        }

        speechSdk?.ttsState?.observe(this) { state ->
            tvTtsStatus.text = "TTS: ${state::class.simpleName}"
        }
    }

    private fun checkPermissionAndStart() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 100 is the value matched in onRequestPermissionsResult; listening
            // starts there, not here.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 100)
        } else {
            speechSdk?.startListening()
            isListening = true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the request is interrupted; that, a denial or another
        // request code all show the toast.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            speechSdk?.startListening()
            isListening = true
        } else {
            Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the SDK with the activity.
        speechSdk?.destroy()
    }
}
