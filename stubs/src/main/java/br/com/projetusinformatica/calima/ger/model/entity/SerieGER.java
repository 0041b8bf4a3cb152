/* Stand-in for the Calima ERP (no registry serves it): the serie of a note. */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class SerieGER {

	@Id
	private Long id;

	private String abreviacao;

	public String getAbreviacao() {
		return abreviacao;
	}
}
