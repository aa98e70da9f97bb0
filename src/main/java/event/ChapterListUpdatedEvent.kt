package event

/**
 * Bus event: a book's chapter list was replaced by the server's and saved.
 */
object ChapterListUpdatedEvent
