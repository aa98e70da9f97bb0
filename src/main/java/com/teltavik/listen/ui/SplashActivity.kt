/*
 * Shows the splash layout, creates SplashViewModel, then loads configuration inside runBlocking,
 * so onCreate waits for ConfigLoader to finish before going on. Background music data loads in
 * GlobalScope, which no lifecycle cancels, and the system bars are hidden. SplashLaunchCoroutine
 * then runs on the main dispatcher in lifecycleScope, so it stops if the activity is destroyed.
 */
package com.teltavik.listen.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.teltavik.listen.R
import com.teltavik.listen.base.BaseActivity
import com.teltavik.listen.util.SuspendCallRunner
import com.teltavik.listen.util.SystemBarUtils
import com.teltavik.listen.util.initBgmData
import com.teltavik.listen.viewmodel.ConfigLoader
import com.teltavik.listen.viewmodel.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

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
        runBlocking { ConfigLoader()(this) }

        GlobalScope.launch { initBgmData() }
        SystemBarUtils.hideSystemBars(this)

        lifecycleScope.launch(Dispatchers.Main) { SuspendCallRunner(SplashLaunchCoroutine(this@SplashActivity))(this) }
    }
}
