/* Stand-in for the Calima ERP (no registry serves it): an item of a sale note. */
package br.com.projetusinformatica.calima.ger.model.entity;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class SaidaProduto {

	@Id
	private Long id;

	@ManyToOne
	private Produto produto;

	@ManyToOne
	private CFOP cfop;

	private BigDecimal quantidade;

	private BigDecimal vrUnitario;

	private BigDecimal vrTotal;

	private BigDecimal vrICMSBase;

	private BigDecimal vrICMS;

	private BigDecimal vrICMSAliquota;

	private BigDecimal vrICMSNaoTributado;

	private BigDecimal vrICMSOutras;

	private BigDecimal vrPisAliquota;

	private BigDecimal vrPis;

	private BigDecimal vrCofinsAliquota;

	private BigDecimal vrCofins;

	public Produto getProduto() {
		return produto;
	}

	public CFOP getCfop() {
		return cfop;
	}

	public BigDecimal getQuantidade() {
		return quantidade;
	}

	public BigDecimal getVrUnitario() {
		return vrUnitario;
	}

	public BigDecimal getVrTotal() {
		return vrTotal;
	}

	public BigDecimal getVrICMSBase() {
		return vrICMSBase;
	}

	public BigDecimal getVrICMS() {
		return vrICMS;
	}

	public BigDecimal getVrICMSAliquota() {
		return vrICMSAliquota;
	}

	public BigDecimal getVrICMSNaoTributado() {
		return vrICMSNaoTributado;
	}

	public BigDecimal getVrICMSOutras() {
		return vrICMSOutras;
	}

	public BigDecimal getVrPisAliquota() {
		return vrPisAliquota;
	}

	public BigDecimal getVrPis() {
		return vrPis;
	}

	public BigDecimal getVrCofinsAliquota() {
		return vrCofinsAliquota;
	}

	public BigDecimal getVrCofins() {
		return vrCofins;
	}
}
