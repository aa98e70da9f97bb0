package event

/**
 * The player's event on the EventBus: [action] names it ("pause_0817", "chapter_change",
 * "call_status_change" ...), [text] carries its text (a caption, a phone state, a message),
 * [value] and [progress] its numbers (a total, a key code, a position).
 */
data class CallStatusEvent @JvmOverloads constructor(
    val action: String,
    val text: String? = null,
    val value: Int = 0,
    val progress: Int = 0,
)
