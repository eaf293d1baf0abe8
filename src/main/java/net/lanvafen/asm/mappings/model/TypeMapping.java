/*
 * Record pairing a type name with the name it maps to.
 */
package net.lanvafen.asm.mappings.model;

public record TypeMapping(String name, String mapped) {
}
