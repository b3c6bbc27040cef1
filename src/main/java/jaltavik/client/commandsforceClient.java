/*
 * Hooks the normalizer into Fabric's outgoing-command event, so each command the client sends has
 * its name lowercased.
 */
package jaltavik.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;

public class commandsforceClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientSendMessageEvents.MODIFY_COMMAND.register(CommandTextNormalizer::lowercaseCommandNameOnly);
    }
}
