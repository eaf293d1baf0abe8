/*
 * Record tying a field's owner, name and desc to its mapped name.
 */
package net.lanvafen.asm.mappings.model;

public record FieldMapping(String owner, String name, String desc, String mapped) {
}
