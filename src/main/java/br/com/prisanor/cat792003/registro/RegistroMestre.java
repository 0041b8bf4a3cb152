/*
 * Holds one fixed-width text record whose layout is declared field by field through MapText
 * annotations, each giving a start column, a width and a text format. The columns run back to
 * back: every field starts where the previous one ends, from column 1 through column 425, with no
 * gaps or overlaps. Values get in through plain setters or through chainable methods that write
 * the same fields, and come back out through getters. The class itself only stores values and
 * never validates, pads, trims or formats them; everything implied by the annotation attributes is
 * left to whatever reads the annotations.
 */
package br.com.prisanor.cat792003.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Implementing BasicRegister lets the text generator library accept this object as a record. Every
 * field starts out null, and nothing here fills in defaults.
 */
public class RegistroMestre implements BasicRegister {

    /**
     * The first field starts at column 1, so positions are counted from 1. To find any field's
     * next neighbour, add its startPos and size: 1 + 14 = 15 is where inscricaoEstadual begins.
     */
    @MapText(startPos =   1, size = 14, format = EnumDataFormat.alfaNumeric)
    private String cnpjCpf;

    @MapText(startPos =  15, size = 14, format = EnumDataFormat.alfaNumeric)
    private String inscricaoEstadual;

    @MapText(startPos =  29, size = 35, format = EnumDataFormat.alfaNumeric)
    private String razaoSocial;

    /**
     * A size written with a leading zero, such as 02, is an octal literal in Java. It equals its
     * decimal value only for 0 to 7, which is why sizes of 8 and 9 elsewhere are written without
     * the zero; 08 or 09 would not compile, and 010 would mean 8.
     */
    @MapText(startPos =  64, size = 02, format = EnumDataFormat.alfaNumeric)
    private String unidadeFederacao;

    @MapText(startPos =  66, size = 01, format = EnumDataFormat.alfaNumeric)
    private String classeConsumo;

    @MapText(startPos =  67, size = 01, format = EnumDataFormat.alfaNumeric)
    private String tipoUtilizacao;

    @MapText(startPos =  68, size = 02, format = EnumDataFormat.alfaNumeric)
    private String grupoTensao;

    @MapText(startPos =  70, size = 12, format = EnumDataFormat.alfaNumeric)
    private String codigoAssinante;

    /**
     * The only field with the date format; it holds a Date across 8 columns (82 to 89). How a Date
     * becomes those 8 characters is decided by the generator, not by this class.
     */
    @MapText(startPos =  82, size = 8, format = EnumDataFormat.date)
    private Date dataEmissao;

    @MapText(startPos =  90, size = 02, format = EnumDataFormat.alfaNumeric)
    private String modelo;

    @MapText(startPos =  92, size = 03, format = EnumDataFormat.alfaNumeric)
    private String serie;

    @MapText(startPos =  95, size = 9, format = EnumDataFormat.alfaNumeric)
    private String numero;

    @MapText(startPos = 104, size = 32, format = EnumDataFormat.alfaNumeric)
    private String codigoAutenticacaoDocFiscal;

    /**
     * This and the other BigDecimal fields use the numeric format across 12 columns each, laid out
     * consecutively at 136, 148, 160, 172 and 184. Nothing here sets a scale or rounding, so the
     * value is stored exactly as it was given.
     */
    @MapText(startPos = 136, size = 12, format = EnumDataFormat.numeric)
    private BigDecimal valorTotal;

    @MapText(startPos = 148, size = 12, format = EnumDataFormat.numeric)
    private BigDecimal bcIcms;

    @MapText(startPos = 160, size = 12, format = EnumDataFormat.numeric)
    private BigDecimal icms;

    @MapText(startPos = 172, size = 12, format = EnumDataFormat.numeric)
    private BigDecimal operacaoesIsentasNaoTributas;

    @MapText(startPos = 184, size = 12, format = EnumDataFormat.numeric)
    private BigDecimal outrosValores;

    @MapText(startPos = 196, size = 01, format = EnumDataFormat.alfaNumeric)
    private String situacao;

    @MapText(startPos = 197, size = 04, format = EnumDataFormat.alfaNumeric)
    private String anoMes;

    /**
     * The only Integer field uses the integer format across 9 columns (201 to 209). Being a boxed
     * Integer, it can stay null when it is never set.
     */
    @MapText(startPos = 201, size = 9, format = EnumDataFormat.integer)
    private Integer referenciaItem;

    @MapText(startPos = 210, size = 12, format = EnumDataFormat.alfaNumeric)
    private String unidadeConsumidora;

    @MapText(startPos = 222, size = 01, format = EnumDataFormat.alfaNumeric)
    private String tipoIdentificacao;

    @MapText(startPos = 223, size = 02, format = EnumDataFormat.alfaNumeric)
    private String tipoCliente;

    @MapText(startPos = 225, size = 02, format = EnumDataFormat.alfaNumeric)
    private String subClasseConsumo;

    @MapText(startPos = 227, size = 12, format = EnumDataFormat.alfaNumeric)
    private String terminalPrincipal;

    @MapText(startPos = 239, size = 14, format = EnumDataFormat.alfaNumeric)
    private String cnpjEmitente;

    @MapText(startPos = 253, size = 20, format = EnumDataFormat.alfaNumeric)
    private String codigoFatura;

    @MapText(startPos = 273, size = 12, format = EnumDataFormat.numeric)
    private BigDecimal valorTotalFatura;

    /**
     * Unlike dataEmissao, both reading dates are plain Strings in alfaNumeric format (columns 285
     * to 292 and 293 to 300). The caller must therefore supply them already written as the 8
     * characters the record should carry.
     */
    @MapText(startPos = 285, size = 8, format = EnumDataFormat.alfaNumeric)
    private String dataLeituraAnterior;

    @MapText(startPos = 293, size = 8, format = EnumDataFormat.alfaNumeric)
    private String dataLeituraAtual;

    /**
     * This field and brancos2 and brancos3 are ordinary String fields that fill columns 301 to
     * 350, 351 to 358 and 389 to 393. Removing one would shift nothing automatically, but it would
     * leave its columns unassigned; resizing one requires moving every later startPos by the same
     * amount.
     */
    @MapText(startPos = 301, size = 50, format = EnumDataFormat.alfaNumeric)
    private String brancos1;

    @MapText(startPos = 351, size = 8, format = EnumDataFormat.alfaNumeric)
    private String brancos2;

    @MapText(startPos = 359, size = 30, format = EnumDataFormat.alfaNumeric)
    private String informacoesAdicionais;

    @MapText(startPos = 389, size = 05, format = EnumDataFormat.alfaNumeric)
    private String brancos3;

    /**
     * Last field in the layout: starting at 394 with 32 columns, it ends at column 425, which is
     * the full record length. A field added after it would start at 426.
     */
    @MapText(startPos = 394, size = 32, format = EnumDataFormat.alfaNumeric)
    private String codigoAutenticacaoRegistro;

    /**
     * The getters and setters read and write the annotated fields directly, with no checks. A
     * value longer than its declared size, or a null, is accepted and stored as given.
     */
    public String getCnpjCpf() {
        return cnpjCpf;
    }

    public void setCnpjCpf(String cnpjCpf) {
        this.cnpjCpf = cnpjCpf;
    }

    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    public void setInscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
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

    public String getCodigoAssinante() {
        return codigoAssinante;
    }

    public void setCodigoAssinante(String codigoAssinante) {
        this.codigoAssinante = codigoAssinante;
    }

    /**
     * Hands back the very Date object held by the record. Changing that object afterwards through
     * its mutators also changes the date this record will carry.
     */
    public Date getDataEmissao() {
        return dataEmissao;
    }

    /**
     * Keeps a reference to the given Date rather than a copy, so the caller and the record share
     * the same object.
     */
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

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getCodigoAutenticacaoDocFiscal() {
        return codigoAutenticacaoDocFiscal;
    }

    public void setCodigoAutenticacaoDocFiscal(String codigoAutenticacaoDocFiscal) {
        this.codigoAutenticacaoDocFiscal = codigoAutenticacaoDocFiscal;
    }

    public BigDecimal getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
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

    public Integer getReferenciaItem() {
        return referenciaItem;
    }

    public void setReferenciaItem(Integer referenciaItem) {
        this.referenciaItem = referenciaItem;
    }

    public String getUnidadeConsumidora() {
        return unidadeConsumidora;
    }

    public void setUnidadeConsumidora(String unidadeConsumidora) {
        this.unidadeConsumidora = unidadeConsumidora;
    }

    public String getTipoIdentificacao() {
        return tipoIdentificacao;
    }

    public void setTipoIdentificacao(String tipoIdentificacao) {
        this.tipoIdentificacao = tipoIdentificacao;
    }

    public String getTipoCliente() {
        return tipoCliente;
    }

    public void setTipoCliente(String tipoCliente) {
        this.tipoCliente = tipoCliente;
    }

    public String getSubClasseConsumo() {
        return subClasseConsumo;
    }

    public void setSubClasseConsumo(String subClasseConsumo) {
        this.subClasseConsumo = subClasseConsumo;
    }

    public String getTerminalPrincipal() {
        return terminalPrincipal;
    }

    public void setTerminalPrincipal(String terminalPrincipal) {
        this.terminalPrincipal = terminalPrincipal;
    }

    public String getCnpjEmitente() {
        return cnpjEmitente;
    }

    public void setCnpjEmitente(String cnpjEmitente) {
        this.cnpjEmitente = cnpjEmitente;
    }

    public String getCodigoFatura() {
        return codigoFatura;
    }

    public void setCodigoFatura(String codigoFatura) {
        this.codigoFatura = codigoFatura;
    }

    public BigDecimal getValorTotalFatura() {
        return valorTotalFatura;
    }

    public void setValorTotalFatura(BigDecimal valorTotalFatura) {
        this.valorTotalFatura = valorTotalFatura;
    }

    public String getDataLeituraAnterior() {
        return dataLeituraAnterior;
    }

    public void setDataLeituraAnterior(String dataLeituraAnterior) {
        this.dataLeituraAnterior = dataLeituraAnterior;
    }

    public String getDataLeituraAtual() {
        return dataLeituraAtual;
    }

    public void setDataLeituraAtual(String dataLeituraAtual) {
        this.dataLeituraAtual = dataLeituraAtual;
    }

    public String getBrancos1() {
        return brancos1;
    }

    public void setBrancos1(String brancos1) {
        this.brancos1 = brancos1;
    }

    public String getBrancos2() {
        return brancos2;
    }

    public void setBrancos2(String brancos2) {
        this.brancos2 = brancos2;
    }

    public String getInformacoesAdicionais() {
        return informacoesAdicionais;
    }

    public void setInformacoesAdicionais(String informacoesAdicionais) {
        this.informacoesAdicionais = informacoesAdicionais;
    }

    public String getBrancos3() {
        return brancos3;
    }

    public void setBrancos3(String brancos3) {
        this.brancos3 = brancos3;
    }

    public String getCodigoAutenticacaoRegistro() {
        return codigoAutenticacaoRegistro;
    }

    public void setCodigoAutenticacaoRegistro(String codigoAutenticacaoRegistro) {
        this.codigoAutenticacaoRegistro = codigoAutenticacaoRegistro;
    }

    /**
     * The constructor takes no arguments and sets nothing, so a new record has every field null
     * until it is filled through setters or the chainable methods below.
     */
    public RegistroMestre() {
    }

    /**
     * Each chainable method assigns the same field as the matching setter and returns this, so a
     * whole record can be built in one expression such as new
     * RegistroMestre().cnpjCpf(a).razaoSocial(b). Mixing setters with these methods is fine,
     * because whichever call comes last decides the value.
     */
    public RegistroMestre cnpjCpf(String cnpjCpf) {
        this.cnpjCpf = cnpjCpf;
        return this;
    }

    public RegistroMestre inscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
        return this;
    }

    public RegistroMestre razaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
        return this;
    }

    public RegistroMestre unidadeFederacao(String unidadeFederacao) {
        this.unidadeFederacao = unidadeFederacao;
        return this;
    }

    public RegistroMestre classeConsumo(String classeConsumo) {
        this.classeConsumo = classeConsumo;
        return this;
    }

    public RegistroMestre tipoUtilizacao(String tipoUtilizacao) {
        this.tipoUtilizacao = tipoUtilizacao;
        return this;
    }

    public RegistroMestre grupoTensao(String grupoTensao) {
        this.grupoTensao = grupoTensao;
        return this;
    }

    public RegistroMestre codigoAssinante(String codigoAssinante) {
        this.codigoAssinante = codigoAssinante;
        return this;
    }

    /**
     * Like setDataEmissao, this stores the caller's Date object itself, so later changes to that
     * object show up in the record.
     */
    public RegistroMestre dataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
        return this;
    }

    public RegistroMestre modelo(String modelo) {
        this.modelo = modelo;
        return this;
    }

    public RegistroMestre serie(String serie) {
        this.serie = serie;
        return this;
    }

    public RegistroMestre numero(String numero) {
        this.numero = numero;
        return this;
    }

    public RegistroMestre codigoAutenticacaoDocFiscal(String codigoAutenticacaoDocFiscal) {
        this.codigoAutenticacaoDocFiscal = codigoAutenticacaoDocFiscal;
        return this;
    }

    /**
     * No scale or sign is checked here or in the other BigDecimal methods. A value needing more
     * than the 12 numeric columns is still stored, and what the output contains then depends on
     * the generator.
     */
    public RegistroMestre valorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
        return this;
    }

    public RegistroMestre bcIcms(BigDecimal bcIcms) {
        this.bcIcms = bcIcms;
        return this;
    }

    public RegistroMestre icms(BigDecimal icms) {
        this.icms = icms;
        return this;
    }

    public RegistroMestre operacaoesIsentasNaoTributas(BigDecimal operacaoesIsentasNaoTributas) {
        this.operacaoesIsentasNaoTributas = operacaoesIsentasNaoTributas;
        return this;
    }

    public RegistroMestre outrosValores(BigDecimal outrosValores) {
        this.outrosValores = outrosValores;
        return this;
    }

    public RegistroMestre situacao(String situacao) {
        this.situacao = situacao;
        return this;
    }

    public RegistroMestre anoMes(String anoMes) {
        this.anoMes = anoMes;
        return this;
    }

    /**
     * Accepts null as well as any int value. Values needing more than 9 digits still fit in an
     * Integer but not in the 9 columns, and this class does not guard against that.
     */
    public RegistroMestre referenciaItem(Integer referenciaItem) {
        this.referenciaItem = referenciaItem;
        return this;
    }

    public RegistroMestre unidadeConsumidora(String unidadeConsumidora) {
        this.unidadeConsumidora = unidadeConsumidora;
        return this;
    }

    public RegistroMestre tipoIdentificacao(String tipoIdentificacao) {
        this.tipoIdentificacao = tipoIdentificacao;
        return this;
    }

    public RegistroMestre tipoCliente(String tipoCliente) {
        this.tipoCliente = tipoCliente;
        return this;
    }

    public RegistroMestre subClasseConsumo(String subClasseConsumo) {
        this.subClasseConsumo = subClasseConsumo;
        return this;
    }

    public RegistroMestre terminalPrincipal(String terminalPrincipal) {
        this.terminalPrincipal = terminalPrincipal;
        return this;
    }

    public RegistroMestre cnpjEmitente(String cnpjEmitente) {
        this.cnpjEmitente = cnpjEmitente;
        return this;
    }

    public RegistroMestre codigoFatura(String codigoFatura) {
        this.codigoFatura = codigoFatura;
        return this;
    }

    public RegistroMestre valorTotalFatura(BigDecimal valorTotalFatura) {
        this.valorTotalFatura = valorTotalFatura;
        return this;
    }

    /**
     * Takes the string exactly as given. A date in any length other than 8 characters is not
     * rejected here, because the field is declared alfaNumeric rather than date.
     */
    public RegistroMestre dataLeituraAnterior(String dataLeituraAnterior) {
        this.dataLeituraAnterior = dataLeituraAnterior;
        return this;
    }

    public RegistroMestre dataLeituraAtual(String dataLeituraAtual) {
        this.dataLeituraAtual = dataLeituraAtual;
        return this;
    }

    /**
     * The three brancos methods can set text into their filler columns like any other field;
     * leaving them unset keeps those fields null.
     */
    public RegistroMestre brancos1(String brancos1) {
        this.brancos1 = brancos1;
        return this;
    }

    public RegistroMestre brancos2(String brancos2) {
        this.brancos2 = brancos2;
        return this;
    }

    public RegistroMestre informacoesAdicionais(String informacoesAdicionais) {
        this.informacoesAdicionais = informacoesAdicionais;
        return this;
    }

    public RegistroMestre brancos3(String brancos3) {
        this.brancos3 = brancos3;
        return this;
    }

    /**
     * Last chainable method, for the field that closes the layout at column 425. A new field added
     * to the layout would need its own setter and chainable method as well, since neither is
     * generated here.
     */
    public RegistroMestre codigoAutenticacaoRegistro(String codigoAutenticacaoRegistro) {
        this.codigoAutenticacaoRegistro = codigoAutenticacaoRegistro;
        return this;
    }

}
