/* Stand-in for the Calima ERP (no registry serves it): the base of Empresa and Forcli. */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class Pessoa {

	@Id
	private Long id;

	private String cnpj;

	private String cpf;

	private String ie;

	private String razaoSocial;

	public Long getId() {
		return id;
	}

	public String getCnpj() {
		return cnpj;
	}

	public String getCpf() {
		return cpf;
	}

	public String getIe() {
		return ie;
	}

	public String getRazaoSocial() {
		return razaoSocial;
	}
}
