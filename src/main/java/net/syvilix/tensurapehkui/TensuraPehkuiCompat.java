/*
 * Mod entry point: its constructor registers PehkuiScaleSync's static tick handler on the NeoForge
 * game event bus, not the mod bus.
 */
package net.syvilix.tensurapehkui;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(TensuraPehkuiCompat.MOD_ID)
public final class TensuraPehkuiCompat {
	public static final String MOD_ID = "tensurapehkui";

	public TensuraPehkuiCompat(IEventBus modBus) {
		NeoForge.EVENT_BUS.register(PehkuiScaleSync.class);
	}
}
