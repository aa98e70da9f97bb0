package callbacks;

/**
 * A function of no argument: Kotlin's () -> R under the name the adapters use.
 */
public interface Action<R> extends functions.Action<R> {
}
