/* Stand-in for the Calima ERP (no registry serves it): an address. */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Endereco {

	@Id
	private Long id;

	private String logradouro;

	private String numero;

	private String complemento;

	private String cep;

	@ManyToOne
	private CepBairro bairro;

	@ManyToOne
	private CepLocalidade localidade;

	@ManyToOne
	private CepUF uf;

	public String getLogradouro() {
		return logradouro;
	}

	public String getNumero() {
		return numero;
	}

	public String getComplemento() {
		return complemento;
	}

	public String getCep() {
		return cep;
	}

	public CepBairro getBairro() {
		return bairro;
	}

	public CepLocalidade getLocalidade() {
		return localidade;
	}

	public CepUF getUf() {
		return uf;
	}
}
