/*
 * Record tying an owner, method, desc and int index to a mapped name.
 */
package net.lanvafen.asm.mappings.model;

public record LvtMapping(String owner, String method, String desc, int index, String mapped) {
}
