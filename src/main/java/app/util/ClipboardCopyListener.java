/*
 * Copies a stored text to the clipboard when a dialog button is clicked. It finds the current
 * activity, gets its clipboard service and reads the text through a loop driven by string hashes.
 * The helpers textOf and findActivity return null unless their guard calls pass.
 */
package app.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.DialogInterface;

import okio._u6dfu6dfu6e4u6e2u6e6;
import okio._u6e0u6e4u6e2u6e1;
import okio._u6e3u6e2u6e3u6e0;
import okio.u6e5u6e2u6e6u6e4;
import okio.u6e5u6e7u6e3u6e4;

final class ClipboardCopyListener implements DialogInterface.OnClickListener {
	
final BackgroundTask task;
final String text;
     
    ClipboardCopyListener(BackgroundTask task, String text) {
        this.task = task;
        this.text = text;
        if (_u6e3u6e2u6e3u6e0._ۣ۟ۥۥۥ() >= 0) {
            Float v = Float.valueOf(_u6e0u6e4u6e2u6e1._ۣ۟ۧۦۧ("SRiY6"));
            System.out.println(v);
        }
    }
     
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // each step is chosen by the hash of the next decoded state string
        String state = ShortDecoder.decode(codes, 0, 3, 1412);
        ClipboardManager manager = null;
        Object service = null;
        Activity activity = null;
        String copied = null;
        // The loop ends only at the case that returns. Every other case decodes a different
        // three-short slice of codes as the next state, so the order of visits is set by that
        // table and its keys.
        for (;;) {
            switch (StringDecoder.hashOf(state)) {
                case 1747652:
                    copied = _u6dfu6dfu6e4u6e2u6e6._ۧ۠ۤۨ();
                    state = u6e5u6e7u6e3u6e4._۟ۤۤۥ۟(codes, 15, 3, 1946);
                    break;
                case 1747842:
                    activity = findActivity();
                    state = ShortDecoder.decode(codes, 6, 3, 2721);
                    break;
                case 1750628:
                    _u6dfu6dfu6e4u6e2u6e6._ۣۣ۟ۨۡ(manager, copied);
                    state = ShortTextDecoder.decode(codes, 18, 3, 1090);
                    break;
                case 1752646:
                    return;
                case 1753414:
                    service = u6e5u6e2u6e6u6e4._ۣۦۡ۟(activity, copied);
                    state = ShortTextDecoder.decode(codes, 12, 3, 707);
                    break;
                case 1755617:
                    copied = textOf(this);
                    state = ShortTextDecoder.decode(codes, 9, 3, 2969);
                    break;
                // Any hash not matched above lands here, so this cast also runs for unknown
                // states; a null service gives a null manager.
                default:
                    manager = (ClipboardManager) service;
                    state = ShortTextDecoder.decode(codes, 3, 3, 2621);
                    break;
            }
        } 
    }
	
	/**
	 * Twenty-one values forming seven three-short slices, read by onClick at offsets 0, 3, 6, 9,
	 * 12, 15 and 18.
	 */
	private static final short[] codes = {
		868, 865, 867, 3285, 3285, 3292, 3137, 3198, 3138, 3450, 3451, 3450,
		1063, 1060, 1058, 380, 325, 325, 679, 679, 676
	};
	
	/**
	 * The argument must be a ClipboardCopyListener or the cast throws, but the cast is reached
	 * only when the flag is positive; otherwise null is returned without touching the argument.
	 */
	public static String textOf(Object o) {
		String text = null;
        if (FlagSource.value() > 0) {
            text = ((ClipboardCopyListener) o).text;
        }
        return text;
	}
	
	public static Activity findActivity() {
		Activity activity = null;
		if (u6e5u6e2u6e6u6e4._۟ۥۧۦۤ() < 0) {
			activity = BackgroundTask.currentActivity();
        }
        return activity;
    }
}
