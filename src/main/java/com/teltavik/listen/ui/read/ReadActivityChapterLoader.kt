/*
 * Hands a loaded chapter list to the activity's chapter list dialog.
 */
package com.teltavik.listen.ui.read

import com.teltavik.listen.data.entities.Chapter2

internal fun ReadActivity.loadChapterList(list: List<Chapter2>) {
    showChapterListDialog(list)
}
