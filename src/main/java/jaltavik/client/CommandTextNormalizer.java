/*
 * Lowercases only the first whitespace-delimited word of command text, leaving leading whitespace
 * and later arguments as typed, and tells whether that word starts with a slash. Both public
 * methods share one scan that skips leading whitespace, and Locale.ROOT keeps the case mapping
 * independent of the user's locale.
 */
package jaltavik.client;

import java.util.Locale;

public final class CommandTextNormalizer {
    private CommandTextNormalizer() {
    }

    public static String lowercaseCommandNameOnly(String command) {
        int start = firstNonWhitespaceIndex(command);
        // Empty or all-whitespace input comes back unchanged.
        if (start >= command.length()) {
            return command;
        }

        int end = start;
        while (end < command.length() && !Character.isWhitespace(command.charAt(end))) {
            end++;
        }

        String commandName = command.substring(start, end);
        String lowerCommandName = commandName.toLowerCase(Locale.ROOT);
        // Returns the same instance when the name is already lowercase; otherwise "  TP Steve"
        // becomes "  tp Steve".
        if (commandName.equals(lowerCommandName)) {
            return command;
        }

        return command.substring(0, start) + lowerCommandName + command.substring(end);
    }

    public static boolean hasSlashCommandPrefix(String command) {
        int start = firstNonWhitespaceIndex(command);
        return start < command.length() && command.charAt(start) == '/';
    }

    private static int firstNonWhitespaceIndex(String command) {
        int start = 0;
        while (start < command.length() && Character.isWhitespace(command.charAt(start))) {
            start++;
        }

        return start;
    }
}
