/*
 * Adapts Mappings to ASM's Remapper. Class names are looked up directly. Field and method names
 * are searched up the type hierarchy through SuperclassCache, so an inherited member picks up a
 * mapping keyed on a supertype.
 */
package net.lanvafen.asm.mappings.remap;

import java.util.ArrayDeque;
import java.util.Deque;

import net.lanvafen.asm.mappings.model.Mappings;

import org.objectweb.asm.commons.Remapper;

final class AsmRemapper extends Remapper {
    private final Mappings mappings;
    private final SuperclassCache superclassCache;

    AsmRemapper(Mappings mappings, SuperclassCache superclassCache) {
        this.mappings = mappings;
        this.superclassCache = superclassCache;
    }

    @Override
    public String map(String internalName) {
        return mappings.remap(internalName);
    }

    @Override
    public String mapFieldName(String owner, String name, String descriptor) {
        // Field keys leave out the descriptor: owner "A" with name "f" looks up "A.f".
        return mapMember(owner, name, "." + name);
    }

    @Override
    public String mapMethodName(String owner, String name, String descriptor) {
        return mapMember(owner, name, "." + name + descriptor);
    }

    /**
     * Breadth-first walk from the owner through its supertypes in queue order, where the first
     * type whose name plus key is in the table wins. For example, if B extends A and only "A.m()V"
     * is mapped, B misses, A is queued and then matches.
     */
    private String mapMember(String owner, String name, String key) {
        Deque<String> types = new ArrayDeque<>();
        types.add(owner);
        while (!types.isEmpty() && !mappings.names().containsKey(types.peek() + key)) {
            types.addAll(superclassCache.supertypes(types.remove()));
        }
        // An empty queue means no type in the hierarchy matched, so the original name is kept.
        return types.isEmpty() ? name : mappings.names().get(types.peek() + key);
    }
}
