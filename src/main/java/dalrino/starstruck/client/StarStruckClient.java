/*
 * Client entry point whose initialisation hook does nothing.
 */
package dalrino.starstruck.client;

import net.fabricmc.api.ClientModInitializer;

public class StarStruckClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
