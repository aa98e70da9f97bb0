package com.teltavik.listen.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.teltavik.listen.R
import com.teltavik.listen.base.BaseActivity
import com.teltavik.listen.util.InitBgmData
import com.teltavik.listen.util.SuspendCallRunner
import com.teltavik.listen.util.SystemBarUtils
import com.teltavik.listen.viewmodel.ConfigLoader
import com.teltavik.listen.viewmodel.SplashViewModel
import common.BookAudioCompanion
import ext.runSuspend
import kotlinx.coroutines.Dispatchers

class SplashActivity : BaseActivity() {
    private val viewModelLazy =
        ViewModelLazy(
            viewModelClass = SplashViewModel::class,
            storeProducer = { viewModelStore },
            factoryProducer = { defaultViewModelProviderFactory },
            extrasProducer = { defaultViewModelCreationExtras }
            )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        // creates the view model
        viewModelLazy.value
        runSuspend(ConfigLoader(null))

        BookAudioCompanion.launch(block = InitBgmData(null))
        // Called after setContentView so the bars are hidden for the splash layout.
        SystemBarUtils.hideSystemBars(this)

        // The splash coroutine is given lifecycleScope and the main dispatcher, so its work runs
        // on the UI thread.
        BookAudioCompanion.launch(lifecycleScope, Dispatchers.Main, SuspendCallRunner(SplashLaunchCoroutine(this, null), null))
    }
}
