package listener

import com.youth.banner.listener.OnPageChangeListener

/** A banner page listener that passes on only the selected position. */
class PageSelectedListener(private val onSelected: (Int) -> Unit) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) = onSelected(position)

    override fun onPageScrollStateChanged(state: Int) {}
}
