/*
 * Copies a bundled zip of region data into the world's dimensions/se/subnautica folder and reports
 * the outcome as an InstallResult carrying chat and console text. ensureInstalled skips the work
 * when a marker file and at least one .mca file are present. Otherwise it wipes the folder,
 * extracts each entry that resolves inside it, and writes the marker only if region files came out
 * of the archive.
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

public class SubnauticaMapInstaller {
    private static final String TEMPLATE_ZIP = "/subnautica_dimension_map_template.zip";
    private static final String INSTALLED_MARKER = ".subnautica_map_installed";

    public static InstallResult ensureInstalled(MinecraftServer server) {
        if (server == null) {
            return fail("Server was null.");
        }

        try {
            Path dimPath = server.getWorldPath(LevelResource.ROOT)
                    .resolve("dimensions")
                    .resolve("se")
                    .resolve("subnautica")
                    .toAbsolutePath()
                    .normalize();

            Path marker = dimPath.resolve(INSTALLED_MARKER);

            // Both conditions are needed: a marker with no region files, or region files with no
            // marker, triggers a fresh install.
            if (Files.exists(marker) && countRegionFiles(dimPath) > 0) {
                return alreadyDone("Ocean world already prepared.");
            }

            try (InputStream stream = SubnauticaMapInstaller.class.getResourceAsStream(TEMPLATE_ZIP)) {
                // This check comes before deleteIfExists, so when the archive is absent any
                // existing dimension folder is left untouched.
                if (stream == null) {
                    return fail("Could not find " + TEMPLATE_ZIP + " in compiled resources.");
                }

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

                        String rawName = entry.getName().replace("\\", "/");

                        // Leading slashes are stripped so an entry like /region/r.0.0.mca resolves
                        // under dimPath rather than as an absolute path; a name made only of
                        // slashes becomes empty and is skipped.
                        while (rawName.startsWith("/")) {
                            rawName = rawName.substring(1);
                        }

                        if (rawName.isEmpty()) {
                            zip.closeEntry();
                            continue;
                        }

                        Path out = dimPath.resolve(rawName).toAbsolutePath().normalize();

                        // Skip entries that would escape the dimension folder
                        if (!out.startsWith(dimPath)) {
                            skippedFiles++;
                            zip.closeEntry();
                            continue;
                        }

                        if (entry.isDirectory() || rawName.endsWith("/")) {
                            Files.createDirectories(out);
                            zip.closeEntry();
                            continue;
                        }

                        Files.createDirectories(out.getParent());
                        // ZipInputStream stops reading at the end of the current entry, so this
                        // copies only this entry's bytes; REPLACE_EXISTING lets a later duplicate
                        // entry overwrite an earlier one.
                        Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);

                        copiedFiles++;

                        // Only .mca files whose path begins with region/ are counted, so an
                        // archive keeping its region data elsewhere extracts files but still ends
                        // in failure.
                        if (rawName.startsWith("region/") && rawName.endsWith(".mca")) {
                            regionFiles++;
                        }

                        zip.closeEntry();
                    }
                }

                // With no region files, the copied entries stay on disk but no marker is written,
                // so the next call deletes them and tries again.
                if (regionFiles <= 0) {
                    return fail("Zip entries: " + entries
                            + ", copied: " + copiedFiles
                            + ", skipped: " + skippedFiles
                            + ", regions: " + regionFiles);
                }

                Files.writeString(marker, "installed");

                return success("Installed " + regionFiles + " region files.");
            }
        } catch (Exception e) {
            // Any I/O or zip error becomes a failure result; the folder may be left partly
            // extracted and without a marker.
            e.printStackTrace();
            return fail(e.getMessage());
        }
    }

    private static int countRegionFiles(Path dimPath) throws Exception {
        Path region = dimPath.resolve("region");

        if (!Files.exists(region)) {
            return 0;
        }

        // Walks the region tree recursively and counts the regular files ending in .mca; a missing
        // region folder counts as zero.
        try (Stream<Path> walk = Files.walk(region)) {
            return (int) walk
                    .filter(Files::isRegularFile)
                    .filter(p -> p.toString().endsWith(".mca"))
                    .count();
        }
    }

    private static void deleteIfExists(Path path) throws Exception {
        if (!Files.exists(path)) {
            return;
        }

        // Reverse order deletes children before their directories
        try (Stream<Path> walk = Files.walk(path)) {
            // A file that cannot be removed is only logged, so the walk continues, and its parent
            // directory will then fail to delete as well.
            walk.sorted(Comparator.reverseOrder()).forEach(p -> {
                try {
                    Files.deleteIfExists(p);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Success is shown to the player with a fixed colored chat line, while the detail message goes
     * into the console text.
     */
    private static InstallResult success(String message) {
        return new InstallResult(
                true,
                true,
                "§3[Subnautica Ember] §bPreparing the ocean...",
                "[Subnautica Ember] " + message
        );
    }

    /**
     * An existing install counts as success but sets shouldShowToPlayer to false and leaves the
     * chat line empty.
     */
    private static InstallResult alreadyDone(String message) {
        return new InstallResult(
                true,
                false,
                "",
                "[Subnautica Ember] " + message
        );
    }

    /**
     * Failures are shown to the player with a fixed chat line, while the specific reason is kept
     * in the console text.
     */
    private static InstallResult fail(String message) {
        return new InstallResult(
                false,
                true,
                "§c[Subnautica Ember] Failed to prepare the ocean world.",
                "[Subnautica Ember] " + message
        );
    }

    public static class InstallResult {
        public final boolean success;
        public final boolean shouldShowToPlayer;
        public final String chatMessage;
        public final String consoleMessage;

        public InstallResult(
                boolean success,
                boolean shouldShowToPlayer,
                String chatMessage,
                String consoleMessage
        ) {
            this.success = success;
            this.shouldShowToPlayer = shouldShowToPlayer;
            this.chatMessage = chatMessage;
            this.consoleMessage = consoleMessage;
        }
    }
}
