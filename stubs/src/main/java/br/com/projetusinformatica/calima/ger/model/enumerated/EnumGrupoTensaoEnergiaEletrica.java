/* Stand-in for the Calima ERP (no registry serves it): grupo de tensao (SPED, COD_GRUPO_TENSAO). */
package br.com.projetusinformatica.calima.ger.model.enumerated;

public enum EnumGrupoTensaoEnergiaEletrica {
	A4_ALTA_TENSAO("05"),
	B1_RESIDENCIAL("07"),
	B3_DEMAIS_CLASSES("12");

	private final String codigo;

	EnumGrupoTensaoEnergiaEletrica(String codigo) {
		this.codigo = codigo;
	}

	public String toStr() {
		return codigo;
	}
}
