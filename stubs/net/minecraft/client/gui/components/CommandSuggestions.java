// Stand-in for Minecraft's chat box: the preview the mixins target, and typed lines.
package net.minecraft.client.gui.components;

import java.util.Scanner;

import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;

public class CommandSuggestions {
	private final boolean commandsOnly;
	private final String input;
	private String parsed = "";

	public CommandSuggestions(String input, boolean commandsOnly) {
		this.input = input;
		this.commandsOnly = commandsOnly;
	}

	/**
	 * Minecraft parses the text as a command and requests suggestions here; this stub only copies
	 * it.
	 */
	public void updateCommandInfo() {
		String text = this.input;
		if (this.commandsOnly || text.startsWith("/")) {
			this.parsed = text;
		}
	}

	public static void main(String[] args) {
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			CommandSuggestions box = new CommandSuggestions(line, false);
			box.updateCommandInfo();
			System.out.println("preview: " + box.parsed);
			if (line.startsWith("/")) {
				System.out.println("command: " + ClientSendMessageEvents.MODIFY_COMMAND.invoke(line.substring(1)));
			} else {
				System.out.println("chat: " + line);
			}
		}
	}
}
