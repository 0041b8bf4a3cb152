/* Stand-in for the Calima ERP (no registry serves it): the kind (modelo) of a note. */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Especie {

	@Id
	private Long id;

	private String modeloStr;

	public String getModeloStr() {
		return modeloStr;
	}
}
