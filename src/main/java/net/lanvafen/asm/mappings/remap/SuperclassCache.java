/*
 * Memoizes the direct supertypes of each class, reading each one from AsmCache only on its first
 * request.
 */
package net.lanvafen.asm.mappings.remap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.tree.ClassNode;

final class SuperclassCache {
    private final AsmCache cache;
    private final Map<String, List<String>> supertypes = new HashMap<>();

    SuperclassCache(AsmCache cache) {
        this.cache = cache;
    }

    List<String> supertypes(String name) {
        return supertypes.computeIfAbsent(name, key -> {
            try {
                ClassNode node = cache.resolve(key);
                // The superclass comes first, skipped when superName is null, and is followed by
                // the interfaces in declared order. A class that cannot be resolved gets an empty
                // list, which ends the hierarchy walk at that class.
                return node == null ? List.of() : Stream.concat(Stream.ofNullable(node.superName), node.interfaces.stream()).toList();
            } catch (Exception e) {
                // Wraps checked load failures as unchecked, because the computeIfAbsent function
                // cannot throw checked exceptions.
                throw new RuntimeException(e);
            }
        });
    }
}
