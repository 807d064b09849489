// Stand-in for Tensura's attributes.
package io.github.manasmods.tensura.registry.attribute;

public final class TensuraAttributes {
	public static final String WIDTH_MULTIPLIER = "width";
	public static final String HEIGHT_MULTIPLIER = "height";
}
