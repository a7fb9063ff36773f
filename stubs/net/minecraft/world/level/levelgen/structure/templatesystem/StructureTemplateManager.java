/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureTemplateManager {
    private final java.util.Map<net.minecraft.resources.ResourceLocation, StructureTemplate> templates = new java.util.HashMap<>();

    /** The template saved or loaded under this id, if any; a template not held yet is read from data/NAMESPACE/structure/PATH.nbt. */
    public java.util.Optional<StructureTemplate> get(net.minecraft.resources.ResourceLocation id) {
        StructureTemplate template = templates.get(id);
        if (template == null) {
            template = load(id);
            if (template != null) templates.put(id, template);
        }
        return java.util.Optional.ofNullable(template);
    }

    /** The template under this id; an empty one is made and kept when there is none. */
    public StructureTemplate getOrCreate(net.minecraft.resources.ResourceLocation id) {
        return get(id).orElseGet(() -> {
            StructureTemplate template = new StructureTemplate();
            templates.put(id, template);
            return template;
        });
    }

    private static StructureTemplate load(net.minecraft.resources.ResourceLocation id) {
        String file = "data/" + id.getNamespace() + "/structure/" + id.getPath() + ".nbt";
        try (java.io.InputStream in = StructureTemplateManager.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) return null;
            StructureTemplate template = new StructureTemplate();
            template.load(net.minecraft.nbt.NbtIo.readCompressed(in, net.minecraft.nbt.NbtAccounter.unlimitedHeap()));
            return template;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
