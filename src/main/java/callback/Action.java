package callback;

/**
 * A function of no argument: Kotlin's () -> R under the name the dialogs use.
 */
public interface Action<R> extends functions.Action<R> {
}
