/*
 * Declares an empty class with no fields or methods.
 */
package net.mcreator.se.habitat;

public class DismantleSelectedSegmentPayload {
}
