package coil.network;

/**
 * Tells whether the device is online, as coil's network observer does.
 */
public interface h_2 {
    boolean a();

    void shutdown();
}
