/* Stand-in for the Calima ERP (no registry serves it): tipo de ligacao (SPED, TP_LIGACAO). */
package br.com.projetusinformatica.calima.ger.model.enumerated;

public enum EnumTipoLigacaoEnergiaEletrica {
	MONOFASICO(1),
	BIFASICO(2),
	TRIFASICO(3);

	private final Integer codigo;

	EnumTipoLigacaoEnergiaEletrica(Integer codigo) {
		this.codigo = codigo;
	}

	public Integer toInt() {
		return codigo;
	}
}
