/* Stand-in for the Calima ERP (no registry serves it): the totals of a note by division (CFOP). */
package br.com.projetusinformatica.calima.ger.model.entity;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class EntradaSaidaDivisaoProduto {

	@Id
	private Long id;

	private BigDecimal vrTotalProduto;

	private BigDecimal vrICMSBase;

	private BigDecimal vrICMS;

	private BigDecimal vrICMSNaoTributado;

	private BigDecimal vrICMSOutras;

	public BigDecimal getVrTotalProduto() {
		return vrTotalProduto;
	}

	public BigDecimal getVrICMSBase() {
		return vrICMSBase;
	}

	public BigDecimal getVrICMS() {
		return vrICMS;
	}

	public BigDecimal getVrICMSNaoTributado() {
		return vrICMSNaoTributado;
	}

	public BigDecimal getVrICMSOutras() {
		return vrICMSOutras;
	}
}
