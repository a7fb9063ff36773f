/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.AnimationState;
import org.joml.Vector3f;

/** An animation clip bound to the parts of one model; applying it offsets their poses. */
public class KeyframeAnimation {
    private final AnimationDefinition definition;
    private final List<Entry> entries;

    private KeyframeAnimation(AnimationDefinition definition, List<Entry> entries) {
        this.definition = definition;
        this.entries = entries;
    }

    static KeyframeAnimation bake(ModelPart root, AnimationDefinition definition) {
        List<Entry> entries = new ArrayList<>();
        Function<String, ModelPart> lookup = root.createPartLookup();
        for (Map.Entry<String, List<AnimationChannel>> bone : definition.boneAnimations().entrySet()) {
            ModelPart part = lookup.apply(bone.getKey());
            if (part == null) throw new IllegalArgumentException("Cannot animate " + bone.getKey() + ", which does not exist in model");
            for (AnimationChannel channel : bone.getValue()) entries.add(new Entry(part, channel.target(), channel.keyframes()));
        }
        return new KeyframeAnimation(definition, List.copyOf(entries));
    }

    public void applyWalk(float walkAnimationPos, float walkAnimationSpeed, float timeMultiplier, float speedMultiplier) {
        long millis = (long) (walkAnimationPos * 50.0F * timeMultiplier);
        float scale = Math.min(walkAnimationSpeed * speedMultiplier, 1.0F);
        apply(millis, scale);
    }

    public void apply(AnimationState state, float ageInTicks) {
        apply(state, ageInTicks, 1.0F);
    }

    public void apply(AnimationState state, float ageInTicks, float speed) {
        if (state.isStarted()) apply((long) (state.getTimeInMillis(ageInTicks) * speed), 1.0F);
    }

    public void apply(long millis, float scale) {
        float seconds = millis / 1000.0F;
        // A looping clip of zero length keeps its unwrapped time in this stub, whereas Minecraft
        // takes the remainder regardless, which in Java float arithmetic yields NaN seconds.
        if (definition.looping() && definition.lengthInSeconds() > 0) seconds %= definition.lengthInSeconds();
        Vector3f scratch = new Vector3f();
        for (Entry entry : entries) entry.apply(seconds, scale, scratch);
    }

    private record Entry(ModelPart part, AnimationChannel.Target target, Keyframe[] keyframes) {
        void apply(float seconds, float scale, Vector3f out) {
            if (keyframes.length == 0) return;
            int current = 0;
            for (int i = 0; i < keyframes.length; i++) if (keyframes[i].timestamp() <= seconds) current = i;
            int next = Math.min(keyframes.length - 1, current + 1);
            Keyframe a = keyframes[current];
            Keyframe b = keyframes[next];
            float span = b.timestamp() - a.timestamp();
            float alpha = span > 0 ? Mth.clamp((seconds - a.timestamp()) / span, 0.0F, 1.0F) : 0.0F;
            b.interpolation().apply(out, alpha, keyframes, current, next, scale);
            target.apply(part, out);
        }
    }
}
