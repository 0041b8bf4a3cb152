/*
 * Carries the inputs of one export run: the company, both as an entity and as a separate id, the
 * reference string, whether to produce a file when nothing is found, and the note status.
 */
package br.com.prisanor.cat792003.dto;

import br.com.projetusinformatica.calima.ger.model.entity.Empresa;
import br.com.prisanor.cat792003.enumerado.SituacaoCatEnum;

import java.io.Serializable;

public class Cat792003ExportacaoParam implements Serializable {

    private Empresa empresa;
    /**
     * Set independently of empresa, and nothing here keeps the two in step, so callers must fill
     * both when both are read.
     */
    private Long idEmpresa;
    private String referencia;
    private boolean gerarArquivoVazio;
    private SituacaoCatEnum situacao;

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Long getIdEmpresa( ) {
        return idEmpresa;
    }

    public void setIdEmpresa( Long idEmpresa ) {
        this.idEmpresa = idEmpresa;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    /**
     * This and isGerarArquivoVazio return the same field, so either bean naming style reads it.
     */
    public boolean getGerarArquivoVazio() {
        return gerarArquivoVazio;
    }

    public boolean isGerarArquivoVazio() {
        return gerarArquivoVazio;
    }

    public void setGerarArquivoVazio(boolean gerarArquivoVazio) {
        this.gerarArquivoVazio = gerarArquivoVazio;
    }

    public SituacaoCatEnum getSituacao() {
        return situacao;
    }

    public void setSituacao(SituacaoCatEnum situacao) {
        this.situacao = situacao;
    }
}
