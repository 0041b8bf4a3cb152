/* Stand-in for the Calima ERP (no registry serves it): a phone number of a Forcli. */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Telefone {

	@Id
	private Long id;

	private String numero;

	private Boolean tipoTelefonePrincipal;

	public String getNumero() {
		return numero;
	}

	public Boolean getTipoTelefonePrincipal() {
		return tipoTelefonePrincipal;
	}
}
