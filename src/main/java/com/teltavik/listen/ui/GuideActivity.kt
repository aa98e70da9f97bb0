/*
 * Runs the first-launch guide where the user picks a gender and a Chinese script variant; each
 * choice is written to AppConfig and logged through Analytics. onCreate derives the default
 * language from the device locale and inflates the binding. It routes every button to a
 * GuideClickListener tagged with an index from 0 to 7, then starts loading guide data. It also
 * requests notification permission on newer Android versions and observes guideLiveData. Selection
 * state lives on view pairs: each click marks the tapped view and clears its partner.
 */
package com.teltavik.listen.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat
import analytics.Analytics
import androidx.lifecycle.scopeNet
import com.teltavik.listen.R
import com.teltavik.listen.base.BaseActivity
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.databinding.ActivityGuideBinding
import com.teltavik.listen.service.FunctionObserver
import com.teltavik.listen.util.ClassNameParts
import com.teltavik.listen.util.ViewUtils
import com.teltavik.listen.viewmodel.FetchGuideContinuation
import com.teltavik.listen.viewmodel.GuideViewModel
import kotlinx.coroutines.Dispatchers
import java.util.Locale

class GuideActivity : BaseActivity() {
    lateinit var binding: ActivityGuideBinding
    val viewModelDelegate = viewModels<GuideViewModel>()
    val viewModel: GuideViewModel by viewModelDelegate

    companion object {
        const val NO_CODE = 0

        @JvmStatic
        fun trackOperation(oper: String) {
            Analytics.logEvent("cold_start_click", mapOf("oper" to oper))
        }

        @JvmStatic
        fun onLanguageClick(activity: GuideActivity, view: View): Unit = activity.binding.run {
            val isSelected = view == simplifiedChinese
            AppConfig.language = if (isSelected) "zh_cn" else "zh_tw"
            simplifiedChinese.isSelected = isSelected
            traditionalChinese.isSelected = !isSelected
            trackOperation(if (isSelected) "zh_cn" else "zh_tw")
        }
    }

    /**
     * The gender code is 0 for the male view and 1 for any other view, so the female button stores
     * 1.
     */
    fun onGenderClick(view: View) {
        val isMaleSelected = view == binding.male
        AppConfig.gender = if (isMaleSelected) 0 else 1
        binding.male.isSelected = isMaleSelected
        binding.female.isSelected = !isMaleSelected
        trackOperation(if (isMaleSelected) "male" else "female")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val locale = Locale.getDefault()
        ClassNameParts.classNames
        val displayName = locale.displayName
        // True for exactly Locale.CHINA or any country code containing cn, ignoring case. For
        // example, zh_TW has country TW, gives false, and so defaults the language to zh_tw.
        val isCN = locale == Locale.CHINA || locale.country.contains("cn", ignoreCase = true)
        // Set before the views are bound, because the language buttons below read
        // AppConfig.isCN.
        AppConfig.language = if (isCN) "zh_cn" else "zh_tw"
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            male.isSelected = AppConfig.isMale
            female.isSelected = !AppConfig.isMale
            // Every view gets its own listener instance, told apart only by the second argument,
            // which runs from 0 to 7 across the eight views.
            male.setOnClickListener(GuideClickListener(this@GuideActivity, 0))
            female.setOnClickListener(GuideClickListener(this@GuideActivity, 1))
            imgFemaleNovel.setOnClickListener(GuideClickListener(this@GuideActivity, 2))
            imgMaleNovel.setOnClickListener(GuideClickListener(this@GuideActivity, 3))
            simplifiedChinese.isSelected = AppConfig.isCN
            traditionalChinese.isSelected = !AppConfig.isCN
            simplifiedChinese.setOnClickListener(GuideClickListener(this@GuideActivity, 4))
            traditionalChinese.setOnClickListener(GuideClickListener(this@GuideActivity, 5))
            @Suppress("DEPRECATION")
            privatePolicy.text = HtmlCompat.fromHtml(getString(R.string.private_policy), HtmlCompat.FROM_HTML_MODE_LEGACY)
            privatePolicy.setOnClickListener(GuideClickListener(this@GuideActivity, 6))
            start.setOnClickListener(GuideClickListener(this@GuideActivity, 7))
            ViewUtils.applyInsets(root, GuideInsetsApplier(this@GuideActivity))
        }
        // Make sure the view model is created before the guide data is loaded
        viewModel
        // Load the guide data on the main dispatcher
        scopeNet(Dispatchers.Main) { FetchGuideContinuation() }
        val notificationPermissionsHandler = NotificationManagerCompat.from(this)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices never
        // reach the request. The value 100 is the request code passed back in the permission
        // result callback.
        if (!notificationPermissionsHandler.areNotificationsEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf("android.permission.POST_NOTIFICATIONS"),
                100
            )
        }
        // This is observed after the load starts, but LiveData delivers its latest value to a
        // newly active observer, so a result set earlier is not missed.
        viewModel.guideLiveData.observe(
            this,
            FunctionObserver(GuideLoadObserver(this))
        )
        // Logged on every onCreate, so a recreated activity, for example after a rotation, logs
        // the event again.
        Analytics.logEvent("cold_start_show", null)
    }
}
