package tags

/** Folder and file name a download is written to. */
typealias FileDirTag = com.drake.net.tag.NetTag.DownloadFileDir
typealias FileNameTag = com.drake.net.tag.NetTag.DownloadFileName
