/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** How something is drawn (its shader setup) and with which texture, if any. */
public class RenderType {
    /**
     * Only a name and texture are kept; Minecraft's render types also hold their pipeline and draw
     * state.
     */
    private final String name;
    private final ResourceLocation texture;

    protected RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public String name() {
        return name;
    }

    public static RenderType entityCutout(ResourceLocation texture) {
        return new RenderType("entity_cutout", texture);
    }

    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType entityTranslucent(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture);
    }

    public static RenderType entityTranslucentEmissive(ResourceLocation texture) {
        return new RenderType("entity_translucent_emissive", texture);
    }

    public static RenderType armorCutoutNoCull(ResourceLocation texture) {
        return new RenderType("armor_cutout_no_cull", texture);
    }

    public static RenderType eyes(ResourceLocation texture) {
        return new RenderType("eyes", texture);
    }

    public static RenderType itemEntityTranslucentCull(ResourceLocation texture) {
        return new RenderType("item_entity_translucent_cull", texture);
    }

    public static RenderType outline(ResourceLocation texture) {
        return new RenderType("outline", texture);
    }

    public static RenderType lightning() {
        return new RenderType("lightning", null);
    }

    public static RenderType debugQuads() {
        return new RenderType("debug_quads", null);
    }

    public static RenderType lines() {
        return new RenderType("lines", null);
    }

    @Override
    public String toString() {
        return texture == null ? name : name + " " + texture;
    }

    /**
     * Equal by name and texture, so repeated calls share one buffer; Minecraft instead caches one
     * instance per texture.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RenderType r && r.name.equals(name) && java.util.Objects.equals(r.texture, texture);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + java.util.Objects.hashCode(texture);
    }
}
