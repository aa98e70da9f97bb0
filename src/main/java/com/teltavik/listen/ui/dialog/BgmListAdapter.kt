/*
 * Shows each background-music entry of a fixed list as a card in a RecyclerView, with its
 * localized name and tag, a cover loaded through Coil, and overlay, icon and progress views set
 * from the entry's download_state. Binding first raises an entry to the downloaded state when a
 * local file at its path matches its md5. It then picks the layout and click listener for that
 * state, and every listener receives the owning dialog and the entry. The downloaded entry whose
 * id is the current one gets a smaller playing icon and a stroked overlay.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.request.ImageRequest
import com.noober.background.drawable.DrawableCreator
import com.teltavik.listen.R
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.databinding.ItemBgmBinding
import com.teltavik.listen.network.bean.Bgm
import com.teltavik.listen.util.MiscUtilsKt
import app.core.EventRules
import coil.Coil
import dimension.DimensionUtils
import java.io.File

/**
 * bgmList backs both the item count and binding, and its entries are changed in place when a
 * matching download is found on disk. dialog is passed to every click listener, and context
 * resolves the primary color used for the playing stroke.
 */
class BgmListAdapter(
    val dialog: ListenBgmDialog,
    val context: Context,
    val bgmList: List<Bgm>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return bgmList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because holders come from onCreateViewHolder, which always builds this
        // type.
        val customViewHolder = holder as `ListenBgmDialog$Adapter$CustomViewHolder`
        val item = bgmList[position]
        // A new builder on each bind keeps the stroke added for the playing entry from reaching
        // other rows. The base overlay is a rounded shape with a fixed fill.
        val builder = DrawableCreator.Builder().setCornersRadius(DimensionUtils.dpToPx(8)).setSolidColor(Color.parseColor("#99000000"))
        val binding: ItemBgmBinding = customViewHolder.binding
        binding.name.setText(MiscUtilsKt.toLocalizedChinese(item.name))
        val file = File(item.getPath())
        // A local file with a matching checksum counts as downloaded
        if (file.exists() && EventRules.computeMd5(file) == item.md5) {
            // The state is only ever raised here. A missing or mismatched file leaves the entry's
            // existing state as it is, so an earlier 3 is not cleared.
            item.download_state = 3
        }
        // The size is reset to 32 on every bind because the playing branch below shrinks the icon
        // to 22 and holders are reused between rows.
        val layoutParams = binding.icon.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.width = DimensionUtils.dpToPx(32).toInt()
        layoutParams.height = DimensionUtils.dpToPx(32).toInt()
        binding.icon.setLayoutParams(layoutParams)
        val build = builder.build()
        // Setting the unstroked background here likewise undoes a stroke left on this holder by an
        // earlier playing row.
        binding.overlay.setBackground(build)
        binding.label.setText(MiscUtilsKt.toLocalizedChinese(item.tag))
        val imageView: ImageView = binding.imageView
        val cover = item.cover
        val imageLoader = Coil.imageLoader(imageView.getContext())
        // Coil loads the cover straight into the image view and shows the default artwork both
        // while loading and when the load fails.
        val requestBuilder = ImageRequest.Builder(imageView.getContext())
        requestBuilder.data(cover)
        requestBuilder.target(imageView)
        requestBuilder.placeholder(R.drawable.img_bgm_default)
        requestBuilder.error(R.drawable.img_bgm_default)
        imageLoader.enqueue(requestBuilder.build())
        // Values outside 0 to 3 match no branch, so visibility and the click listener stay as the
        // reused holder last had them.
        when (item.download_state) {
            // Not downloaded
            0 -> {
                binding.overlay.setVisibility(View.GONE)
                binding.progressBar.setVisibility(View.VISIBLE)
                binding.progressBar.setProgress(0.0f)
                binding.icon.setVisibility(View.VISIBLE)
                binding.icon.setImageResource(R.drawable.ic_download_arrow)
                binding.root.setOnClickListener(BgmItemClickListener(dialog, item, 0))
            }

            // Downloading
            1 -> {
                binding.icon.setVisibility(View.VISIBLE)
                binding.icon.setImageResource(R.drawable.ic_download_arrow)
                binding.overlay.setVisibility(View.VISIBLE)
                binding.progressBar.setVisibility(View.VISIBLE)
                // Dividing by 1.0f only converts the value to Float for the progress bar. For
                // example, a schedule of 45 gives 45.0f.
                val f: Float = item.schedule / 1.0f
                binding.progressBar.setProgress(f)
                binding.root.setOnClickListener(BgmItemClickListener(dialog, item, 1))
            }

            // Download failed
            2 -> {
                binding.overlay.setVisibility(View.VISIBLE)
                binding.icon.setVisibility(View.VISIBLE)
                binding.icon.setImageResource(R.drawable.ic_retry_arrow)
                binding.progressBar.setVisibility(View.VISIBLE)
                binding.progressBar.setProgress(0.0f)
                binding.root.setOnClickListener(BgmItemClickListener(dialog, item, 2))
            }

            // Downloaded
            3 -> {
                binding.overlay.setVisibility(View.GONE)
                binding.icon.setVisibility(View.GONE)
                binding.progressBar.setVisibility(View.GONE)
                // Only a downloaded entry can be marked as playing, and only when its id equals
                // AppConfig.currentBgmId.
                if (AppConfig.currentBgmId == item.id) {
                    val layoutParams2 = binding.icon.getLayoutParams() as ConstraintLayout.LayoutParams
                    layoutParams2.width = DimensionUtils.dpToPx(22).toInt()
                    layoutParams2.height = DimensionUtils.dpToPx(22).toInt()
                    binding.icon.setLayoutParams(layoutParams2)
                    binding.overlay.setVisibility(View.VISIBLE)
                    binding.icon.setVisibility(View.VISIBLE)
                    binding.icon.setImageResource(R.drawable.ic_bgm_playing)
                    // Reuses this bind's builder to add a stroke in colorPrimary. Its width comes
                    // from TypedValue.applyDimension with unit code 1 and value 1.3 against the
                    // system display metrics.
                    binding.overlay.setBackground(
                        builder.setStrokeWidth(
                            TypedValue.applyDimension(
                                1,
                                1.3f,
                                Resources.getSystem().getDisplayMetrics()
                            )
                        ).setStrokeColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorPrimary
                            )
                        ).build()
                    )
                }
                // Downloaded rows use MultiActionClickListener, which, unlike the other states'
                // listener, also receives this adapter.
                binding.root.setOnClickListener(MultiActionClickListener(item, this, dialog, 0))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds item views itself, and parent only
        // supplies layout parameters.
        return `ListenBgmDialog$Adapter$CustomViewHolder`(ItemBgmBinding.bind(
            LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_bgm,
                parent,
                false
            )
        ))
    }
}
