// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private static int nextId;
	private final int id = nextId++;
	private final AttributeMap attributes = new AttributeMap();
	private final EntityType type;
	private final Level level;

	public LivingEntity(EntityType type, Level level) {
		this.type = type;
		this.level = level;
	}

	public int getId() { return id; }

	public EntityType getType() { return type; }

	public Level level() { return level; }

	public AttributeMap getAttributes() { return attributes; }

	public double getAttributeValue(String attribute) { return attributes.get(attribute); }

	/**
	 * Reads the raw stored value, defaulting to 1, without Minecraft's attribute range clamp.
	 */
	public float getScale() { return attributes.getOrDefault(Attributes.SCALE, 1.0).floatValue(); }

	public EntityDimensions getDimensions(Pose pose) {
		final float scale = getScale();
		return type.dimensions().scale(scale, scale);
	}
}
