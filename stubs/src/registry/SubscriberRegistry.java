// Plain stand-in for the Open Measurement code that Google ads carry (its packed names), which no registry serves.
package registry;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the measurement registry of subscribers; instance stays null while nothing registers.
 */
public class SubscriberRegistry {
    public static SubscriberRegistry instance;
    public final Collection subscribers = new ArrayList();
}
