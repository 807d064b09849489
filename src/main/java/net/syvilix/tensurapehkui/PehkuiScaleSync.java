package net.syvilix.tensurapehkui;

import com.mojang.logging.LogUtils;

import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

import org.slf4j.Logger;

import virtuoel.pehkui.api.ScaleData;
import virtuoel.pehkui.api.ScaleTypes;

/**
 * Copies scale attributes to Pehkui scale types on the server each tick:
 *
 * BASE      — the entity's vanilla SCALE attribute.
 * WIDTH +
 * HEIGHT    — TensuraAttributes.WIDTH_MULTIPLIER / HEIGHT_MULTIPLIER.
 */
public final class PehkuiScaleSync {
	private static final Logger LOGGER = LogUtils.getLogger();

	private PehkuiScaleSync() {
	}

	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Post event) {
		if (!(event.getEntity() instanceof LivingEntity living)) return;
		// Client ticks return early, so only the logical server writes Pehkui scale data.
		if (living.level().isClientSide) return;

		// BASE: sync vanilla SCALE attribute -> Pehkui BASE. Guard > 0 so Pehkui never gets a
		// non-positive base.
		if (living.getAttributes().hasAttribute(Attributes.SCALE)) {
			final float scaleAttr = (float) living.getAttributeValue(Attributes.SCALE);
			// A zero or negative SCALE value leaves BASE at its previous value.
			if (scaleAttr > 0F) {
				applyIfChanged(living, "base", ScaleTypes.BASE.getScaleData(living), scaleAttr);
			}
		}

		// WIDTH + HEIGHT: sync Tensura asymmetric multipliers -> Pehkui.
		if (living.getAttributes().hasAttribute(TensuraAttributes.WIDTH_MULTIPLIER)
				&& living.getAttributes().hasAttribute(TensuraAttributes.HEIGHT_MULTIPLIER)) {
			final float widthAttr = (float) living.getAttributeValue(TensuraAttributes.WIDTH_MULTIPLIER);
			final float heightAttr = (float) living.getAttributeValue(TensuraAttributes.HEIGHT_MULTIPLIER);
			applyIfChanged(living, "width", ScaleTypes.WIDTH.getScaleData(living), widthAttr);
			applyIfChanged(living, "height", ScaleTypes.HEIGHT.getScaleData(living), heightAttr);
		}
	}

	/**
	 * Writes and logs only on a real change, so steady attributes cost nothing per tick.
	 */
	private static void applyIfChanged(LivingEntity entity, String axis, ScaleData data, float target) {
		final float previous = data.getTargetScale();
		// Differences under 1.0E-4 count as equal, e.g. 1.00005 vs 1.0, so float noise never
		// rewrites the scale.
		if (Math.abs(previous - target) < 1.0E-4F) return;
		data.setScale(target);
		LOGGER.info("[tensurapehkui] sync {} on {} (id={}): {} -> {}",
				axis, entity.getType().getDescriptionId(), entity.getId(), previous, target);
	}
}
