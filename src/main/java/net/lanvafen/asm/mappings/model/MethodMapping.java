/*
 * Record tying a method's owner, name and desc to its mapped name.
 */
package net.lanvafen.asm.mappings.model;

public record MethodMapping(String owner, String name, String desc, String mapped) {
}
