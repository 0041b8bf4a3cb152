/* Stand-in for the Calima ERP (no registry serves it): subclasse de consumo de energia (Convenio ICMS 115/03). */
package br.com.projetusinformatica.calima.mlf.model.enumerated;

public enum SubClasseConsumoEnergiaEnum {
	RESIDENCIAL("01"),
	RESIDENCIAL_BAIXA_RENDA("02");

	private final String codigo;

	SubClasseConsumoEnergiaEnum(String codigo) {
		this.codigo = codigo;
	}

	public String value() {
		return codigo;
	}
}
