// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

public record EntityType(String descriptionId, EntityDimensions dimensions) {
	/**
	 * Minecraft's zombie is 1.95 tall, not 1.8.
	 */
	public static final EntityType ZOMBIE = new EntityType("entity.minecraft.zombie", new EntityDimensions(0.6F, 1.8F));

	public String getDescriptionId() { return descriptionId; }
}
