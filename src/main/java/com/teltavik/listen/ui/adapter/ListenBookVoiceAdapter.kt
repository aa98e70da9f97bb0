/*
 * Shows voice options as rows, each with a cover, a title and icons that reflect the item's
 * download state and selection. A tap branches on the listener's type. Type 0 handles offline
 * voices: it downloads them first, or switches playback to them once downloaded and moves the
 * selection mark across the dialog's three adapters. Other types forward the item to the dialog's
 * chapter callback with 1 or 2. A download started from a tap redraws only its own row through the
 * payload-aware bind, which refreshes just the download views.
 */
package com.teltavik.listen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import coil.imageLoader
import coil.request.ImageRequest
import com.bumptech.glide.c_2
import com.facebook.appevents.n_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.listen.R
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.databinding.ItemListenBookVoiceBinding
import com.teltavik.listen.network.bean.ListenBooksItemBean
import com.teltavik.listen.service.BookAudioService
import com.teltavik.listen.service.EmptyIntentInitializer
import com.teltavik.listen.ui.dialog.AnchorSwitchListener
import com.teltavik.listen.ui.dialog.ListenBooksChapterCallback
import com.teltavik.listen.util.NetworkUtils
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager
import com.teltavik.listen.util.setGone
import com.teltavik.listen.util.setInvisible
import com.teltavik.listen.util.setVisible
import dimension.DimensionUtils

/**
 * 听书音色列表适配器
 */
class ListenBookVoiceAdapter(
    val context: Context,
    clickListener: AnchorSwitchListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept under the AdapterCallback type. The click block casts it back to AnchorSwitchListener,
     * and that cast smart-casts this property for the rest of the block, so the branches can reach
     * dialog.
     */
    private val clickListener: AdapterCallback = clickListener

    /**
     * Assigning a new list does not refresh the rows by itself; the owner has to notify the
     * adapter afterwards.
     */
    var items = listOf<ListenBooksItemBean>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CustomViewHolder
        val item = items.get(position)

        // The 14dp start margin is reapplied on every bind, so recycled rows always carry it.
        val lp = holder.binding.root.layoutParams as RecyclerView.LayoutParams
        lp.marginStart = DimensionUtils.dp(14).toInt()
        holder.binding.root.layoutParams = lp

        c_2.F(holder.binding.root) {
            // Type 0 is the offline-voice list; any type other than 0 or 1 takes the else branch
            // and passes 2.
            when ((clickListener as AnchorSwitchListener).type) {
                0 -> {
                    //要离线音色
                    Analytics.logEvent("player_switch", mapOf("anchor" to item.onLineType))
                    //不同的下载状态显示不同的提示文案
                    if (item.download_state == 1) {
                        // State 1 means a download is already running, so the tap only shows a
                        // message.
                        n_2.h(clickListener.dialog.context.getString(R.string.downloading_resource_package))
                        return@F
                    }
                    // Any state other than 1 and 3 (not downloaded, or failed) starts a download
                    // when a network is available; a downloaded voice in state 3 falls through to
                    // switching.
                    if (item.download_state != 3) {
                        if (NetworkUtils.isNetworkConnected()) {
                            LiveEventBus.get<Any>("DOWNLOAD_OFF_LINE_VOICE").post(item)
                            // The row shows the downloading state until the download reports.
                            clickListener.dialog.offLineAdapter.items[position].download_state = 1
                            // Payload 0 routes the row to the three-argument bind, which redraws
                            // only the download views instead of the whole row.
                            notifyItemChanged(position, 0)
                            n_2.h(clickListener.dialog.context.getString(R.string.downloading_resource_package))
                        } else {
                            n_2.h(clickListener.dialog.context.getString(R.string.device_network_abnormality_please_check))
                        }
                        return@F
                    }
                    // While a switch is already in progress, the tap only shows a message and does
                    // nothing else; the same guard appears in the other branches.
                    if (TtsPlaybackManager.switching) {
                        n_2.d(R.string.the_novel_has_been_read)
                        return@F
                    }
                    // Switching to an offline voice turns off online mode and records the voice
                    // name before the service is told to change pronunciation.
                    AppConfig.ttsIsOnLine = false
                    AppConfig.ttsOffLineVoiceName = item.onLineType
                    BookAudioService.change(
                        clickListener.dialog.context,
                        "pronunciation_change",
                        EmptyIntentInitializer
                    )

                    // Selection is exclusive across all three lists: only the tapped offline item
                    // stays selected, and the two online lists are cleared and redrawn.
                    clickListener.dialog.offLineAdapter.items.forEach {
                        it.isSelect = false
                    }
                    item.isSelect = true
                    clickListener.dialog.offLineAdapter.notifyDataSetChanged()

                    clickListener.dialog.onLineMaleAdapter.items.forEach {
                        it.isSelect = false
                    }
                    clickListener.dialog.onLineMaleAdapter.notifyDataSetChanged()

                    clickListener.dialog.onLineFemaleAdapter.items.forEach {
                        it.isSelect = false
                    }
                    clickListener.dialog.onLineFemaleAdapter.notifyDataSetChanged()
                }

                1 -> {
                    if (TtsPlaybackManager.switching) {
                        n_2.d(R.string.the_novel_has_been_read)
                        return@F
                    }
                    (clickListener.dialog.click as ListenBooksChapterCallback).onAnchorSelected(
                        1,
                        item
                    )
                }
                else -> {
                    if (TtsPlaybackManager.switching) {
                        n_2.d(R.string.the_novel_has_been_read)
                        return@F
                    }
                    (clickListener.dialog.click as ListenBooksChapterCallback).onAnchorSelected(
                        2,
                        item
                    )
                }
            }
        }

        // The cover is loaded asynchronously by Coil's shared image loader straight into the row's
        // image view.
        val url = item.cover
        val request = ImageRequest.Builder(holder.binding.itemIv.context)
            .data(url)
            .target(holder.binding.itemIv)
            .build()
        holder.binding.itemIv.context.imageLoader.enqueue(request)

        holder.binding.itemTv.text = item.title

        val downState = item.download_state

        val downIv = holder.binding.downIv
        val maskIv = holder.binding.itemMaskIv
        val selectIv = holder.binding.itemSelectIv
        val progressBar = holder.binding.progressBar
        // States are 3 downloaded, 2 failed, 1 downloading, and anything else not downloaded. A
        // downloaded row shows the playing icon over a full bar only when selected and is
        // otherwise bare. For example, state 1 with schedule 40 shows the bar at 40 behind the
        // mask, with the download and select icons hidden.
        if (downState == 3) { //已经下载的样式
            progressBar.setGone()
            downIv.setInvisible()
            if (item.isSelect) {
                progressBar.setProgress(100f)
                progressBar.setVisible()
                maskIv.setVisible()
                selectIv.setImageResource(R.drawable.icon_voice_playing)
                selectIv.setVisible()
            } else {
                progressBar.setGone()
                maskIv.setInvisible()
                selectIv.setInvisible()
            }
        } else if (item.download_state == 2){//下载失败并重新下载的样式
            selectIv.setVisible()
            selectIv.setImageResource(R.drawable.icon_download_retry)
            downIv.setInvisible()
            // A failed download resets the bar to 0 and shows the retry icon in the select slot.
            progressBar.setProgress(0f)
            progressBar.setVisible()
            maskIv.setVisible()
        } else if (item.download_state == 1) { //正在下载的样式
            downIv.setInvisible()
            progressBar.setProgress(item.schedule.toFloat())
            progressBar.setVisible()
            selectIv.setInvisible()
            maskIv.setVisible()
        } else { //未下载的样式
            downIv.setVisible()
            progressBar.setGone()
            selectIv.setInvisible()
            maskIv.setVisible()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemListenBookVoiceBinding.inflate(inflater, parent, false)
        return CustomViewHolder(binding)
    }

    class CustomViewHolder(val binding: ItemListenBookVoiceBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * With no payloads, super falls back to the two-argument bind and redraws everything. A first
     * payload equal to Int 0 repeats only the download-state styling and leaves the click handler,
     * cover and title as they were. Any other payload leaves the row unchanged.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        //payload 为 0 时只刷新下载状态相关的视图
        holder as CustomViewHolder
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (payloads[0] is Int && payloads[0] == 0) {
                val item = items.get(position)
                holder.binding?.let { binding ->
                    val downState = item.download_state

                    val downIv = binding.downIv
                    val maskIv = binding.itemMaskIv
                    val selectIv = binding.itemSelectIv
                    val progressBar = binding.progressBar
                    if (downState == 3) { //已经下载的样式
                        progressBar.setGone()
                        downIv.setInvisible()
                        if (item.isSelect) {
                            progressBar.setProgress(100f)
                            progressBar.setVisible()
                            maskIv.setVisible()
                            selectIv.setImageResource(R.drawable.icon_voice_playing)
                            selectIv.setVisible()
                        } else {
                            progressBar.setGone()
                            maskIv.setInvisible()
                            selectIv.setInvisible()
                        }
                    } else if (item.download_state == 2){//下载失败并重新下载的样式
                        selectIv.setVisible()
                        selectIv.setImageResource(R.drawable.icon_download_retry)
                        downIv.setInvisible()
                        progressBar.setProgress(0f)
                        progressBar.setVisible()
                        maskIv.setVisible()
                    } else if (item.download_state == 1) { //正在下载的样式
                        downIv.setInvisible()
                        progressBar.setProgress(item.schedule.toFloat())
                        progressBar.setVisible()
                        selectIv.setInvisible()
                        maskIv.setVisible()
                    } else { //未下载的样式
                        downIv.setVisible()
                        progressBar.setGone()
                        selectIv.setInvisible()
                        maskIv.setVisible()
                    }
                }
            }
        }
    }

}
