/*
 * Base type that LoadLoading, LoadSuccess and LoadError each extend.
 */
package com.teltavik.listen.viewmodel;

public abstract class LoadResult {
}
