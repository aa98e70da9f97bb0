/*
 * Splash screen model that adds nothing beyond BaseViewModel's Application constructor.
 */
package com.teltavik.listen.viewmodel;

import android.app.Application;

import com.teltavik.listen.base.BaseViewModel;

public final class SplashViewModel extends BaseViewModel {
    public SplashViewModel(final Application application) {
        super(application);
    }
}
