/*
 * Wraps a name table as a Mapper, where remap returns the mapped name or the input unchanged when
 * the table has no entry.
 */
package net.lanvafen.asm.mappings.model;

import java.util.Map;

import net.lanvafen.asm.descriptor.Mapper;

public record Mappings(Map<String, String> names) implements Mapper {
    @Override
    public String remap(String name) {
        return names.getOrDefault(name, name);
    }
}
