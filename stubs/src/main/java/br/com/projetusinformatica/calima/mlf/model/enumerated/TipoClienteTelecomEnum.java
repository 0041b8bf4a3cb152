/* Stand-in for the Calima ERP (no registry serves it): tipo de cliente de telecomunicacao (Convenio ICMS 115/03). */
package br.com.projetusinformatica.calima.mlf.model.enumerated;

public enum TipoClienteTelecomEnum {
	COMERCIAL("01"),
	RESIDENCIAL("03"),
	PRESTADOR_TELECOMUNICACAO("06");

	private final String codigo;

	TipoClienteTelecomEnum(String codigo) {
		this.codigo = codigo;
	}

	public String value() {
		return codigo;
	}
}
