/*
 * Shows the profile screen: a reading summary with shelf count and today's and total reading time,
 * the chosen channel and script, and a night mode button, with each entry wired to a
 * MineClickListener. refreshStats rebuilds every displayed value from AppConfig and the book
 * database. It runs on each resume and whenever a change_theme event arrives. The companion holds
 * helpers that the click flows call back into: language switching, tap logging and the two-option
 * selection state for the shared select dialog. The binding is created in onCreateView and must
 * exist before onViewCreated and refreshStats dereference it.
 */
package com.teltavik.listen.ui.mine

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.listen.R
import com.teltavik.listen.base.BaseActivity
import com.teltavik.listen.base.BaseFragment
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.data.database
import com.teltavik.listen.databinding.DialogMineCommonSelectBinding
import com.teltavik.listen.databinding.FragmentMineBinding
import com.teltavik.listen.util.DurationFormatter
import com.teltavik.listen.util.ViewUtils
import kotlin.jvm.internal.Ref

class MineFragment : BaseFragment<FragmentMineBinding>() {

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Maps the holder to a language code, true giving zh_tw and false zh_cn. It then refreshes
         * the labels and notifies the host activity, which must be a BaseActivity or the cast
         * throws.
         */
        fun applyLanguage(flag: Ref.BooleanRef, fragment: MineFragment) {
            AppConfig.language = if (flag.element) "zh_tw" else "zh_cn"
            fragment.refreshStats()
            (fragment.requireActivity() as BaseActivity).onLanguageChanged()
        }

        fun logClick(s: String) {
            android.support.v4.media.a_2.A("oper", s, "main_more_click")
        }

        /**
         * Keeps the two options mutually exclusive: true selects the first row's text, layout and
         * icon and clears the second row's, and false does the reverse.
         */
        fun setOptionSelected(
            binding: DialogMineCommonSelectBinding,
            z: Boolean
        ) {
            binding.option1.isSelected = z
            binding.firstLayout.isSelected = z
            binding.icon1.isSelected = z
            binding.option2.isSelected = !z
            binding.secondLayout.isSelected = !z
            binding.icon2.isSelected = !z
        }
    }

    fun refreshStats() {
        var str: String
        binding!!.apply {
            nightMode.isSelected = AppConfig.isNightMode
            nightMode.text =
                if (AppConfig.isNightMode) getString(R.string.day) else getString(R.string.night)

            avatar.isSelected = AppConfig.isMale
            // split always returns at least one element, so when the device id has no dash the
            // whole id becomes the suffix.
            val suffix = AppConfig.deviceID.split("-").getOrNull(0) ?: ""
            nickname.text = getString(R.string.nickname_prefix) + suffix
            str = database.bookDao.selectBookShelfCount().toString()
            collectNum.text = str
            // For example, 5,400,000 ms is above one hour but below one day, so it shows 1.
            // Integer division truncates, and exactly 86,400,000 ms is not above a day, so it
            // shows 24.
            val current = AppConfig.todayReadTime
            // Whole days, hours or minutes, matching the unit label below
            str = (if (current > 86400000L) current / 86400000L
            else if (current > 3600000L) current / 3600000L
            else current / 60000L).toInt().toString()
            todayTime.text = str
            todayTimeUnit.text = DurationFormatter.formatDuration(current)
            val totalTime = AppConfig.totalReadTime
            totalTime.let { }
            // Total time uses the same thresholds and truncation as today's time.
            this.totalTime.text = (if (totalTime > 86400000L) totalTime / 86400000L
            else if (totalTime > 3600000L) totalTime / 3600000L
            else totalTime / 60000L).toInt().toString()
            totalTimeUnit.text = DurationFormatter.formatDuration(totalTime)
            channelType.text =
                if (AppConfig.isMale) getString(R.string.male_channel) else getString(R.string.female_channel)
            languageType.text =
                if (AppConfig.isCN) getString(R.string.simplified_chinese) else getString(R.string.traditional_chinese)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in the base class field, which the rest of the fragment reads with
        // !!.
        binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here picks up values that changed while another screen was in front.
        refreshStats()
        Analytics.logEvent("main_more_show", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nightModeButton = binding!!.nightMode
        // The original top margin is read once, before any inset is applied, so each inset
        // callback sets margin plus inset instead of adding to an already shifted value. Layout
        // params without margins give 0.
        val marginButton =
            (nightModeButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        ViewUtils.applyWindowInsets(binding!!.root) { top, _ ->
            binding!!.nightMode.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = marginButton + top
            }
        }

        binding!!.apply {
            // The action codes match the when branches in MineClickListener; feedback's 6 falls
            // through to its else branch.
            gender.setOnClickListener(MineClickListener(this@MineFragment,0))
            language.setOnClickListener(MineClickListener(this@MineFragment,1))
            nightMode.setOnClickListener(MineClickListener(this@MineFragment,2))
            privatePolicy.setOnClickListener(MineClickListener(this@MineFragment,3))
            downloadTask.setOnClickListener(MineClickListener(this@MineFragment,4))
            share.setOnClickListener(MineClickListener(this@MineFragment,5))
            feedback.setOnClickListener(MineClickListener(this@MineFragment,6))
        }

        // Observation is bound to the view lifecycle, so it stops when the view is destroyed; the
        // night mode tap posts this event.
        LiveEventBus.get("change_theme", Unit::class.java)
            .observe(viewLifecycleOwner, Observer<Unit> { _ ->
                refreshStats()
            })
    }
}
