// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk.common;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.tp.adx.sdk.util.InnerLog;

/**
 * Stand-in for the TradPlus exchange's image loader: shows a local image file in the view (there is
 * no ad server to fetch from).
 */
public class InnerImageLoader {
    private static InnerImageLoader instance;

    public static synchronized InnerImageLoader getInstance() {
        if (instance == null) {
            instance = new InnerImageLoader();
        }
        return instance;
    }

    public void loadImage(ImageView view, String path) {
        if (view == null || path == null) {
            return;
        }
        try {
            view.setImageBitmap(BitmapFactory.decodeFile(path));
        } catch (RuntimeException e) {
            InnerLog.d("image not loaded: " + path);
        }
    }
}
