/*
 * Lists radio broadcasts, each with a button id, title, se-namespace sound, unlock time and
 * playback length in ticks. isUnlocked compares elapsed ticks with the unlock time.
 * createUnlockedMask packs every unlocked message into an int with bit n for button id n, the form
 * RadioWorldData combines with its forced-unlock bits.
 */
package net.mcreator.se.radio;

import net.minecraft.resources.ResourceLocation;

public enum RadioMessage {
	LIFEPOD_2(0, "Lifepod 2 - Distress Signal", "radio_lp2", minutes(5), 247),
	LIFEPOD_3(1, "Lifepod 3 - Distress Signal", "radio_lp3", minutes(10), 262),
	LIFEPOD_4(2, "Lifepod 4 - Distress Signal", "radio_lp4", minutes(15), 268),
	LIFEPOD_6(3, "Lifepod 6 - Distress Signal", "radio_lp6", minutes(20), 270),
	LIFEPOD_7(4, "Lifepod 7 - Distress Signal", "radio_lp7", minutes(25), 225),
	LIFEPOD_12(5, "Lifepod 12 - Distress Signal", "radio_lp12", minutes(30), 320),
	LIFEPOD_13(6, "Lifepod 13 - Distress Signal", "radio_lp13", minutes(40), 392),
	LIFEPOD_17(7, "Lifepod 17 - Distress Signal", "radio_lp17", minutes(50), 311),
	LIFEPOD_19(8, "Lifepod 19 - Distress Signal", "radio_lp19", minutes(60), 373),
	WARPER(9, "Unknown Alien Broadcast", "radio_warper", minutes(75), 343);

	private final int buttonId;
	private final String displayName;
	private final ResourceLocation sound;
	/**
	 * Ticks after the timer starts; minutes(5) gives 5 * 60 * 20 = 6000.
	 */
	private final long unlockAtTicks;
	private final int durationTicks;

	RadioMessage(int buttonId, String displayName, String soundPath, long unlockAtTicks, int durationTicks) {
		this.buttonId = buttonId;
		this.displayName = displayName;
		this.sound = ResourceLocation.fromNamespaceAndPath("se", soundPath);
		this.unlockAtTicks = unlockAtTicks;
		this.durationTicks = durationTicks;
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

	public boolean isUnlocked(long elapsedTicks) {
		return elapsedTicks >= unlockAtTicks;
	}

	/**
	 * Linear scan over values; an id with no match, such as the intro id -2, returns null.
	 */
	public static RadioMessage byButtonId(int buttonId) {
		for (RadioMessage message : values()) {
			if (message.buttonId == buttonId) {
				return message;
			}
		}
		return null;
	}

	/**
	 * Example: at 13000 ticks, LIFEPOD_2 (6000) and LIFEPOD_3 (12000) are unlocked, setting bits 0
	 * and 1 for a mask of 3.
	 */
	public static int createUnlockedMask(long elapsedTicks) {
		int mask = 0;
		for (RadioMessage message : values()) {
			if (message.isUnlocked(elapsedTicks)) {
				mask |= (1 << message.buttonId);
			}
		}
		return mask;
	}

	private static long minutes(int minutes) {
		return minutes * 60L * 20L;
	}
}
