package app.ui;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Adds no members. It only gives Material's item-reselected listener a name inside app.ui.
 */
public interface NavItemReselectListener extends BottomNavigationView.OnNavigationItemReselectedListener {
}
