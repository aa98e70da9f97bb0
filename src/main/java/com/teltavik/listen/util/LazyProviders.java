/*
 * Exposes five shared Lazy fields, each built once at class initialization by Lazies.create around
 * one provider singleton's INSTANCE.
 */
package com.teltavik.listen.util;

import lazy.Lazy;
import lazyinit.Lazies;

public abstract class LazyProviders {

    public static final Lazy deviceInfo = Lazies.create(DeviceInfo.INSTANCE);
    public static final Lazy localeCountry = Lazies.create(LocaleCountry.INSTANCE);
    public static final Lazy appVersionName = Lazies.create(AppVersionNameGetter.INSTANCE);
    public static final Lazy localeLanguageTag = Lazies.create(LocaleLanguageTag.INSTANCE);
    public static final Lazy versionCode = Lazies.create(AppVersionCodeGetter.INSTANCE);
}
