/*
 * Supplies the classes to remap, either looked up by name or streamed all together.
 */
package net.lanvafen.asm.mappings.remap;

import java.io.Closeable;
import java.util.stream.Stream;

public interface ClassSource extends AutoCloseable, Closeable {
    ClassReference resolveClass(String name) throws Exception;

    Stream<ClassReference> allClasses() throws Exception;
}
