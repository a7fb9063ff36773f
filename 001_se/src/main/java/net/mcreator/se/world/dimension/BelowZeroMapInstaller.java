/*
 * Unpacks a bundled zip into the world's dimensions/se/below_zero folder when that folder is not
 * yet prepared, and reports the outcome as an InstallResult. ensureInstalled skips the work when a
 * marker file exists and at least one .mca region file is present. Otherwise it wipes the folder,
 * extracts every entry that resolves inside it, and writes the marker only if at least one region
 * file came out. Any exception becomes a failed result carrying its message instead of reaching
 * the caller.
 */
package net.mcreator.se.world.dimension;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;

public class BelowZeroMapInstaller {

	/**
	 * The leading slash makes the lookup start at the classpath root rather than this class's
	 * package.
	 */
	private static final String TEMPLATE_ZIP = "/below_zero_dimension_map_template.zip";
	private static final String INSTALLED_MARKER = ".below_zero_map_installed";

	public static InstallResult ensureInstalled(MinecraftServer server) {
		if (server == null)
			return fail("Server was null.");

		try {
			Path dimPath = server.getWorldPath(LevelResource.ROOT).resolve("dimensions").resolve("se").resolve("below_zero").toAbsolutePath().normalize();

			Path marker = dimPath.resolve(INSTALLED_MARKER);

			// Both conditions are needed: a marker left over beside an empty region folder
			// triggers a fresh install.
			if (Files.exists(marker) && countRegionFiles(dimPath) > 0) {
				return alreadyDone("Below Zero world already prepared.");
			}

			try (InputStream stream = BelowZeroMapInstaller.class.getResourceAsStream(TEMPLATE_ZIP)) {
				if (stream == null)
					return fail("Could not find " + TEMPLATE_ZIP + " in compiled resources.");

				// The old folder is removed only after the template is found, so a missing
				// resource leaves existing data in place.
				deleteIfExists(dimPath);
				Files.createDirectories(dimPath);

				int entries = 0;
				int copiedFiles = 0;
				int regionFiles = 0;
				int skippedFiles = 0;

				try (ZipInputStream zip = new ZipInputStream(stream)) {
					ZipEntry entry;

					while ((entry = zip.getNextEntry()) != null) {
						entries++;

						// Backslashes become slashes and leading slashes are dropped, so
						// "\region\r.0.0.mca" becomes "region/r.0.0.mca" and resolves inside
						// dimPath.
						String fixedName = entry.getName().replace("\\", "/");

						while (fixedName.startsWith("/")) {
							fixedName = fixedName.substring(1);
						}

						if (fixedName.isEmpty()) {
							zip.closeEntry();
							continue;
						}

						Path out = dimPath.resolve(fixedName).toAbsolutePath().normalize();

						// Skip entries that would escape the dimension folder.
						if (!out.startsWith(dimPath)) {
							skippedFiles++;
							zip.closeEntry();
							continue;
						}

						// The trailing-slash test also catches directory entries that were written
						// with backslashes, which isDirectory does not recognise.
						if (entry.isDirectory() || fixedName.endsWith("/")) {
							Files.createDirectories(out);
						} else {
							Files.createDirectories(out.getParent());
							// The copy reads only the current entry from the zip stream and stops
							// at its end.
							Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
							copiedFiles++;

							if (fixedName.startsWith("region/") && fixedName.endsWith(".mca")) {
								regionFiles++;
							}
						}

						zip.closeEntry();
					}
				}

				// A template with no region files counts as a failure and the marker is not
				// written, so the next call tries again.
				if (regionFiles <= 0) {
					return fail("Zip entries: " + entries + ", copied: " + copiedFiles + ", skipped: " + skippedFiles + ", regions: " + regionFiles);
				}

				Files.writeString(marker, "installed");

				return success("Installed " + regionFiles + " region files.");
			}
		} catch (Exception e) {
			e.printStackTrace();
			return fail(e.getMessage());
		}
	}

	private static int countRegionFiles(Path dimPath) throws Exception {
		Path region = dimPath.resolve("region");

		if (!Files.exists(region))
			return 0;

		try (Stream<Path> walk = Files.walk(region)) {
			// Walks subfolders too and counts every regular file whose name ends in .mca.
			return (int) walk.filter(Files::isRegularFile).filter(path -> path.toString().endsWith(".mca")).count();
		}
	}

	private static void deleteIfExists(Path path) throws Exception {
		if (!Files.exists(path))
			return;

		try (Stream<Path> walk = Files.walk(path)) {
			// Reverse order puts children before their parent folders, so each directory is
			// already empty when it is deleted; a path that fails to delete is logged and the walk
			// continues.
			walk.sorted(Comparator.reverseOrder()).forEach(p -> {
				try {
					Files.deleteIfExists(p);
				} catch (Exception e) {
					e.printStackTrace();
				}
			});
		}
	}

	private static InstallResult success(String message) {
		return new InstallResult(true, true, "§3[Subnautica Ember] §bPreparing the Below Zero world...", "[Subnautica Ember] " + message);
	}

	/**
	 * alreadyDone alone hides the result from players, with empty chat text.
	 */
	private static InstallResult alreadyDone(String message) {
		return new InstallResult(true, false, "", "[Subnautica Ember] " + message);
	}

	private static InstallResult fail(String message) {
		return new InstallResult(false, true, "§c[Subnautica Ember] Failed to prepare the Below Zero world.", "[Subnautica Ember] " + message);
	}

	/**
	 * Immutable result: success and fail set shouldShowToPlayer and carry chat text, while
	 * consoleMessage always carries the detail message.
	 */
	public static class InstallResult {
		public final boolean success;
		public final boolean shouldShowToPlayer;
		public final String chatMessage;
		public final String consoleMessage;

		public InstallResult(boolean success, boolean shouldShowToPlayer, String chatMessage, String consoleMessage) {
			this.success = success;
			this.shouldShowToPlayer = shouldShowToPlayer;
			this.chatMessage = chatMessage;
			this.consoleMessage = consoleMessage;
		}
	}
}
