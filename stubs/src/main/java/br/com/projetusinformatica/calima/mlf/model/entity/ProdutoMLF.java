/* Stand-in for the Calima ERP (no registry serves it): a product's fiscal data. */
package br.com.projetusinformatica.calima.mlf.model.entity;

import br.com.projetusinformatica.calima.mlf.model.enumerated.ClassificacaoItemEnum;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;

@Entity
public class ProdutoMLF {

	@Id
	private Long id;

	@Enumerated(EnumType.STRING)
	private ClassificacaoItemEnum classificacaoItem;

	public ClassificacaoItemEnum getClassificacaoItem() {
		return classificacaoItem;
	}
}
