/* Stand-in for the Calima ERP (no registry serves it): the company that issues the notes. */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class Empresa extends Pessoa {

	private Integer codigo;

	@ManyToOne
	private Endereco enderecoPrincipal;

	public Integer getCodigo() {
		return codigo;
	}

	public Endereco getEnderecoPrincipal() {
		return enderecoPrincipal;
	}
}
