package net.syvilix.tensurapehkui;

import static org.junit.Assert.assertEquals;

import net.minecraft.server.Main;
import net.minecraft.world.entity.LivingEntity;

import org.junit.Test;

import virtuoel.pehkui.api.ScaleTypes;

public class PehkuiScaleSyncTest {
	@Test
	public void serverTickHandsScalesToPehkui() {
		final LivingEntity zombie = Main.tick(Main.spawn("scale=1.5,width=2,height=0.5", false));
		assertEquals(1.5F, ScaleTypes.BASE.getScaleData(zombie).getTargetScale(), 0F);
		assertEquals(2F, ScaleTypes.WIDTH.getScaleData(zombie).getTargetScale(), 0F);
		assertEquals(0.5F, ScaleTypes.HEIGHT.getScaleData(zombie).getTargetScale(), 0F);
	}

	@Test
	public void clientTicksAndTinyOrNonPositiveScalesLeaveBase() {
		assertEquals(1F, base(Main.spawn("scale=2,width=2,height=2", true)), 0F);
		assertEquals(1F, base(Main.spawn("scale=1.00005", false)), 0F);
		assertEquals(1F, base(Main.spawn("scale=0", false)), 0F);
	}

	private static float base(LivingEntity zombie) {
		return ScaleTypes.BASE.getScaleData(Main.tick(zombie)).getTargetScale();
	}
}
