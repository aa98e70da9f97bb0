package event

/**
 * Bus event: a chapter download task has finished.
 */
object ChapterDownloadEvent
