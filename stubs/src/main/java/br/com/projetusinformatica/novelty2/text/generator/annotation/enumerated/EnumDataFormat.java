/* Stand-in for the novelty2 framework (no registry serves it): how the Generator writes a field. */
package br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated;

public enum EnumDataFormat {
	alfaNumeric, numeric, integer, date
}
