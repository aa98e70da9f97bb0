package com.teltavik.listen.ui.shelf

class MyCollectionRefreshAction(private val fragment: MyCollectionFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Starts an automatic pull-to-refresh on the list when the layout is idle
        with(fragment.binding.refreshLayout) {
            // With H0 set the animation runs at once, otherwise after 400 ms.
            val delayMillis = if (H0) 0 else 400
            // Midpoint of r0 and t0; for example, 2.0 and 3.0 give 2.5.
            val dragRate = (r0 + t0) / 2f
            // Nothing happens unless C0 is None and l(B) holds.
            if (C0 == z6.a_2.None && l(B)) {
                val animator = x6.i_2(this, f, dragRate)
                setViceState(z6.a_2.Refreshing)
                if (delayMillis > 0) {
                    A0.postDelayed(animator, delayMillis.toLong())
                } else {
                    animator.run()
                }
            }
            Unit
        }
    }
}
