package netbase

import android.content.Context
import com.drake.net.NetConfig

/** The application context Net holds (netconfig.AppContextHolder). */
object AppContextHolder {
    @JvmStatic
    fun context(): Context = NetConfig.context
}

/** Folder and file name a download is written to. */
typealias BgmDirTag = com.drake.net.tag.NetTag.DownloadFileDir
typealias BgmFileTag = com.drake.net.tag.NetTag.DownloadFileName
