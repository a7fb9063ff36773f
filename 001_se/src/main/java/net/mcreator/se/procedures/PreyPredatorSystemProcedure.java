/*
 * Runs per-tick hunting logic for mobs whose type carries the predator or alphapred tag, on the
 * server only. Each mob's hunger, hunger timer, search cooldown and alpha lock are kept in its
 * persistent data. Hunger drains steadily, and a lower hunger makes a new search more likely to
 * pick a target. Alpha predators lock onto a target by UUID, prefer non-alpha predators over prey,
 * gain Strength and mark predator targets with PREDATORS_GAZE. The damage handler makes an alpha's
 * hits on its locked predator cost half the victim's maximum health. The hunger helpers read and
 * change the same stored value.
 */
package net.mcreator.se.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.se.init.SeModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "se")
public class PreyPredatorSystemProcedure {

    /**
     * Membership is decided by entity type tags, so which mobs take part is set by tag data, not
     * by this code.
     */
    private static final TagKey<EntityType<?>> PREY_TAG =
            TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("minecraft", "prey"));

    private static final TagKey<EntityType<?>> PREDATOR_TAG =
            TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("minecraft", "predator"));

    private static final TagKey<EntityType<?>> ALPHA_PREDATOR_TAG =
            TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("minecraft", "alphapred"));

    /**
     * Hunger runs from 0 to 100, and higher means fuller. Losing 0.25 every 20 ticks, a new mob at
     * 75 reaches 0 after 300 steps, which is 6000 ticks.
     */
    private static final float MAX_HUNGER = 100f;
    private static final float STARTING_HUNGER = 75f;
    private static final float HUNGER_LOSS = 0.25f;
    private static final int HUNGER_INTERVAL = 20;

    /**
     * DETECTION_RANGE inflates the search box by 32 on every side. TARGET_RANGE then trims the
     * box's corners to a true 32-block distance.
     */
    private static final double DETECTION_RANGE = 32.0;
    private static final double TARGET_RANGE = 32.0;

    private static final float HUNGER_RESTORE = 35f;
    /**
     * Ticks of no searching after a search, whether it hunted or skipped.
     */
    private static final int TARGET_COOLDOWN = 60;
    /**
     * Short enough that the gaze ends about 40 ticks after the alpha stops refreshing it.
     */
    private static final int PREDATORS_GAZE_DURATION = 40;

    public static void execute(Entity entity) {
        if (entity == null) return;
        if (!(entity instanceof Mob predator)) return;

        boolean isPredator = entity.getType().is(PREDATOR_TAG);
        boolean isAlphaPredator = entity.getType().is(ALPHA_PREDATOR_TAG);

        if (!isPredator && !isAlphaPredator) return;
        // Type checks come first because they are cheap. All state changes below happen only on
        // the server.
        if (entity.level().isClientSide()) return;

        if (!entity.getPersistentData().contains("PreyPredatorHunger")) {
            entity.getPersistentData().putFloat("PreyPredatorHunger", STARTING_HUNGER);
        }

        // The timer counts 1..20 and resets, so hunger drops on every 20th call.
        int hungerTimer = entity.getPersistentData().getInt("PreyPredatorHungerTimer").orElse(0);
        hungerTimer++;

        if (hungerTimer >= HUNGER_INTERVAL) {
            hungerTimer = 0;

            float hunger = entity.getPersistentData().getFloat("PreyPredatorHunger").orElse(STARTING_HUNGER);
            hunger = hunger - HUNGER_LOSS;

            if (hunger < 0f) {
                hunger = 0f;
            }

            entity.getPersistentData().putFloat("PreyPredatorHunger", hunger);
        }

        entity.getPersistentData().putInt("PreyPredatorHungerTimer", hungerTimer);

        // An alpha's live lock overrides the cooldown and the search entirely. While the locked
        // target is alive in this level, the method returns after refreshing effects.
        if (isAlphaPredator && entity.getPersistentData().contains("AlphaPredatorTargetUUID")) {
            String targetUUIDString = entity.getPersistentData().getString("AlphaPredatorTargetUUID").orElse("");

            if (!targetUUIDString.isEmpty()) {
                try {
                    UUID targetUUID = UUID.fromString(targetUUIDString);
                    Entity lockedEntity = null;

                    if (entity.level() instanceof ServerLevel serverLevel) {
                        lockedEntity = serverLevel.getEntity(targetUUID);
                    }

                    if (lockedEntity instanceof LivingEntity lockedTarget && lockedTarget.isAlive()) {
                        predator.setTarget(lockedTarget);

                        // Only non-alpha predators get the gaze and give the alpha Strength III
                        // (amplifier 2). Locked prey are chased without effects.
                        if (lockedTarget.getType().is(PREDATOR_TAG) && !lockedTarget.getType().is(ALPHA_PREDATOR_TAG)) {
                            lockedTarget.addEffect(new MobEffectInstance(
                                    SeModMobEffects.PREDATORS_GAZE,
                                    PREDATORS_GAZE_DURATION,
                                    0,
                                    false,
                                    false,
                                    true
                            ));

                            predator.addEffect(new MobEffectInstance(
                                    MobEffects.STRENGTH,
                                    40,
                                    2,
                                    false,
                                    false,
                                    false
                            ));
                        }

                        return;
                    }
                } catch (IllegalArgumentException ignored) {
                }
            }

            // Reached when the stored UUID is empty or malformed, or names an entity that is
            // missing here, not living or dead. The lock and target are dropped and normal logic
            // continues on this same tick.
            entity.getPersistentData().remove("AlphaPredatorTargetUUID");
            predator.setTarget(null);
        }

        int cooldown = entity.getPersistentData().getInt("PreyPredatorTargetCooldown").orElse(0);

        // While cooling down, no new target is sought. An alpha chasing a non-alpha predator keeps
        // its Strength topped up.
        if (cooldown > 0) {
            entity.getPersistentData().putInt("PreyPredatorTargetCooldown", cooldown - 1);

            if (isAlphaPredator && predator.getTarget() != null && predator.getTarget().isAlive()) {
                if (predator.getTarget().getType().is(PREDATOR_TAG) && !predator.getTarget().getType().is(ALPHA_PREDATOR_TAG)) {
                    predator.addEffect(new MobEffectInstance(
                            MobEffects.STRENGTH,
                            40,
                            2,
                            false,
                            false,
                            false
                    ));
                }
            }

            return;
        }

        // A target the mob already has, from this system or from elsewhere, is kept. A non-locked
        // alpha locks onto it as long as it is not itself an alpha, even if it carries neither
        // tag.
        if (predator.getTarget() != null && predator.getTarget().isAlive()) {
            if (isAlphaPredator && !entity.getPersistentData().contains("AlphaPredatorTargetUUID")) {
                LivingEntity currentTarget = predator.getTarget();

                if (!currentTarget.getType().is(ALPHA_PREDATOR_TAG)) {
                    entity.getPersistentData().putString("AlphaPredatorTargetUUID", currentTarget.getUUID().toString());
                }
            }

            if (isAlphaPredator && predator.getTarget().getType().is(PREDATOR_TAG) && !predator.getTarget().getType().is(ALPHA_PREDATOR_TAG)) {
                predator.addEffect(new MobEffectInstance(
                        MobEffects.STRENGTH,
                        40,
                        2,
                        false,
                        false,
                        false
                ));

                predator.getTarget().addEffect(new MobEffectInstance(
                        SeModMobEffects.PREDATORS_GAZE,
                        PREDATORS_GAZE_DURATION,
                        0,
                        false,
                        false,
                        true
                ));
            }

            return;
        }

        AABB searchBox = entity.getBoundingBox().inflate(DETECTION_RANGE);

        List<LivingEntity> nearbyEntities = entity.level().getEntitiesOfClass(
                LivingEntity.class,
                searchBox,
                candidate -> {
                    // Alphas never hunt other alphas. Alphas accept predators or prey, and plain
                    // predators accept only prey.
                    if (candidate == entity) return false;
                    if (!candidate.isAlive()) return false;

                    if (isAlphaPredator && candidate.getType().is(ALPHA_PREDATOR_TAG)) return false;

                    if (isAlphaPredator) {
                        return candidate.getType().is(PREDATOR_TAG) || candidate.getType().is(PREY_TAG);
                    }

                    return candidate.getType().is(PREY_TAG);
                }
        );

        // An empty area sets no cooldown, so the search is repeated next tick.
        if (nearbyEntities.isEmpty()) {
            return;
        }

        float hunger = entity.getPersistentData().getFloat("PreyPredatorHunger").orElse(STARTING_HUNGER);
        // For example, hunger 75 gives huntChance 0.25. Hunger 0 gives 1.0, so the mob always
        // hunts. Hunger 100 gives 0, so it hunts only on an exact 0.0 roll.
        float huntChance = 1.0f - (hunger / MAX_HUNGER);

        // A failed roll still starts the cooldown, so a well-fed mob retries only every 60 ticks.
        if (entity.getRandom().nextFloat() > huntChance) {
            entity.getPersistentData().putInt("PreyPredatorTargetCooldown", TARGET_COOLDOWN);
            return;
        }

        LivingEntity target = null;

        // Alphas take the nearest non-alpha predator within 32 blocks and fall back to the nearest
        // prey only if there is none.
        if (isAlphaPredator) {
            target = nearbyEntities.stream()
                    .filter(targetEntity -> targetEntity.getType().is(PREDATOR_TAG)
                            && !targetEntity.getType().is(ALPHA_PREDATOR_TAG)
                            && entity.distanceToSqr(targetEntity) <= TARGET_RANGE * TARGET_RANGE)
                    .min(Comparator.comparingDouble(entity::distanceToSqr))
                    .orElse(null);

            if (target == null) {
                target = nearbyEntities.stream()
                        .filter(targetEntity -> targetEntity.getType().is(PREY_TAG)
                                && entity.distanceToSqr(targetEntity) <= TARGET_RANGE * TARGET_RANGE)
                        .min(Comparator.comparingDouble(entity::distanceToSqr))
                        .orElse(null);
            }
        } else {
            target = nearbyEntities.stream()
                    .filter(targetEntity -> targetEntity.getType().is(PREY_TAG)
                            && entity.distanceToSqr(targetEntity) <= TARGET_RANGE * TARGET_RANGE)
                    .min(Comparator.comparingDouble(entity::distanceToSqr))
                    .orElse(null);
        }

        // Candidates only in the box corners, beyond 32 blocks, end up here with no cooldown set.
        if (target == null) {
            return;
        }

        predator.setTarget(target);

        // The alpha locks its pick, so from the next tick the lock branch above drives the chase.
        if (isAlphaPredator) {
            entity.getPersistentData().putString("AlphaPredatorTargetUUID", target.getUUID().toString());
        }

        if (isAlphaPredator && target.getType().is(PREDATOR_TAG) && !target.getType().is(ALPHA_PREDATOR_TAG)) {
            predator.addEffect(new MobEffectInstance(
                    MobEffects.STRENGTH,
                    40,
                    2,
                    false,
                    false,
                    false
            ));

            target.addEffect(new MobEffectInstance(
                    SeModMobEffects.PREDATORS_GAZE,
                    PREDATORS_GAZE_DURATION,
                    0,
                    false,
                    false,
                    true
            ));
        }

        entity.getPersistentData().putInt("PreyPredatorTargetCooldown", TARGET_COOLDOWN);
    }

    /**
     * When an alpha hits the non-alpha predator it has locked, the damage is replaced by half the
     * victim's maximum health. With maximum health 40, every such hit deals 20 whatever the
     * original amount. The source's causing entity is checked, so an alpha's projectiles also
     * count.
     */
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent.Pre event) {
        LivingEntity target = event.getEntity();
        if (target == null) return;

        if (!target.getType().is(PREDATOR_TAG)) return;
        if (target.getType().is(ALPHA_PREDATOR_TAG)) return;

        Entity attacker = event.getSource().getEntity();
        if (!(attacker instanceof LivingEntity livingAttacker)) return;

        if (!livingAttacker.getType().is(ALPHA_PREDATOR_TAG)) return;

        String lockedTargetUUID = livingAttacker.getPersistentData()
                .getString("AlphaPredatorTargetUUID")
                .orElse("");

        if (!lockedTargetUUID.equals(target.getUUID().toString())) return;

        float halfMaxHealth = target.getMaxHealth() * 0.5f;

        event.setNewDamage(halfMaxHealth);
    }

    /**
     * Returns 0 for null and STARTING_HUNGER for a mob whose hunger was never stored.
     */
    public static float getHunger(Entity entity) {
        if (entity == null) return 0f;

        return entity.getPersistentData().getFloat("PreyPredatorHunger").orElse(STARTING_HUNGER);
    }

    /**
     * Adds to the current hunger and clamps to 0..100, so a negative amount drains it. For
     * example, 90 + 35 is stored as 100.
     */
    public static void addHunger(Entity entity, float amount) {
        if (entity == null) return;

        float hunger = getHunger(entity);
        hunger = hunger + amount;

        if (hunger > MAX_HUNGER) {
            hunger = MAX_HUNGER;
        }

        if (hunger < 0f) {
            hunger = 0f;
        }

        entity.getPersistentData().putFloat("PreyPredatorHunger", hunger);
    }

    /**
     * Overwrites hunger after clamping the value to 0..100.
     */
    public static void setHunger(Entity entity, float hunger) {
        if (entity == null) return;

        hunger = Math.max(0f, Math.min(MAX_HUNGER, hunger));
        entity.getPersistentData().putFloat("PreyPredatorHunger", hunger);
    }
}
