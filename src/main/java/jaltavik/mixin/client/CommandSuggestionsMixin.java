/*
 * Rewrites the text that the chat suggestion component stores during updateCommandInfo,
 * lowercasing the command name before suggestions and validation are computed, matching what the
 * send hook transmits.
 */
package jaltavik.mixin.client;

import net.minecraft.client.gui.components.CommandSuggestions;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import jaltavik.client.CommandTextNormalizer;

@Mixin(CommandSuggestions.class)
public abstract class CommandSuggestionsMixin {
    @Shadow
    @Final
    private boolean commandsOnly;

    // Lowercases the command name of the input text before it is parsed for suggestions
    @ModifyVariable(method = "updateCommandInfo", at = @At("STORE"), ordinal = 0)
    private String lowercaseCommandNameForPreviewValidation(String command) {
        // Text is treated as a command only when the component accepts commands alone or the first
        // non-whitespace character is '/', so plain chat keeps its case.
        if (this.commandsOnly || CommandTextNormalizer.hasSlashCommandPrefix(command)) {
            return CommandTextNormalizer.lowercaseCommandNameOnly(command);
        }
        return command;
    }
}
