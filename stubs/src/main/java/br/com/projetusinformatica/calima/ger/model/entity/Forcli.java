/* Stand-in for the Calima ERP (no registry serves it): a customer or supplier. */
package br.com.projetusinformatica.calima.ger.model.entity;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

@Entity
public class Forcli extends Pessoa {

	private Integer codigo;

	@ManyToOne
	private ForcliEndereco enderecoPrincipal;

	@OneToMany
	@JoinColumn(name = "forcli_id")
	private List<Telefone> telefones;

	public Integer getCodigo() {
		return codigo;
	}

	public ForcliEndereco getEnderecoPrincipal() {
		return enderecoPrincipal;
	}

	public List<Telefone> getTelefones() {
		return telefones;
	}
}
