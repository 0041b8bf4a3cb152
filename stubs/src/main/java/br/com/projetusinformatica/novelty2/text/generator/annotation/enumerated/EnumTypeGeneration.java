/* Stand-in for the novelty2 framework (no registry serves it): the kind of file a Generator makes. */
package br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated;

public enum EnumTypeGeneration {
	webFile
}
