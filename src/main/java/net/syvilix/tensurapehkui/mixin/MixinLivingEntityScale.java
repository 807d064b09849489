/*
 * Divides the dimensions returned by LivingEntity.getDimensions by Tensura's width and height
 * multiplier attributes, the same attributes PehkuiScaleSync feeds to Pehkui's WIDTH and HEIGHT
 * scales. Entities missing either attribute, or with a non-positive or near-unit pair, get the
 * original dimensions back.
 */
package net.syvilix.tensurapehkui.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.mojang.logging.LogUtils;

import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.LivingEntity;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Priority 1500 is above Mixin's default of 1000.
 */
@Mixin(value = LivingEntity.class, priority = 1500)
public abstract class MixinLivingEntityScale {
	@Unique
	private static final Logger tensurapehkui$LOGGER = LogUtils.getLogger();

	/**
	 * Per entity instance, so each entity logs its first undo once and later calls stay quiet.
	 */
	@Unique
	private boolean tensurapehkui$loggedOnce = false;

	@ModifyReturnValue(
			method = "getDimensions(Lnet/minecraft/world/entity/Pose;)Lnet/minecraft/world/entity/EntityDimensions;",
			at = @At("RETURN")
	)
	private EntityDimensions tensurapehkui$undoTensuraScale(EntityDimensions dimensions) {
		final LivingEntity self = (LivingEntity) (Object) this;
		if (!self.getAttributes().hasAttribute(TensuraAttributes.WIDTH_MULTIPLIER)
				|| !self.getAttributes().hasAttribute(TensuraAttributes.HEIGHT_MULTIPLIER)) {
			return dimensions;
		}

		final float widthAttr = (float) self.getAttributeValue(TensuraAttributes.WIDTH_MULTIPLIER);
		final float heightAttr = (float) self.getAttributeValue(TensuraAttributes.HEIGHT_MULTIPLIER);
		// Dividing by zero would give infinite dimensions and a negative value would flip them, so
		// such values pass through.
		if (widthAttr <= 0F || heightAttr <= 0F) {
			return dimensions;
		}
		// Both values must lie within 1.0E-4 of 1.0 to skip; width 1.0 with height 1.5 still gets
		// scaled.
		if (Math.abs(widthAttr - 1.0F) < 1.0E-4F && Math.abs(heightAttr - 1.0F) < 1.0E-4F) {
			return dimensions;
		}

		// Example: 0.6 by 1.8 dimensions with width 2.0 and height 0.5 scale by (0.5, 2.0) to 0.3
		// by 3.6.
		final EntityDimensions undone = dimensions.scale(1.0F / widthAttr, 1.0F / heightAttr);
		if (!tensurapehkui$loggedOnce) {
			tensurapehkui$LOGGER.info(
					"[tensurapehkui] undo Tensura scale on {} (id={}): attrs=({},{}) {} -> {}",
					self.getType().getDescriptionId(), self.getId(),
					widthAttr, heightAttr,
					dimensions, undone
			);
			tensurapehkui$loggedOnce = true;
		}
		return undone;
	}
}
