// Stand-in for the game server: loads the mod and ticks a zombie for each argument.
package net.minecraft.server;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.syvilix.tensurapehkui.TensuraPehkuiCompat;

public final class Main {
	static {
		new TensuraPehkuiCompat(BusBuilder.builder().build());
	}

	/**
	 * Unlike Minecraft's Main, which starts a dedicated server, this ticks a zombie twice per
	 * argument and prints its scale and box.
	 */
	public static void main(String[] args) {
		for (final String arg : args) {
			final LivingEntity zombie = tick(tick(spawn(arg, false)));
			System.out.println(arg + ": " + zombie.getScale() + " " + zombie.getDimensions(Pose.STANDING));
		}
	}

	public static LivingEntity spawn(String attributes, boolean clientSide) {
		final LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, new Level(clientSide));
		for (final String attribute : attributes.split(",")) {
			final String[] pair = attribute.split("=");
			zombie.getAttributes().put(pair[0], Double.valueOf(pair[1]));
		}
		return zombie;
	}

	public static LivingEntity tick(LivingEntity entity) {
		NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
		return entity;
	}
}
