package app.ui;

import com.google.android.material.navigation.h_2;

/**
 * Adds no members. It only gives h_2 a name inside app.ui.
 */
public interface NavItemListener extends h_2{
}
