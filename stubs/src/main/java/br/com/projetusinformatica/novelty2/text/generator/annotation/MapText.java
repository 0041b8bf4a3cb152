/* Stand-in for the novelty2 framework (no registry serves it): where a field of a register goes in its line. */
package br.com.projetusinformatica.novelty2.text.generator.annotation;

import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MapText {

	/** Primeira coluna do campo, a partir de 1. */
	int startPos();

	int size();

	EnumDataFormat format();
}
