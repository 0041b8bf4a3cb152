/* Stand-in for the Calima ERP (no registry serves it): tipo de utilizacao de telecomunicacao (Convenio ICMS 115/03). */
package br.com.projetusinformatica.calima.mlf.model.enumerated;

public enum TipoUtilizacaoTelecomEnum {
	TELEFONIA("1"),
	COMUNICACAO_DADOS("2"),
	TV_ASSINATURA("3");

	private final String codigo;

	TipoUtilizacaoTelecomEnum(String codigo) {
		this.codigo = codigo;
	}

	public String value() {
		return codigo;
	}
}
