/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.PlayerRenderState;

public class PlayerModel extends HumanoidModel<PlayerRenderState> {
    public PlayerModel(ModelPart root, boolean slim) {
        super(root);
    }
}
