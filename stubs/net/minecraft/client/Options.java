// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.client;

public class Options {
	private final OptionInstance<ParticleStatus> particles = new OptionInstance<>(ParticleStatus.ALL);
	public CameraType cameraType = CameraType.FIRST_PERSON;

	public OptionInstance<ParticleStatus> m_231929_() { return particles; }
	public CameraType m_92176_() { return cameraType; }
}
