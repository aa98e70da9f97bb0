package app.ui;

import com.google.android.material.navigation.i_2;

/**
 * Adds no members. It only gives i_2 a name inside app.ui.
 */
public interface NavItemReselectListener extends i_2{
}
