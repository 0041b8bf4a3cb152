/*
 * Looks up a single company entity by its numeric code through JPA.
 */
package br.com.prisanor.cat792003.dao;

import br.com.projetusinformatica.calima.ger.model.dao.BasicDAO;
import br.com.projetusinformatica.calima.ger.model.entity.Empresa;

import org.springframework.stereotype.Repository;

@Repository(value = "ArquivoDigitalEmpresaDAO")
public class EmpresaDAO extends BasicDAO {

    /**
     * getSingleResult throws NoResultException when no company matches and
     * NonUniqueResultException when several do.
     */
    public Empresa findByCodigo(Integer codigo) {
        return getEntityManager()
            .createQuery("select e from Empresa e where e.codigo = :codigo", Empresa.class)
            .setParameter("codigo", codigo)
            .getSingleResult();
    }
}
