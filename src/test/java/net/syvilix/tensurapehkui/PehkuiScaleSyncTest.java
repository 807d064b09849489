/*
 * Checks, through the stub server's tick event, that the mod copies a zombie's scale, width and
 * height attributes into Pehkui's base, width and height scales, and the cases where it leaves
 * base scale and hit box alone.
 */
package net.syvilix.tensurapehkui;

import static org.junit.Assert.assertEquals;

import net.minecraft.server.Main;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;

import org.junit.Test;

import virtuoel.pehkui.api.ScaleTypes;

public class PehkuiScaleSyncTest {
	@Test
	public void serverTickHandsScalesToPehkui() {
		final LivingEntity zombie = Main.tick(Main.spawn("scale=1.5,width=2,height=0.5", false));
		assertEquals(1.5F, ScaleTypes.BASE.getScaleData(zombie).getTargetScale(), 0F);
		assertEquals(2F, ScaleTypes.WIDTH.getScaleData(zombie).getTargetScale(), 0F);
		assertEquals(0.5F, ScaleTypes.HEIGHT.getScaleData(zombie).getTargetScale(), 0F);
		assertEquals(1F, zombie.getScale(), 0F);
		// The box comes from the zombie's 0.6 by 1.8 size: 0.3 is 0.6 times 0.5 and 3.6 is 1.8
		// times 2.
		assertEquals(new EntityDimensions(0.3F, 3.6F), zombie.getDimensions(Pose.STANDING));
	}

	@Test
	public void rulesThatLeaveBaseAndBoxUntouched() {
		// A client-side level, a scale within a hair of 1 and a zero scale each leave base at 1
		// after a tick.
		assertEquals(1F, base(Main.spawn("scale=2,width=2,height=2", true)), 0F);
		assertEquals(1F, base(Main.spawn("scale=1.00005", false)), 0F);
		assertEquals(1F, base(Main.spawn("scale=0", false)), 0F);
		// Queried straight after spawn, with no tick, so the box stays the zombie's default.
		assertEquals(new EntityDimensions(0.6F, 1.8F), Main.spawn("width=0,height=2", false).getDimensions(Pose.STANDING));
	}

	private static float base(LivingEntity zombie) {
		return ScaleTypes.BASE.getScaleData(Main.tick(zombie)).getTargetScale();
	}
}
