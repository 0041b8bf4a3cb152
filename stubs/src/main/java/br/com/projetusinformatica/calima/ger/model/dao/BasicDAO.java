/*
 * Stand-in for the Calima ERP's DAO base (no registry serves it): one EntityManager of the
 * persistence unit "calima" (Hibernate on H2, META-INF/persistence.xml), created once and shared.
 * JPA properties given as system properties override the unit's.
 */
package br.com.projetusinformatica.calima.ger.model.dao;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;

public abstract class BasicDAO {

	private static EntityManager entityManager;

	public EntityManager getEntityManager() {
		if (entityManager == null) {
			entityManager = Persistence.createEntityManagerFactory("calima", System.getProperties()).createEntityManager();
		}
		return entityManager;
	}
}
