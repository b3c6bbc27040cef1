package jaltavik.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.components.CommandSuggestions;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import jaltavik.client.CommandTextNormalizer;

@Environment(EnvType.CLIENT)
@Mixin(CommandSuggestions.class)
public abstract class ChatInputSuggestorMixin {
	@Shadow
	@Final
	private boolean commandsOnly;

	/**
	 * Runs at the first String local stored in updateCommandInfo; whatever this returns replaces
	 * that value for the rest of the method.
	 */
	@ModifyVariable(
			method = "updateCommandInfo",
			at = @At("STORE"),
			ordinal = 0
	)
	private String lowercaseCommandNameForPreview(String text) {
		// Text without a slash prefix is left as is unless the flag marks it as a command anyway
		if (!this.commandsOnly && !CommandTextNormalizer.hasSlashCommandPrefix(text)) {
			return text;
		}

		// Reached when commandsOnly is set or the text has a slash prefix.
		return CommandTextNormalizer.lowercaseCommandNameOnly(text);
	}
}
