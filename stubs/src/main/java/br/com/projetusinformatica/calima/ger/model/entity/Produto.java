/* Stand-in for the Calima ERP (no registry serves it): a product. */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Produto {

	@Id
	private Long id;

	private String codigo;

	private String descricao;

	@ManyToOne
	private ProdutoEmp produtoEmp;

	@ManyToOne
	private UnidadeMedida unidadeMedida;

	public String getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public ProdutoEmp getProdutoEmp() {
		return produtoEmp;
	}

	public UnidadeMedida getUnidadeMedida() {
		return unidadeMedida;
	}
}
