/* Stand-in for the Calima ERP (no registry serves it): classificacao do item (Convenio ICMS 115/03). */
package br.com.projetusinformatica.calima.mlf.model.enumerated;

public enum ClassificacaoItemEnum {
	ASSINATURA_TELEFONIA("0101"),
	SERVICO_MEDIDO_CHAMADAS_LOCAIS("0301"),
	ENERGIA_ELETRICA_CONSUMO("0601"),
	ENERGIA_ELETRICA_DEMANDA("0602");

	private final String codigo;

	ClassificacaoItemEnum(String codigo) {
		this.codigo = codigo;
	}

	public String value() {
		return codigo;
	}
}
