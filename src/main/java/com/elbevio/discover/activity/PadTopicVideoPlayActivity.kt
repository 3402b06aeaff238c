package com.elbevio.discover.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elbevio.discover.fragment.PadTopicVideoPlayFragment

/**
 * Pad screen of a video topic: hosts PadTopicVideoPlayFragment, which reads the "params" extra
 * of this activity's intent.
 */
class PadTopicVideoPlayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, PadTopicVideoPlayFragment())
                .commit()
        }
    }
}
