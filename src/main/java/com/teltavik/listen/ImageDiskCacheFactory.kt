/*
 * Builds a RealDiskCache in an image_cache folder under the external cache directory, or under the
 * internal one when that is null, and hands it Dispatchers.IO. The file-level suppression lets
 * this file reach RealDiskCache despite Kotlin visibility rules. The size is a share of the
 * volume's total bytes clamped to 10–250 MiB, or a fixed 512 MiB when the share is zero, which is
 * the branch taken while maxSizePercent is 0.0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.teltavik.listen

import android.os.StatFs
import coil.disk.DiskCache
import coil.disk.RealDiskCache
import java.io.File
import kotlin.ranges.coerceIn
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path.Companion.toOkioPath

/**
 * 图像磁盘缓存工厂类。
 * 
 * 该类用于创建图像磁盘缓存实例，基于应用程序实例进行初始化。
 * 
 * @param app 应用程序实例，用于获取上下文相关信息如缓存目录。
 */
class ImageDiskCacheFactory(private val app: App) : () -> DiskCache {

    /**
     * 创建并返回图像磁盘缓存实例，配置其存储路径、大小等参数。
     *
     * @return 配置好的磁盘缓存实例
     */
    override fun invoke(): DiskCache {
        val fileSystem = FileSystem.SYSTEM
        var diskCacheSize = 10L * 1024L * 1024L
        // 按磁盘容量比例计算大小；为 0 时使用固定大小
        val maxSizePercent = 0.0
        val dispatcher = Dispatchers.IO
        val cacheDir = app.externalCacheDir ?: app.cacheDir
        val diskCacheDir = File(cacheDir, "image_cache").toOkioPath()
        // Example: 0.02 of a 64 GiB volume is about 1.3 GiB, clamped to 250 MiB; an exception from
        // StatFs keeps the 10 MiB start value.
        if (maxSizePercent > 0.0) {
            try {
                val file = diskCacheDir.toFile()
                file.mkdir()
                val absolutePath = file.absolutePath
                val directory = StatFs(absolutePath)
                val bytes =
                    maxSizePercent * directory.blockCountLong * directory.blockSizeLong
                val minimumDiskCacheSize = 10L * 1024L * 1024L
                val maximumDiskCacheSize = 250L * 1024L * 1024L
                diskCacheSize = bytes.toLong().coerceIn(minimumDiskCacheSize, maximumDiskCacheSize)
            } catch (_: Exception) {
            }
        } else {
            diskCacheSize = 512L * 1024L * 1024L
        }
        return RealDiskCache(diskCacheSize, diskCacheDir, fileSystem, dispatcher)
    }
}
