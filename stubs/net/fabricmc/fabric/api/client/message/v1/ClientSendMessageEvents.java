// Stand-in for Fabric API: outgoing command event.
package net.fabricmc.fabric.api.client.message.v1;

import java.util.function.Function;

public class ClientSendMessageEvents {
	public static final Event MODIFY_COMMAND = new Event();

	public static class Event {
		private Function<String, String> listeners = Function.identity();

		public void register(Function<String, String> listener) {
			listeners = listeners.andThen(listener);
		}

		// The game runs them in turn on a command, less its slash.
		public String invoke(String command) {
			return listeners.apply(command);
		}
	}
}
