/* Stand-in for the novelty2 framework (no registry serves it): adjusts each line before the Generator writes it. */
package br.com.projetusinformatica.novelty2.text.generator.event;

public interface GeneratorReadingLineListener {

	void adjustLine(GeneratorReadingLineObject event);
}
