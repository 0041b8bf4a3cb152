/* Stand-in for the Calima ERP (no registry serves it): a unit of measure. */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class UnidadeMedida {

	@Id
	private Long id;

	private String abreviacao;

	public String getAbreviacao() {
		return abreviacao;
	}
}
