/*
 * Receives mapping entries one at a time, with a separate callback for type, field, method and Lvt
 * mappings.
 */
package net.lanvafen.asm.mappings.visit;

import net.lanvafen.asm.mappings.model.FieldMapping;
import net.lanvafen.asm.mappings.model.LvtMapping;
import net.lanvafen.asm.mappings.model.MethodMapping;
import net.lanvafen.asm.mappings.model.TypeMapping;

public interface MappingsConsumer {
    void visitType(TypeMapping type);

    void visitField(FieldMapping field);

    void visitMethod(MethodMapping method);

    void visitLvt(LvtMapping lvt);
}
