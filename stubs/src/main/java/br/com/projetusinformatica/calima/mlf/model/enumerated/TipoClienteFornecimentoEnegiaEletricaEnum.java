/* Stand-in for the Calima ERP (no registry serves it): tipo de cliente de energia eletrica (Convenio ICMS 115/03). */
package br.com.projetusinformatica.calima.mlf.model.enumerated;

public enum TipoClienteFornecimentoEnegiaEletricaEnum {
	COMERCIAL("01"),
	INDUSTRIAL("02"),
	RESIDENCIAL("03");

	private final String codigo;

	TipoClienteFornecimentoEnegiaEletricaEnum(String codigo) {
		this.codigo = codigo;
	}

	public String value() {
		return codigo;
	}
}
