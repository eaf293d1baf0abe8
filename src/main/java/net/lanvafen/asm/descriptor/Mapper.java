/*
 * Single-method interface turning one string into another, usable as a lambda.
 */
package net.lanvafen.asm.descriptor;

@FunctionalInterface
public interface Mapper {
    String remap(String name);
}
