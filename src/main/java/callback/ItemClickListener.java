package callback;

/**
 * A function of one argument: Kotlin's (P) -> R under the name the adapters use.
 */
public interface ItemClickListener<P, R> extends functions.ItemClickListener<P, R> {
}
