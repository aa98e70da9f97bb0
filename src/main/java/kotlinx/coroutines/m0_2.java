package kotlinx.coroutines;

/**
 * Dispatchers under their packed names: a is Default, c is IO.
 */
public final class m0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private m0_2() {
    }
}
