/*
 * Replaces every getScale() result not within 1.0E-4 of 1.0 with 1.0, logging only the first
 * replacement per entity. PehkuiScaleSync reads the SCALE attribute directly instead of calling
 * getScale(), so this override does not affect the value it syncs.
 */
package net.syvilix.tensurapehkui.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.mojang.logging.LogUtils;

import net.minecraft.world.entity.LivingEntity;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Forces getScale() to return 1.0; the vanilla scale is instead applied through Pehkui's BASE
 * scale type.
 */
@Mixin(LivingEntity.class)
public abstract class MixinLivingEntityVanillaScale {
	@Unique
	private static final Logger tensurapehkui$LOGGER = LogUtils.getLogger();

	/**
	 * Instance field, so each entity logs once rather than once overall.
	 */
	@Unique
	private boolean tensurapehkui$loggedOnce = false;

	@ModifyReturnValue(method = "getScale()F", at = @At("RETURN"))
	private float tensurapehkui$forceUnitScale(float original) {
		// Unscaled entities pass through unchanged.
		if (Math.abs(original - 1.0F) < 1.0E-4F) return original;
		if (!tensurapehkui$loggedOnce) {
			final LivingEntity self = (LivingEntity) (Object) this;
			tensurapehkui$LOGGER.info(
					"[tensurapehkui] neutralize getScale() on {} (id={}): {} -> 1.0 (routed via Pehkui BASE)",
					self.getType().getDescriptionId(), self.getId(),
					original
			);
			tensurapehkui$loggedOnce = true;
		}
		// Example: an original of 2.0 becomes 1.0, while 0.99995 is returned unchanged by the
		// check above.
		return 1.0F;
	}
}
