/*
 * Holds one item line of the export as a fixed-width text record. Each field carries a MapText
 * annotation giving its 1-based start column, width and format, and the positions run back to back
 * from column 1 to column 331 with no gaps or overlaps. Values can be set through bean setters or
 * through same-named fluent methods that return the instance for chaining, and both write the same
 * field. Equality and hashing rest on the party document and the note number alone.
 */
package br.com.prisanor.cat792003.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import static br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat.alfaNumeric;
import static br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat.integer;
import static br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat.numeric;

public class RegistroItem implements BasicRegister {

    /**
     * Columns 1 to 14. Every later start column equals the previous start plus its width; here 1 +
     * 14 = 15 gives the start of the next field, and a change to any width must shift every start
     * after it.
     */
    @MapText(startPos = 1, size = 14, format = alfaNumeric)
    private String cnpjCpf;
    @MapText(startPos = 15, size = 2, format = alfaNumeric)
    private String unidadeFederacao;
    /**
     * Single-column text slot at 17, followed by another at 18, so each holds exactly one
     * character.
     */
    @MapText(startPos = 17, size = 1, format = alfaNumeric)
    private String classeConsumo;
    @MapText(startPos = 18, size = 1, format = alfaNumeric)
    private String tipoUtilizacao;
    @MapText(startPos = 19, size = 2, format = alfaNumeric)
    private String grupoTensao;
    /**
     * The only field using the date format; it fills columns 21 to 28.
     */
    @MapText(startPos = 21, size = 8, format = EnumDataFormat.date)
    private Date dataEmissao;
    @MapText(startPos = 29, size = 2, format = alfaNumeric)
    private String modelo;
    @MapText(startPos = 31, size = 3, format = alfaNumeric)
    private String serie;
    /**
     * Nine columns, 34 to 42, kept as a String, so any leading zeros must already be in the value.
     */
    @MapText(startPos = 34, size = 9, format = alfaNumeric)
    private String numeroNota;
    @MapText(startPos = 43, size = 4, format = alfaNumeric)
    private String cfop;
    /**
     * The only field using the integer format; three columns, 47 to 49, have room for order
     * numbers up to 999.
     */
    @MapText(startPos = 47, size = 3, format = integer)
    private Integer numeroOrdemItem;
    @MapText(startPos = 50, size = 10, format = alfaNumeric)
    private String codigoItem;
    /**
     * The widest text field, 40 columns, 60 to 99.
     */
    @MapText(startPos = 60, size = 40, format = alfaNumeric)
    private String descricaoItem;
    @MapText(startPos = 100, size = 4, format = alfaNumeric)
    private String classificacaoItem;
    @MapText(startPos = 104, size = 6, format = alfaNumeric)
    private String unidade;
    /**
     * First numeric field, 12 columns, 110 to 121. BigDecimal keeps the exact decimal value, and
     * how its scale fits the width is left to the numeric format.
     */
    @MapText(startPos = 110, size = 12, format = numeric)
    private BigDecimal quantidadeContratada;
    @MapText(startPos = 122, size = 12, format = numeric)
    private BigDecimal quantidadeMedida;
    /**
     * Starts a run of seven money fields of 11 columns each, placed at 134, 145, 156, 167, 178,
     * 189 and 200 and ending at column 210.
     */
    @MapText(startPos = 134, size = 11, format = numeric)
    private BigDecimal total;
    @MapText(startPos = 145, size = 11, format = numeric)
    private BigDecimal descontosReducoes;
    @MapText(startPos = 156, size = 11, format = numeric)
    private BigDecimal acrescimosDespesas;
    @MapText(startPos = 167, size = 11, format = numeric)
    private BigDecimal bcIcms;
    @MapText(startPos = 178, size = 11, format = numeric)
    private BigDecimal icms;
    @MapText(startPos = 189, size = 11, format = numeric)
    private BigDecimal operacaoesIsentasNaoTributas;
    @MapText(startPos = 200, size = 11, format = numeric)
    private BigDecimal outrosValores;
    /**
     * Numeric but only 4 columns, 211 to 214, narrower than the 6 given to the PIS and COFINS
     * rates at 258 and 275.
     */
    @MapText(startPos = 211, size = 4, format = numeric)
    private BigDecimal aliquotaIcms;
    /**
     * One column at 215; a one-letter code such as "N" or "S" from SituacaoCatEnum.toStr() fits it
     * exactly.
     */
    @MapText(startPos = 215, size = 1, format = alfaNumeric)
    private String situacao;
    /**
     * Four columns, 216 to 219, stored as text, so the caller supplies it already shaped to that
     * width.
     */
    @MapText(startPos = 216, size = 4, format = alfaNumeric)
    private String anoMes;
    @MapText(startPos = 220, size = 15, format = alfaNumeric)
    private String numeroContrato;
    /**
     * Opens the second numeric block, which runs from column 235 through valorCofins at 291.
     */
    @MapText(startPos = 235, size = 12, format = numeric)
    private BigDecimal quantidadeFaturada;
    @MapText(startPos = 247, size = 11, format = numeric)
    private BigDecimal tarifaAplicada;
    @MapText(startPos = 258, size = 6, format = numeric)
    private BigDecimal aliquotaPis;
    @MapText(startPos = 264, size = 11, format = numeric)
    private BigDecimal valorPis;
    @MapText(startPos = 275, size = 6, format = numeric)
    private BigDecimal aliquotaCofins;
    @MapText(startPos = 281, size = 11, format = numeric)
    private BigDecimal valorCofins;
    @MapText(startPos = 292, size = 1, format = alfaNumeric)
    private String indicadorDescontoJudicial;
    @MapText(startPos = 293, size = 2, format = alfaNumeric)
    private String tipoIsencaoReducao;
    /**
     * Five columns, 295 to 299, kept as a field of its own so the final field still starts at 300;
     * the caller decides what goes in it.
     */
    @MapText(startPos = 295, size = 5, format = alfaNumeric)
    private String brancos;
    /**
     * Last field: 32 columns from 300 to 331, which makes the whole record 331 characters long.
     */
    @MapText(startPos = 300, size = 32, format = alfaNumeric)
    private String codigoAutenticacaoRegistro;

    /**
     * Plain accessors follow for every field. They and the fluent methods further down read and
     * write the same fields, so both styles can be mixed on one instance.
     */
    public String getCnpjCpf() {
        return cnpjCpf;
    }

    /**
     * cnpjCpf takes part in equals and hashCode, so changing it while the item sits in a HashSet
     * or serves as a HashMap key leaves it under the wrong hash.
     */
    public void setCnpjCpf(String cnpjCpf) {
        this.cnpjCpf = cnpjCpf;
    }

    public String getUnidadeFederacao() {
        return unidadeFederacao;
    }

    public void setUnidadeFederacao(String unidadeFederacao) {
        this.unidadeFederacao = unidadeFederacao;
    }

    public String getClasseConsumo() {
        return classeConsumo;
    }

    public void setClasseConsumo(String classeConsumo) {
        this.classeConsumo = classeConsumo;
    }

    public String getTipoUtilizacao() {
        return tipoUtilizacao;
    }

    public void setTipoUtilizacao(String tipoUtilizacao) {
        this.tipoUtilizacao = tipoUtilizacao;
    }

    public String getGrupoTensao() {
        return grupoTensao;
    }

    public void setGrupoTensao(String grupoTensao) {
        this.grupoTensao = grupoTensao;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getNumeroNota() {
        return numeroNota;
    }

    /**
     * numeroNota is the other equality field; the same caution about changing it while the item is
     * held in a hash-based collection applies.
     */
    public void setNumeroNota(String numeroNota) {
        this.numeroNota = numeroNota;
    }

    public String getCfop() {
        return cfop;
    }

    public void setCfop(String cfop) {
        this.cfop = cfop;
    }

    public Integer getNumeroOrdemItem() {
        return numeroOrdemItem;
    }

    /**
     * numeroOrdemItem is outside equality, so two items that differ only here compare equal.
     */
    public void setNumeroOrdemItem(Integer numeroOrdemItem) {
        this.numeroOrdemItem = numeroOrdemItem;
    }

    public String getCodigoItem() {
        return codigoItem;
    }

    public void setCodigoItem(String codigoItem) {
        this.codigoItem = codigoItem;
    }

    public String getDescricaoItem() {
        return descricaoItem;
    }

    public void setDescricaoItem(String descricaoItem) {
        this.descricaoItem = descricaoItem;
    }

    public String getClassificacaoItem() {
        return classificacaoItem;
    }

    public void setClassificacaoItem(String classificacaoItem) {
        this.classificacaoItem = classificacaoItem;
    }

    public String getUnidade() {
        return unidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    public BigDecimal getQuantidadeContratada() {
        return quantidadeContratada;
    }

    public void setQuantidadeContratada(BigDecimal quantidadeContratada) {
        this.quantidadeContratada = quantidadeContratada;
    }

    public BigDecimal getQuantidadeMedida() {
        return quantidadeMedida;
    }

    public void setQuantidadeMedida(BigDecimal quantidadeMedida) {
        this.quantidadeMedida = quantidadeMedida;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public BigDecimal getDescontosReducoes() {
        return descontosReducoes;
    }

    public void setDescontosReducoes(BigDecimal descontosReducoes) {
        this.descontosReducoes = descontosReducoes;
    }

    public BigDecimal getAcrescimosDespesas() {
        return acrescimosDespesas;
    }

    public void setAcrescimosDespesas(BigDecimal acrescimosDespesas) {
        this.acrescimosDespesas = acrescimosDespesas;
    }

    public BigDecimal getBcIcms() {
        return bcIcms;
    }

    public void setBcIcms(BigDecimal bcIcms) {
        this.bcIcms = bcIcms;
    }

    public BigDecimal getIcms() {
        return icms;
    }

    public void setIcms(BigDecimal icms) {
        this.icms = icms;
    }

    /**
     * Accessor names repeat the field spelling exactly, which matters to any tool that binds by
     * property name.
     */
    public BigDecimal getOperacaoesIsentasNaoTributas() {
        return operacaoesIsentasNaoTributas;
    }

    public void setOperacaoesIsentasNaoTributas(BigDecimal operacaoesIsentasNaoTributas) {
        this.operacaoesIsentasNaoTributas = operacaoesIsentasNaoTributas;
    }

    public BigDecimal getOutrosValores() {
        return outrosValores;
    }

    public void setOutrosValores(BigDecimal outrosValores) {
        this.outrosValores = outrosValores;
    }

    public BigDecimal getAliquotaIcms() {
        return aliquotaIcms;
    }

    public void setAliquotaIcms(BigDecimal aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public String getAnoMes() {
        return anoMes;
    }

    public void setAnoMes(String anoMes) {
        this.anoMes = anoMes;
    }

    public String getNumeroContrato() {
        return numeroContrato;
    }

    public void setNumeroContrato(String numeroContrato) {
        this.numeroContrato = numeroContrato;
    }

    public BigDecimal getQuantidadeFaturada() {
        return quantidadeFaturada;
    }

    public void setQuantidadeFaturada(BigDecimal quantidadeFaturada) {
        this.quantidadeFaturada = quantidadeFaturada;
    }

    public BigDecimal getTarifaAplicada() {
        return tarifaAplicada;
    }

    public void setTarifaAplicada(BigDecimal tarifaAplicada) {
        this.tarifaAplicada = tarifaAplicada;
    }

    public BigDecimal getAliquotaPis() {
        return aliquotaPis;
    }

    public void setAliquotaPis(BigDecimal aliquotaPis) {
        this.aliquotaPis = aliquotaPis;
    }

    public BigDecimal getValorPis() {
        return valorPis;
    }

    public void setValorPis(BigDecimal valorPis) {
        this.valorPis = valorPis;
    }

    public BigDecimal getAliquotaCofins() {
        return aliquotaCofins;
    }

    public void setAliquotaCofins(BigDecimal aliquotaCofins) {
        this.aliquotaCofins = aliquotaCofins;
    }

    public BigDecimal getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(BigDecimal valorCofins) {
        this.valorCofins = valorCofins;
    }

    public String getIndicadorDescontoJudicial() {
        return indicadorDescontoJudicial;
    }

    public void setIndicadorDescontoJudicial(String indicadorDescontoJudicial) {
        this.indicadorDescontoJudicial = indicadorDescontoJudicial;
    }

    public String getTipoIsencaoReducao() {
        return tipoIsencaoReducao;
    }

    public void setTipoIsencaoReducao(String tipoIsencaoReducao) {
        this.tipoIsencaoReducao = tipoIsencaoReducao;
    }

    public String getBrancos() {
        return brancos;
    }

    public void setBrancos(String brancos) {
        this.brancos = brancos;
    }

    public String getCodigoAutenticacaoRegistro() {
        return codigoAutenticacaoRegistro;
    }

    public void setCodigoAutenticacaoRegistro(String codigoAutenticacaoRegistro) {
        this.codigoAutenticacaoRegistro = codigoAutenticacaoRegistro;
    }

    /**
     * Fluent setters: each assigns one field and returns this, so a record can be built in one
     * expression such as new RegistroItem().cnpjCpf(doc).numeroNota(num).numeroOrdemItem(1).
     */
    public RegistroItem cnpjCpf(String cnpjCpf) {
        this.cnpjCpf = cnpjCpf;
        return this;
    }

    public RegistroItem unidadeFederacao(String unidadeFederacao) {
        this.unidadeFederacao = unidadeFederacao;
        return this;
    }

    public RegistroItem classeConsumo(String classeConsumo) {
        this.classeConsumo = classeConsumo;
        return this;
    }

    public RegistroItem tipoUtilizacao(String tipoUtilizacao) {
        this.tipoUtilizacao = tipoUtilizacao;
        return this;
    }

    public RegistroItem grupoTensao(String grupoTensao) {
        this.grupoTensao = grupoTensao;
        return this;
    }

    public RegistroItem dataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
        return this;
    }

    public RegistroItem modelo(String modelo) {
        this.modelo = modelo;
        return this;
    }

    public RegistroItem serie(String serie) {
        this.serie = serie;
        return this;
    }

    public RegistroItem numeroNota(String numeroNota) {
        this.numeroNota = numeroNota;
        return this;
    }

    public RegistroItem cfop(String cfop) {
        this.cfop = cfop;
        return this;
    }

    /**
     * Same field as setNumeroOrdemItem; it still plays no part in equality.
     */
    public RegistroItem numeroOrdemItem(Integer numeroOrdemItem) {
        this.numeroOrdemItem = numeroOrdemItem;
        return this;
    }

    public RegistroItem codigoItem(String codigoItem) {
        this.codigoItem = codigoItem;
        return this;
    }

    public RegistroItem descricaoItem(String descricaoItem) {
        this.descricaoItem = descricaoItem;
        return this;
    }

    public RegistroItem classificacaoItem(String classificacaoItem) {
        this.classificacaoItem = classificacaoItem;
        return this;
    }

    public RegistroItem unidade(String unidade) {
        this.unidade = unidade;
        return this;
    }

    public RegistroItem quantidadeContratada(BigDecimal quantidadeContratada) {
        this.quantidadeContratada = quantidadeContratada;
        return this;
    }

    public RegistroItem quantidadeMedida(BigDecimal quantidadeMedida) {
        this.quantidadeMedida = quantidadeMedida;
        return this;
    }

    public RegistroItem total(BigDecimal total) {
        this.total = total;
        return this;
    }

    public RegistroItem descontosReducoes(BigDecimal descontosReducoes) {
        this.descontosReducoes = descontosReducoes;
        return this;
    }

    public RegistroItem acrescimosDespesas(BigDecimal acrescimosDespesas) {
        this.acrescimosDespesas = acrescimosDespesas;
        return this;
    }

    public RegistroItem bcIcms(BigDecimal bcIcms) {
        this.bcIcms = bcIcms;
        return this;
    }

    public RegistroItem icms(BigDecimal icms) {
        this.icms = icms;
        return this;
    }

    public RegistroItem operacaoesIsentasNaoTributas(BigDecimal operacaoesIsentasNaoTributas) {
        this.operacaoesIsentasNaoTributas = operacaoesIsentasNaoTributas;
        return this;
    }

    public RegistroItem outrosValores(BigDecimal outrosValores) {
        this.outrosValores = outrosValores;
        return this;
    }

    public RegistroItem aliquotaIcms(BigDecimal aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
        return this;
    }

    public RegistroItem situacao(String situacao) {
        this.situacao = situacao;
        return this;
    }

    public RegistroItem anoMes(String anoMes) {
        this.anoMes = anoMes;
        return this;
    }

    public RegistroItem numeroContrato(String numeroContrato) {
        this.numeroContrato = numeroContrato;
        return this;
    }

    public RegistroItem quantidadeFaturada(BigDecimal quantidadeFaturada) {
        this.quantidadeFaturada = quantidadeFaturada;
        return this;
    }

    public RegistroItem tarifaAplicada(BigDecimal tarifaAplicada) {
        this.tarifaAplicada = tarifaAplicada;
        return this;
    }

    public RegistroItem aliquotaPis(BigDecimal aliquotaPis) {
        this.aliquotaPis = aliquotaPis;
        return this;
    }

    public RegistroItem valorPis(BigDecimal valorPis) {
        this.valorPis = valorPis;
        return this;
    }

    public RegistroItem aliquotaCofins(BigDecimal aliquotaCofins) {
        this.aliquotaCofins = aliquotaCofins;
        return this;
    }

    public RegistroItem valorCofins(BigDecimal valorCofins) {
        this.valorCofins = valorCofins;
        return this;
    }

    public RegistroItem indicadorDescontoJudicial(String indicadorDescontoJudicial) {
        this.indicadorDescontoJudicial = indicadorDescontoJudicial;
        return this;
    }

    public RegistroItem tipoIsencaoReducao(String tipoIsencaoReducao) {
        this.tipoIsencaoReducao = tipoIsencaoReducao;
        return this;
    }

    public RegistroItem brancos(String brancos) {
        this.brancos = brancos;
        return this;
    }

    /**
     * Last fluent method, for the field ending at column 331; like the rest, it does no length
     * check of its own.
     */
    public RegistroItem codigoAutenticacaoRegistro(String codigoAutenticacaoRegistro) {
        this.codigoAutenticacaoRegistro = codigoAutenticacaoRegistro;
        return this;
    }

    /**
     * Equality uses only cnpjCpf and numeroNota. For example, items 1 and 2 of the same note for
     * the same document are equal, so adding both to a HashSet keeps only the first. Two items
     * with both fields null are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing exact classes means a subclass instance never equals a plain RegistroItem,
        // even when the two fields match.
        if (o == null || (getClass() != o.getClass()))
            return false;
        final RegistroItem that = (RegistroItem) o;
        return Objects.equals(cnpjCpf, that.cnpjCpf) && Objects.equals(numeroNota, that.numeroNota);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal items always get equal hash
        // codes; a null field adds a fixed contribution through Objects.hash instead of throwing.
        return Objects.hash(cnpjCpf, numeroNota);
    }
}
