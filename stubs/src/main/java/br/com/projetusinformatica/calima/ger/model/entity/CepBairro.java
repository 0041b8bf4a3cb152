/* Stand-in for the Calima ERP (no registry serves it): a district. */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class CepBairro {

	@Id
	private Long id;

	private String bairro;

	public String getBairro() {
		return bairro;
	}
}
