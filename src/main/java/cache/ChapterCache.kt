package cache

import storage.CacheDirs
import java.io.File

/**
 * 章节正文的本地缓存：${CacheDirs.cacheDir()}<bookId>/<chapterHashCode>.nn，与 Chapter2.getCacheFile 同一路径。
 */
object ChapterCache {

    fun readContent(file: File): String = file.readText()

    /**
     * Returns false when the file cannot be written; the text is then not counted as cached.
     */
    fun saveContent(bookId: String, chapterHashCode: String, content: String): Boolean {
        return try {
            val file = File("${CacheDirs.cacheDir()}$bookId${File.separator}$chapterHashCode.nn")
            file.parentFile?.mkdirs()
            file.writeText(content)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
