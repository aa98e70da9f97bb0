/*
 * Fetches a package list from the /basics/app endpoint and picks the first entry to hint about.
 * That entry is either installed or, when third-app sync is done, has no positive count in
 * appDeletePkgMap. The chosen entry goes into dialog.hintText, and unless it is blanked, the
 * dialog is configured and shown.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import apps.AppUtils
import com.drake.net.Get
import com.teltavik.listen.data.bean.ThirdAppSync
import com.teltavik.listen.network.bean.UninstallBean
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.uninstallCheck(appDeletePkgMap:Map<String,Int>,context:Context,dialog:UninstallAppDialog, thirdAppSync:ThirdAppSync){
        val result = Get<UninstallBean>("/basics/app", block = DelxsappTypeParamSetter).await()
        result.list?.let {
            it.toString()
            appDeletePkgMap.toString()
            if (it.isEmpty()) return
            out@for (appInfo in it) {
                val appInstalled = AppUtils.isAppInstalled(context, appInfo)
                when {
                    appInstalled -> {
                        dialog.hintText = appInfo
                        break@out
                    }
                    !thirdAppSync.syncStatus -> Unit
                    else -> {
                        // A package missing from the map counts as 0, so it is picked; for
                        // example, with sync done and map {a:1}, an uninstalled a is skipped and
                        // an uninstalled b is chosen.
                        val checkSynced = appDeletePkgMap[appInfo] ?: 0
                        when {
                            checkSynced > 0 -> Unit
                            else -> {
                                dialog.hintText = appInfo
                                break@out
                            }
                        }
                    }
                }
            }
            if (dialog.hintText == "com.sleepsounds.dztmmd") {
                dialog.hintText = ""
            }
            // Nothing is shown when no entry was picked or when the pick was blanked above.
            if (dialog.hintText.isNotEmpty()) {
                x5.o_2().apply {
                    m = false
                    b = false
                    d = true
                    q = false
                    dialog.a=this@apply
                    dialog.s()
                }
            }
        }
    }
