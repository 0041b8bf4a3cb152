/* Stand-in for the Calima ERP (no registry serves it): a state. */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class CepUF {

	@Id
	private Long id;

	private String sigla;

	public String getSigla() {
		return sigla;
	}
}
