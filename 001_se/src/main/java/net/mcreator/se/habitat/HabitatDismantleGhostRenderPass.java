/*
 * Holds a static factory whose create method returns null.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleGhostRenderPass {

    private HabitatDismantleGhostRenderPass() {}

    public static HabitatDismantleGhostRenderData create() {
        return null;
    }
}
