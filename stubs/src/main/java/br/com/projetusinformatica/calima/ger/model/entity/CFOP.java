/* Stand-in for the Calima ERP (no registry serves it): a CFOP. */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class CFOP {

	@Id
	private Long id;

	private String codigo;

	public String getCodigo() {
		return codigo;
	}
}
