/*
 * Fetches one company's outgoing invoices whose issue date lies between two dates derived from a
 * reference string, limited by fixed status and model filters.
 */
package br.com.prisanor.cat792003.dao;

import br.com.projetusinformatica.calima.ger.model.dao.BasicDAO;
import br.com.projetusinformatica.calima.ger.model.entity.Saida;
import br.com.projetusinformatica.novelty2.commons.utility.DateTimeUtil;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository(value = "Cat792003ExportacaoDAO")
public class Cat792003ExportacaoDAO extends BasicDAO {
    public List<Saida> findSaidasModelo(Long idEmpresa, String referencia) {
        // The inner join drops invoices with no product divisions and yields one row per division;
        // DISTINCT folds those back to one Saida each.
        return getEntityManager().createQuery(
            "SELECT DISTINCT nota FROM Saida nota " +
            " INNER JOIN nota.divisoesProduto as divp " +
            " WHERE nota.dtEmissao between :dtInicial and :dtFinal " +
            " AND nota.empresa.id = :idEmpresa " +
            " AND nota.situacaoInt NOT in (2,3,4,5) " +
            " AND nota.especie.modeloStr IN ('06','21','22')", Saida.class)
            .setParameter("dtInicial", DateTimeUtil.parse(1, referencia))
            .setParameter("dtFinal", DateTimeUtil.parseLastDay(referencia))
            .setParameter("idEmpresa", idEmpresa)
            .getResultList();
    }
}
