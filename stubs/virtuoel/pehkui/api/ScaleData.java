// Stand-in for Pehkui's ScaleData.
package virtuoel.pehkui.api;

public final class ScaleData {
	private float scale = 1.0F;

	public float getTargetScale() { return scale; }

	/**
	 * Unlike Pehkui, setScale also changes what getTargetScale returns.
	 */
	public void setScale(float scale) { this.scale = scale; }
}
