package net.lanvafen.asm.mappings.remap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Represents a single class in a {@link ClassSource}. Opens an input stream to
 * the class file data to read the class data. Stream is guaranteed to be
 * autocloseable.
 */
public interface ClassReference {
    String name();

    /**
     * The caller owns the returned stream and must close it, e.g. with try-with-resources.
     */
    InputStream openStream() throws IOException;
}
