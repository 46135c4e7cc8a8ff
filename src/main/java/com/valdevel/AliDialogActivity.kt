package com.valdevel

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.FragmentActivity
import app.tasks.PlayIconComposable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AliDialogActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val protocolStatus = getIntent().getBooleanExtra("protocol_status", false)
        setContent { PlayIconComposable(protocolStatus = protocolStatus) }
    }
}
