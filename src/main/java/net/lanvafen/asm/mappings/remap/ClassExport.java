package net.lanvafen.asm.mappings.remap;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

/**
 * close() throws IOException because Closeable narrows AutoCloseable's broader Exception, so
 * try-with-resources callers handle only IOException.
 */
public interface ClassExport extends AutoCloseable, Closeable {
    /**
     * Opens an output stream to write the file for the given class.
     * <p>
     * Note there is no guarantee that this is invoked with unique classes. If
     * the same class is encountered multiple times in a source, it will also
     * be used and/or exported multiple times.
     * <p>
     * The resulting stream will be automatically closed.
     *
     * @param name The class name
     * @return The stream that the class contents is written to
     */
    OutputStream export(String name) throws IOException;
}
