/*
 * Tests JavaRemapper end to end with the test itself acting as both class source and export sink.
 * Classes are read from the test classpath, the only input class is Reference, and the written
 * bytes collect in this ByteArrayOutputStream. The mappings rename Reference to Renamed and map
 * ClassReference's name() to id, which Reference gets through its interface.
 */
package net.lanvafen.asm.mappings.remap;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.invoke.MethodHandles;
import java.util.Map;
import java.util.stream.Stream;

import net.lanvafen.asm.mappings.model.Mappings;

import org.junit.Test;

public final class JavaRemapperTest extends ByteArrayOutputStream implements ClassSource, ClassExport {
    @Override
    public ClassReference resolveClass(String name) {
        return new Reference(name);
    }

    @Override
    public Stream<ClassReference> allClasses() {
        return Stream.of(new Reference("net/lanvafen/asm/mappings/remap/Reference"));
    }

    @Override
    public ByteArrayOutputStream export(String name) {
        // Only the renamed class may be exported, and any other name fails the test.
        assertEquals("net/lanvafen/asm/mappings/remap/Renamed", name);
        return this;
    }

    @Test
    public void remapRenamesClassAndInheritedMethod() throws Exception {
        // The member key uses AsmRemapper's owner.name+descriptor form, so it is found by walking
        // up from Reference to ClassReference.
        JavaRemapper.remap(new Mappings(Map.of("net/lanvafen/asm/mappings/remap/Reference", "net/lanvafen/asm/mappings/remap/Renamed",
                "net/lanvafen/asm/mappings/remap/ClassReference.name()Ljava/lang/String;", "id")), this, this, 8);

        // Defining the output bytes as a class and calling id on a new instance checks that the
        // accessor was renamed and still returns the record component.
        Class<?> type = MethodHandles.lookup().defineClass(toByteArray());
        assertEquals("x", type.getMethod("id").invoke(type.getDeclaredConstructor(String.class).newInstance("x")));
    }
}

record Reference(String name) implements ClassReference {
    @Override
    public InputStream openStream() {
        // Loads the compiled class file by its internal name, for example
        // net/lanvafen/asm/mappings/remap/Reference.class.
        return ClassLoader.getSystemResourceAsStream(name + ".class");
    }
}
