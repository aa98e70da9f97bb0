package storage

import appcontext.AppContextHolder
import java.io.File

/**
 * The app's folders, all under its files folder: chapter texts by book, voices (the offline
 * engine's .jet files, unzipped from their packages), background music tracks and other downloads.
 * Each folder is made on first use, and its path ends with a separator except bookCacheDir's and
 * baseDir's.
 */
object CacheDirs {

    /** Chapter texts, as <root><bookId>/<md5>.nn. */
    @JvmStatic
    fun root(): String = dir("book")

    @JvmStatic
    fun cacheDir(): String = root()

    @JvmStatic
    fun bookCacheDir(): String = root().removeSuffix(File.separator)

    @JvmStatic
    fun baseDir(): File = File(bookCacheDir())

    /** Voices: common.jet and one <voice>.jet for each offline voice. */
    @JvmStatic
    fun voiceDir(): String = dir("voice")

    @JvmStatic
    fun ttsPath(): String = voiceDir()

    @JvmStatic
    fun offlineVoiceDir(): String = voiceDir()

    /** Background music tracks, as <bgmDir><id><key>.mp3. */
    @JvmStatic
    val bgmDir: String
        get() = dir("bgm")

    @JvmStatic
    fun getDir(): String = bgmDir

    @JvmStatic
    fun downloadDir(): String = dir("download")

    private fun dir(name: String): String {
        val dir = File(AppContextHolder.get().filesDir, name)
        dir.mkdirs()
        return dir.absolutePath + File.separator
    }
}
