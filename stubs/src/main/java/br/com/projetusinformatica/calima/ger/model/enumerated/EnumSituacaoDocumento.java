/* Stand-in for the Calima ERP (no registry serves it): situacao do documento (SPED, COD_SIT 00 a 08). */
package br.com.projetusinformatica.calima.ger.model.enumerated;

public enum EnumSituacaoDocumento {
	REGULAR, EXTEMPORANEO, CANCELADO, CANCELADO_EXTEMPORANEO, DENEGADO, INUTILIZADO, COMPLEMENTAR,
	COMPLEMENTAR_EXTEMPORANEO, REGIME_ESPECIAL;

	public Integer toInt() {
		return ordinal();
	}
}
