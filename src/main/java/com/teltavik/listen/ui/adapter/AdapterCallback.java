/*
 * An empty interface: it declares no methods, so implementing it requires nothing.
 */
package com.teltavik.listen.ui.adapter;

public interface AdapterCallback {
}
