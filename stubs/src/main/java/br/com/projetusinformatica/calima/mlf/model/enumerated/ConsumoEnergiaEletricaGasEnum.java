/* Stand-in for the Calima ERP (no registry serves it): classe de consumo de energia eletrica ou gas (SPED, COD_CONS 01 a 08). */
package br.com.projetusinformatica.calima.mlf.model.enumerated;

public enum ConsumoEnergiaEletricaGasEnum {
	COMERCIAL, CONSUMO_PROPRIO, ILUMINACAO_PUBLICA, INDUSTRIAL, PODER_PUBLICO, RESIDENCIAL, RURAL, SERVICO_PUBLICO;

	public String toStr() {
		return String.format("%02d", ordinal() + 1);
	}
}
