/* Stand-in for the Calima ERP (no registry serves it): a town. */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class CepLocalidade {

	@Id
	private Long id;

	private String nome;

	private String codigoMunicipio;

	@ManyToOne
	private CepUF uf;

	public String getNome() {
		return nome;
	}

	public String getCodigoMunicipio() {
		return codigoMunicipio;
	}

	public CepUF getUf() {
		return uf;
	}
}
