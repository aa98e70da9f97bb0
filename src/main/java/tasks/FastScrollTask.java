package tasks;

import com.teltavik.listen.view.fast.FastScroller;

/**
 * Work posted to a FastScroller; kind 2 places the handle once the list is laid out.
 */
public final class FastScrollTask implements Runnable {
	public final FastScroller scroller;
	public final int kind;

	public FastScrollTask(FastScroller scroller, int kind) {
		this.scroller = scroller;
		this.kind = kind;
	}

	@Override
	public void run() {
		if (kind == 2) {
			scroller.updatePosition();
		}
	}
}
