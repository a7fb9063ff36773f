/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.util;

/** Where saving and loading report problems; the stand-in's reporters collect them as text. */
public interface ProblemReporter {
    ProblemReporter DISCARDING = new ProblemReporter() {
        @Override
        public ProblemReporter forChild(PathElement element) {
            return this;
        }

        @Override
        public void report(String problem) {
        }
    };

    ProblemReporter forChild(PathElement element);

    void report(String problem);

    interface PathElement {
        String get();
    }

    class ScopedCollector implements ProblemReporter, AutoCloseable {
        private final java.util.List<String> problems = new java.util.ArrayList<>();

        public ScopedCollector(org.slf4j.Logger logger) {
        }

        public ScopedCollector(PathElement root, org.slf4j.Logger logger) {
        }

        @Override
        public ProblemReporter forChild(PathElement element) {
            return this;
        }

        @Override
        public void report(String problem) {
            problems.add(problem);
        }

        public boolean isEmpty() {
            return problems.isEmpty();
        }

        @Override
        public void close() {
        }
    }
}
