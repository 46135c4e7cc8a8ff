package com.valdevel

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.FragmentActivity
import app.auth.AliLoginEntry

// @AndroidEntryPoint: nothing is injected here and AliDialogVM is a plain ViewModel (LoginContent
// takes it with viewModel()), so the activity needs no Hilt component.
class AliDialogActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val protocolStatus = getIntent().getBooleanExtra("protocol_status", false)
        setContent { AliLoginEntry(loadStart = protocolStatus) }
    }
}
