/* Stand-in for the Calima ERP (no registry serves it): the base of the notes. */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class EntradaSaida {

	@Id
	private Long id;

	private String numero;

	public String getNumero() {
		return numero;
	}
}
