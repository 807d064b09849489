// Stand-in for Minecraft's EntityDimensions.
package net.minecraft.world.entity;

public record EntityDimensions(float width, float height) {
	/**
	 * Unlike Minecraft, there is no fixed-size check, so it always scales.
	 */
	public EntityDimensions scale(float widthFactor, float heightFactor) {
		return new EntityDimensions(width * widthFactor, height * heightFactor);
	}
}
