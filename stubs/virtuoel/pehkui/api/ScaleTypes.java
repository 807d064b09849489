// Stand-in for Pehkui's ScaleTypes.
package virtuoel.pehkui.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;

public enum ScaleTypes {
	BASE, WIDTH, HEIGHT;

	private final Map<Entity, ScaleData> data = new WeakHashMap<>();

	public ScaleData getScaleData(Entity entity) {
		// Unlike Pehkui, data lives in a weak map here, not on the entity.
		return data.computeIfAbsent(entity, key -> new ScaleData());
	}
}
