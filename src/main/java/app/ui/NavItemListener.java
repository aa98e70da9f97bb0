package app.ui;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Adds no members. It only gives Material's item-selected listener a name inside app.ui.
 */
public interface NavItemListener extends BottomNavigationView.OnNavigationItemSelectedListener {
}
