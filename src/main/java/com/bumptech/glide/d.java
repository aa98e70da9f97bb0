package com.bumptech.glide;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The app's helpers that the packer merged under this name: a channel page's "gender" argument
 * and a colour in hex.
 */
public final class d {
    private d() {
    }

    public static void z(Fragment fragment, int gender) {
        Bundle arguments = new Bundle();
        arguments.putInt("gender", gender);
        fragment.setArguments(arguments);
    }

    /** The colour as aarrggbb hex digits. */
    public static String k(int color) {
        return String.format("%08x", color);
    }
}
