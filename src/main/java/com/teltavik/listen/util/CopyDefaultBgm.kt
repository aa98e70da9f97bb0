package com.teltavik.listen.util

import android.content.Context
import storage.CacheDirs
import java.io.File

/**
 * 复制默认BGM
 *
 * 此函数从应用的资产中复制一个默认的背景音乐文件到BGM目录中
 * 如果文件已经存在，则不会进行复制操作
 *
 * @throws IOException 如果文件操作失败
 */
internal fun copyDefaultBgm() {
    // 从应用的appContext资产中打开"default_bgm.mp3"文件的输入流
    (BgmPlayer.appContext.value as Context).assets.open("default_bgm.mp3").use { input ->
        // 构造目标文件的引用，指定到应用的BGM目录中
        val targetFile = File("${CacheDirs.bgmDir}default1717400000.mp3")
        // 如果目标文件已经存在，则直接返回，避免重复复制
        if (targetFile.exists()) {
            // CacheDirs.bgmDir ends with a path separator. An existing file is never replaced,
            // even one only partly written.
            return
        } else {
            // 如果目标文件不存在，则创建目标文件，并将输入流的内容复制到输出流中
            targetFile.outputStream().use { output ->
                input.copyTo(output)
            }
        }

    }
}
