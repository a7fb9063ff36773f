/*
 * Places one or more saved structure templates from the se namespace at a command-supplied
 * position, picked by which key substrings appear in the structure string argument. Every block
 * follows the same steps: match a key, require a ServerLevel, fetch the template by name, then
 * place it with a random rotation and a random choice of two mirror settings. Keys are tested one
 * after another in a fixed order, so several structures can land on one origin in a single call.
 * Some keys choose among variants with Math.random.
 */
package net.mcreator.se.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class StructureProcProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments) {
		// Matching is by substring, not equality, so an argument such as "c1 oxy" runs both this
		// block and the oxygen plant block. The argument is read again for each key.
		if (StringArgumentType.getString(arguments, "structure").contains("c1")) {
			{
				// The structure manager and placement exist only on a ServerLevel, so on any other
				// LevelAccessor this block does nothing.
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate _tpl = _serverLevel.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "coraltube1"));
					// Origin and pivot are the same floored position, so rotation and mirroring
					// turn the structure about its origin corner; BlockPos.containing floors, e.g.
					// x = -3.2 gives -4. Rotation.getRandom picks one of four rotations,
					// nextInt(2) indexes only the first two Mirror constants, entities stored in
					// the template are placed, and flag 3 updates neighbours and sends block
					// changes to clients.
					if (_tpl != null)
						_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
								new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
										.setIgnoreEntities(false),
								_serverLevel.random, 3);
				}
			}
		}
		// Same placement with the coraltube2 template. The coral tube keys do not exclude each
		// other, so "c1c2" places both at one origin.
		if (StringArgumentType.getString(arguments, "structure").contains("c2")) {
			{
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate _tpl = _serverLevel.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "coraltube2"));
					if (_tpl != null)
						_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
								new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
										.setIgnoreEntities(false),
								_serverLevel.random, 3);
				}
			}
		}
		// Any argument containing c3 matches here, for example both "c3" and "rc3".
		if (StringArgumentType.getString(arguments, "structure").contains("c3")) {
			{
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate _tpl = _serverLevel.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "coraltube3"));
					if (_tpl != null)
						_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
								new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
										.setIgnoreEntities(false),
								_serverLevel.random, 3);
				}
			}
		}
		// Key s1 places the sandcavesafeshallows template with the shared random settings.
		if (StringArgumentType.getString(arguments, "structure").contains("s1")) {
			{
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate _tpl = _serverLevel.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "sandcavesafeshallows"));
					if (_tpl != null)
						_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
								new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
										.setIgnoreEntities(false),
								_serverLevel.random, 3);
				}
			}
		}
		// Key uwi places uwisland1. Each block draws its own rotation and mirror, so structures
		// placed together need not share an orientation.
		if (StringArgumentType.getString(arguments, "structure").contains("uwi")) {
			{
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate _tpl = _serverLevel.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "uwisland1"));
					if (_tpl != null)
						_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
								new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
										.setIgnoreEntities(false),
								_serverLevel.random, 3);
				}
			}
		}
		// Key oxy places the oxygenplant template.
		if (StringArgumentType.getString(arguments, "structure").contains("oxy")) {
			{
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate _tpl = _serverLevel.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "oxygenplant"));
					if (_tpl != null)
						_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
								new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
										.setIgnoreEntities(false),
								_serverLevel.random, 3);
				}
			}
		}
		// Key lily places lilypadisland, the last single-template key before the variant groups.
		if (StringArgumentType.getString(arguments, "structure").contains("lily")) {
			{
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate _tpl = _serverLevel.getStructureManager()
							.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "lilypadisland"));
					if (_tpl != null)
						_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
								new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
										.setIgnoreEntities(false),
								_serverLevel.random, 3);
				}
			}
		}
		// The gca group makes two independent draws, so it places neither template 25% of the
		// time, exactly one 50%, and both overlapping 25%.
		if (StringArgumentType.getString(arguments, "structure").contains("gca")) {
			// First draw: gca1 is placed when the value is at least 0.5, half the time.
			if (Math.random() >= 0.5) {
				{
					if (world instanceof ServerLevel _serverLevel) {
						StructureTemplate _tpl = _serverLevel.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "gca1"));
						if (_tpl != null)
							_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
											.setIgnoreEntities(false),
									_serverLevel.random, 3);
					}
				}
			}
			// Second, fresh draw: gca2 is placed when the value is below 0.5, regardless of the
			// first outcome.
			if (Math.random() < 0.5) {
				{
					if (world instanceof ServerLevel _serverLevel) {
						StructureTemplate _tpl = _serverLevel.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "gca2"));
						if (_tpl != null)
							_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
											.setIgnoreEntities(false),
									_serverLevel.random, 3);
					}
				}
			}
		}
		// The pc group makes three separate decisions with fresh random draws, so anywhere from
		// zero to all three of pc1, pc2 and pc3 can be placed.
		if (StringArgumentType.getString(arguments, "structure").contains("pc")) {
			// pc3 needs a draw of at least 0.7, a 30% chance.
			if (Math.random() >= 0.7) {
				{
					if (world instanceof ServerLevel _serverLevel) {
						StructureTemplate _tpl = _serverLevel.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "pc3"));
						if (_tpl != null)
							_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
											.setIgnoreEntities(false),
									_serverLevel.random, 3);
					}
				}
			}
			// pc2 needs a new draw below 0.5, a 50% chance.
			if (Math.random() < 0.5) {
				{
					if (world instanceof ServerLevel _serverLevel) {
						StructureTemplate _tpl = _serverLevel.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "pc2"));
						if (_tpl != null)
							_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
											.setIgnoreEntities(false),
									_serverLevel.random, 3);
					}
				}
			}
			// Each Math.random() call is a new number. pc1 needs a first draw of at least 0.5 and,
			// only then, a second below 0.7: 0.5 × 0.7 = 35%.
			if (Math.random() >= 0.5 && Math.random() < 0.7) {
				{
					if (world instanceof ServerLevel _serverLevel) {
						StructureTemplate _tpl = _serverLevel.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "pc1"));
						if (_tpl != null)
							_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
											.setIgnoreEntities(false),
									_serverLevel.random, 3);
					}
				}
			}
		}
		// The rc group follows the pc pattern: rc3 at 30%, rc2 at 50% and rc1 at 35%, each decided
		// on its own.
		if (StringArgumentType.getString(arguments, "structure").contains("rc")) {
			// rc3 on a draw of at least 0.7.
			if (Math.random() >= 0.7) {
				{
					if (world instanceof ServerLevel _serverLevel) {
						StructureTemplate _tpl = _serverLevel.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "rc3"));
						if (_tpl != null)
							_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
											.setIgnoreEntities(false),
									_serverLevel.random, 3);
					}
				}
			}
			// rc2 on a new draw below 0.5.
			if (Math.random() < 0.5) {
				{
					if (world instanceof ServerLevel _serverLevel) {
						StructureTemplate _tpl = _serverLevel.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "rc2"));
						if (_tpl != null)
							_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
											.setIgnoreEntities(false),
									_serverLevel.random, 3);
					}
				}
			}
			// rc1 only when one draw is at least 0.5 and a second is below 0.7, 35% overall.
			if (Math.random() >= 0.5 && Math.random() < 0.7) {
				{
					if (world instanceof ServerLevel _serverLevel) {
						StructureTemplate _tpl = _serverLevel.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "rc1"));
						if (_tpl != null)
							_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
											.setIgnoreEntities(false),
									_serverLevel.random, 3);
					}
				}
			}
		}
		// The ts group works like gca: ts1 and ts2 each have their own 50% chance.
		if (StringArgumentType.getString(arguments, "structure").contains("ts")) {
			// ts1 on a draw of at least 0.5.
			if (Math.random() >= 0.5) {
				{
					if (world instanceof ServerLevel _serverLevel) {
						StructureTemplate _tpl = _serverLevel.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "ts1"));
						if (_tpl != null)
							_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
											.setIgnoreEntities(false),
									_serverLevel.random, 3);
					}
				}
			}
			// ts2 on a new draw below 0.5, so both, one or neither may be placed.
			if (Math.random() < 0.5) {
				{
					if (world instanceof ServerLevel _serverLevel) {
						StructureTemplate _tpl = _serverLevel.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", "ts2"));
						if (_tpl != null)
							_tpl.placeInWorld(_serverLevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
									new StructurePlaceSettings().setRotation(Rotation.getRandom(_serverLevel.random)).setMirror(Mirror.values()[_serverLevel.random.nextInt(2)])
											.setIgnoreEntities(false),
									_serverLevel.random, 3);
					}
				}
			}
		}
	}
}
