/*
 * Draws the sea moth translucently and, when its headlight is on, adds a cone-shaped beam of
 * colored quads in front of it. extractRenderState records the entity on both the renderer and the
 * model. render then draws the body first and uses that entity to decide on the beam and to orient
 * it. The model itself only adds the entity's pitch to the body part.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.se.client.model.Modelseamoth;
import net.mcreator.se.entity.SeaMothEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class SeaMothRenderer extends MobRenderer<SeaMothEntity, LivingEntityRenderState, SeaMothRenderer.AnimatedModel> {
    /**
     * The beam geometry is in model space before scaling. The beam starts 0.9 forward, widens from
     * radius 0.2 to 4.4 over a length of 8, and its alpha fades from 190 to 0.
     */
    private static final double HEADLIGHT_Y = 0.0;
    private static final double HEADLIGHT_Z = 0.9;
    private static final float HEADLIGHT_START_RADIUS = 0.2F;
    private static final float HEADLIGHT_END_RADIUS = 4.4F;
    private static final float HEADLIGHT_LENGTH = 8.0F;
    private static final int HEADLIGHT_ALPHA_START = 190;
    private static final int HEADLIGHT_ALPHA_END = 0;

    private SeaMothEntity entity;

    public SeaMothRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(net.mcreator.se.client.model.Modelseamoth.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(SeaMothEntity entity, LivingEntityRenderState state, float ticks) {
        super.extractRenderState(entity, state, ticks);
        this.entity = entity;
        ((AnimatedModel) this.model).setEntity(entity);
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return ResourceLocation.parse("se:textures/entities/seamoth.png");
    }

    @Override
    protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
        poseStack.scale(1.2F, 1.2F, 1.2F);
    }

    @Override
    protected RenderType getRenderType(LivingEntityRenderState state, boolean translucent, boolean outline, boolean glow) {
        // A visible body is always drawn translucent with this texture; otherwise the base
        // renderer decides between a faded body, an outline or nothing.
        if (!translucent) return super.getRenderType(state, translucent, outline, glow);
        return RenderType.entityTranslucent(getTextureLocation(state));
    }

    @Override
    public void render(LivingEntityRenderState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // The body is drawn before the beam, and the beam is skipped when no entity has been
        // extracted or getHeadlightOn is false.
        super.render(state, poseStack, bufferSource, packedLight);
        if (entity != null && entity.isHeadlightOn()) {
            renderHeadlight(poseStack, bufferSource);
        }
    }

    private void renderHeadlight(PoseStack poseStack, MultiBufferSource bufferSource) {
        if (entity == null) return;

        poseStack.pushPose();
        // The beam is turned to the entity's negative yaw and then tilted by its pitch, so the
        // translate below moves along the moth's facing direction.
        poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(-entity.getYRot()));
        poseStack.mulPose(com.mojang.math.Axis.XP.rotationDegrees(entity.getXRot()));
        poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(0));
        // Advance to the model's front before drawing the beam.
        poseStack.translate(0.0, HEADLIGHT_Y, HEADLIGHT_Z);

        // debugQuads takes only position and color, which is all addBeamVertex writes.
        VertexConsumer consumer = bufferSource.getBuffer(RenderType.debugQuads());
        Matrix4f matrix = poseStack.last().pose();

        int segments = 24;
        float startZ = 0.0F;
        float endZ = HEADLIGHT_LENGTH;

        for (int i = 0; i < segments; i++) {
            // Each segment spans 2π/24, which is 15 degrees. For example, segment 0 runs from
            // angle 0 to 15 degrees.
            double angle1 = Math.PI * 2.0 * i / segments;
            double angle2 = Math.PI * 2.0 * (i + 1) / segments;

            // Segment 0 yields the start points (0.2, 0) and about (0.193, 0.052), and the end
            // points about (4.25, 1.14) and (4.4, 0).
            float x1 = (float) Math.cos(angle1) * HEADLIGHT_START_RADIUS;
            float y1 = (float) Math.sin(angle1) * HEADLIGHT_START_RADIUS;
            float x2 = (float) Math.cos(angle2) * HEADLIGHT_START_RADIUS;
            float y2 = (float) Math.sin(angle2) * HEADLIGHT_START_RADIUS;
            float x3 = (float) Math.cos(angle2) * HEADLIGHT_END_RADIUS;
            float y3 = (float) Math.sin(angle2) * HEADLIGHT_END_RADIUS;
            float x4 = (float) Math.cos(angle1) * HEADLIGHT_END_RADIUS;
            float y4 = (float) Math.sin(angle1) * HEADLIGHT_END_RADIUS;

            // Each quad's vertices go near edge, near edge, far edge, far edge. Color
            // interpolation then fades the beam from alpha 190 at the mouth to 0 at its tip.
            addBeamVertex(consumer, matrix, x1, y1, startZ, HEADLIGHT_ALPHA_START);
            addBeamVertex(consumer, matrix, x2, y2, startZ, HEADLIGHT_ALPHA_START);
            addBeamVertex(consumer, matrix, x3, y3, endZ, HEADLIGHT_ALPHA_END);
            addBeamVertex(consumer, matrix, x4, y4, endZ, HEADLIGHT_ALPHA_END);
        }

        // Popping restores the pose stack, so the beam's rotations and offset do not leak into
        // later draws.
        poseStack.popPose();
    }

    private void addBeamVertex(VertexConsumer consumer, Matrix4f matrix, float x, float y, float z, int alpha) {
        consumer.addVertex(matrix, x, y, z).setColor(120, 235, 245, alpha);
    }

    public static class AnimatedModel extends Modelseamoth {
        private SeaMothEntity entity;

        public AnimatedModel(ModelPart root) {
            super(root);
        }

        public void setEntity(SeaMothEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            super.setupAnim(state);

            if (entity == null) return;

            // The body's xRot is set to the entity's pitch in radians, replacing any value from
            // the base setup. For example, a pitch of 45 gives about 0.785.
            this.seamoth.xRot = (float) Math.toRadians(entity.getXRot());
        }
    }
}
