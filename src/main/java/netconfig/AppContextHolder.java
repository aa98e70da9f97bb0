package netconfig;

import com.drake.net.NetConfig;

/**
 * Net's global settings (host, application context, client, force cache) under the name the app
 * gives them: the static fields are NetConfig's own.
 */
public class AppContextHolder extends NetConfig {
}
