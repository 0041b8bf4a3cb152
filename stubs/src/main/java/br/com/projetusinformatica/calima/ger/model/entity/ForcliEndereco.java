/* Stand-in for the Calima ERP (no registry serves it): the address of a Forcli. */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;

@Entity
public class ForcliEndereco extends Endereco {
}
