/*
 * Parses classes from a ClassSource into ASM tree nodes and keeps up to a fixed number of them in
 * memory. Closing the cache closes the source.
 */
package net.lanvafen.asm.mappings.remap;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

final class AsmCache implements AutoCloseable {
    private final ClassSource source;
    private final int caching;
    private final Map<String, ClassNode> nodes = new HashMap<>();

    AsmCache(ClassSource source, int caching) {
        this.source = source;
        this.caching = caching;
    }

    ClassNode resolve(String name) throws Exception {
        ClassNode node = nodes.get(name);
        // The source is only asked when the name is not cached. A null reference leaves node null,
        // which SuperclassCache reads as a class with no supertypes.
        ClassReference ref = node == null ? source.resolveClass(name) : null;
        if (ref != null) {
            node = new ClassNode();
            try (InputStream in = ref.openStream()) {
                new ClassReader(in).accept(node, 0);
            }
            // Once the map holds caching entries, later classes are parsed again on every request
            // instead of being stored, and a limit of zero turns storing off.
            if (nodes.size() < caching) {
                nodes.put(name, node);
            }
        }
        return node;
    }

    @Override
    public void close() throws Exception {
        source.close();
    }
}
