/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.LinkedHashMap;
import java.util.Map;

/** Hands out one vertex buffer per render type. */
public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    /**
     * The buffers of one frame. The stand-in has no screen: each buffer counts the vertices it is
     * given, so what a frame drew can be read back by render type.
     */
    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, Counter> buffers = new LinkedHashMap<>();

        @Override
        public VertexConsumer getBuffer(RenderType type) {
            return buffers.computeIfAbsent(type, t -> new Counter());
        }

        /** The render types asked for since the last clear, with the vertices each got. */
        public Map<RenderType, Integer> drawn() {
            Map<RenderType, Integer> out = new LinkedHashMap<>();
            buffers.forEach((type, counter) -> out.put(type, counter.vertices));
            return out;
        }

        public void clear() {
            buffers.clear();
        }

        public void endBatch() {
        }

        public void endBatch(RenderType type) {
        }
    }

    final class Counter implements VertexConsumer {
        int vertices;
        int alpha = 255;

        /** The alpha of the last colour given. */
        public int alpha() {
            return alpha;
        }

        @Override
        public VertexConsumer addVertex(float x, float y, float z) {
            vertices++;
            return this;
        }

        @Override
        public VertexConsumer setColor(int red, int green, int blue, int alpha) {
            this.alpha = alpha;
            return this;
        }

        @Override
        public VertexConsumer setUv(float u, float v) {
            return this;
        }

        @Override
        public VertexConsumer setUv1(int u, int v) {
            return this;
        }

        @Override
        public VertexConsumer setUv2(int u, int v) {
            return this;
        }

        @Override
        public VertexConsumer setNormal(float x, float y, float z) {
            return this;
        }
    }
}
