package jaltavik.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4717;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import jaltavik.client.CommandTextNormalizer;

@Environment(EnvType.CLIENT)
@Mixin(class_4717.class)
public abstract class ChatInputSuggestorMixin {
	@Shadow
	@Final
	private boolean field_21601;

	/**
	 * Runs at the first String local stored in method_23934; whatever this returns replaces that
	 * value for the rest of the method.
	 */
	@ModifyVariable(
			method = "method_23934",
			at = @At("STORE"),
			ordinal = 0
	)
	private String lowercaseCommandNameForPreview(String text) {
		// Text without a slash prefix is left as is unless the flag marks it as a command anyway
		if (!this.field_21601 && !CommandTextNormalizer.hasSlashCommandPrefix(text)) {
			return text;
		}

		// Reached when field_21601 is set or the text has a slash prefix.
		return CommandTextNormalizer.lowercaseCommandNameOnly(text);
	}
}
