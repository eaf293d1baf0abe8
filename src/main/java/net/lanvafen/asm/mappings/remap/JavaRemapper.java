/*
 * Rewrites every class the source streams under the given mappings, then writes each result to the
 * export under its mapped name. One shared remapper serves all classes.
 */
package net.lanvafen.asm.mappings.remap;

import java.io.OutputStream;
import java.util.stream.Stream;

import net.lanvafen.asm.mappings.model.Mappings;

import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.tree.ClassNode;

public final class JavaRemapper {
    private JavaRemapper() {
    }

    public static void remap(Mappings mappings, ClassSource source, ClassExport export, int caching) throws Exception {
        // Resources close in reverse order: export, then cache, then the class stream, even when a
        // class fails.
        try (
                Stream<ClassReference> classes = source.allClasses();
                AsmCache cache = new AsmCache(source, caching);
                export
        ) {
            SuperclassCache superclassCache = new SuperclassCache(cache);
            AsmRemapper remapper = new AsmRemapper(mappings, superclassCache);

            classes.forEach(cls -> {
                try {
                    ClassNode cl = cache.resolve(cls.name());
                    // Flag 0 computes neither frames nor maximums, so the values read from the
                    // input are kept.
                    ClassWriter writer = new ClassWriter(0);
                    ClassRemapper rem = new ClassRemapper(writer, remapper);
                    cl.accept(rem);

                    try (OutputStream out = export.export(remapper.map(cl.name))) {
                        out.write(writer.toByteArray());
                    }
                } catch (Exception e) {
                    // forEach cannot throw checked exceptions; the first failure is wrapped and
                    // skips the remaining classes.
                    throw new RuntimeException(e);
                }
            });
        }
    }
}
