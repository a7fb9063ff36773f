/*
 * Defines the fixed set of radio broadcasts. Each one has a button id, a display name, a sound in
 * the "se" namespace, an unlock time, a playback duration in ticks and an optional PDA ping.
 * Button ids double as bit positions. createUnlockedMask turns elapsed timer ticks into a bitmask
 * of unlocked messages, and byButtonId maps a pressed button back to its message.
 */
package net.mcreator.se.radio;

import net.mcreator.se.pda.PDAPing;
import net.minecraft.resources.ResourceLocation;

public enum RadioMessage {
	LIFEPOD_2(0, "Lifepod 2 - Distress Signal", "radio_lp2", minutes(5), 247, PDAPing.LIFEPOD_2),
	LIFEPOD_3(1, "Lifepod 3 - Distress Signal", "radio_lp3", minutes(10), 262, PDAPing.LIFEPOD_3),
	LIFEPOD_4(2, "Lifepod 4 - Distress Signal", "radio_lp4", minutes(15), 268, PDAPing.LIFEPOD_4),
	LIFEPOD_6(3, "Lifepod 6 - Distress Signal", "radio_lp6", minutes(20), 270, PDAPing.LIFEPOD_6),
	LIFEPOD_7(4, "Lifepod 7 - Distress Signal", "radio_lp7", minutes(25), 225, PDAPing.LIFEPOD_7),
	LIFEPOD_12(5, "Lifepod 12 - Distress Signal", "radio_lp12", minutes(30), 320, PDAPing.LIFEPOD_12),
	LIFEPOD_13(6, "Lifepod 13 - Distress Signal", "radio_lp13", minutes(40), 392, PDAPing.LIFEPOD_13),
	LIFEPOD_17(7, "Lifepod 17 - Distress Signal", "radio_lp17", minutes(50), 311, PDAPing.LIFEPOD_17),
	LIFEPOD_19(8, "Lifepod 19 - Distress Signal", "radio_lp19", minutes(60), 373, PDAPing.LIFEPOD_19),
	/**
	 * WARPER and SUNBEAM have a null ping, so hasPing is false and playing them unlocks no ping of
	 * their own.
	 */
	WARPER(9, "Unknown Alien Broadcast", "radio_warper", minutes(75), 343, null),
	SUNBEAM(10, "Sunbeam Incoming", "sunbeamradio", minutes(85), 400, null);

	/**
	 * Serves as the button id and as the bit index in 1 << buttonId, so ids must stay unique and
	 * below 32 for the int masks to hold every message.
	 */
	private final int buttonId;
	private final String displayName;
	private final ResourceLocation sound;
	private final long unlockAtTicks;
	private final int durationTicks;
	private final PDAPing ping;

	RadioMessage(int buttonId, String displayName, String soundPath, long unlockAtTicks, int durationTicks, PDAPing ping) {
		this.buttonId = buttonId;
		this.displayName = displayName;
		this.sound = ResourceLocation.fromNamespaceAndPath("se", soundPath);
		this.unlockAtTicks = unlockAtTicks;
		this.durationTicks = durationTicks;
		this.ping = ping;
	}

	public int buttonId() {
		return buttonId;
	}

	public String displayName() {
		return displayName;
	}

	public ResourceLocation sound() {
		return sound;
	}

	public long unlockAtTicks() {
		return unlockAtTicks;
	}

	public int durationTicks() {
		return durationTicks;
	}

	public PDAPing ping() {
		return ping;
	}

	public boolean hasPing() {
		return ping != null;
	}

	public boolean isUnlocked(long elapsedTicks) {
		return elapsedTicks >= unlockAtTicks;
	}

	public static RadioMessage byButtonId(int buttonId) {
		for (RadioMessage message : values()) {
			if (message.buttonId == buttonId)
				return message;
		}

		// Returns null for an unknown id, and tryPlay treats a null message as nothing to play.
		return null;
	}

	/**
	 * Sets bit buttonId for every message whose unlock time has passed. At 12000 elapsed ticks
	 * (minutes(10)), LIFEPOD_2 and LIFEPOD_3 qualify, giving mask 0b11 = 3.
	 */
	public static int createUnlockedMask(long elapsedTicks) {
		int mask = 0;

		for (RadioMessage message : values()) {
			if (message.isUnlocked(elapsedTicks))
				mask |= 1 << message.buttonId;
		}

		return mask;
	}

	/**
	 * Converts minutes to ticks at 1200 per minute, so minutes(5) is 6000.
	 */
	private static long minutes(int minutes) {
		return 1200L * minutes;
	}
}
