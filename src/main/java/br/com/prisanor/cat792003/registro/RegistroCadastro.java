/*
 * Fixed-width layout of one registration line, where each field's @MapText annotation gives its
 * start position, width and format for the novelty2 text generator. The fields are contiguous:
 * each startPos equals the previous startPos plus its size, so the line covers positions 1 through
 * 287. Values are filled through the chaining methods that return this and read back through the
 * getters. The authentication code can also be set through a plain void setter.
 */
package br.com.prisanor.cat792003.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

import java.util.Date;

public class RegistroCadastro implements BasicRegister {

    /**
     * Positions 1 to 14. The next field starts at 1 + 14 = 15, the pattern every later startPos
     * follows, so changing one size means shifting every startPos after it.
     */
    @MapText(startPos =   1, size = 14, format = EnumDataFormat.alfaNumeric)
    private String cnpjCpf;

    @MapText(startPos =  15, size = 14, format = EnumDataFormat.alfaNumeric)
    private String inscricaoEstadual;

    @MapText(startPos =  29, size = 35, format = EnumDataFormat.alfaNumeric)
    private String razaoSocial;

    @MapText(startPos =  64, size = 45, format = EnumDataFormat.alfaNumeric)
    private String logradouro;

    /**
     * Written as 05, this literal is octal in Java and still equals 5. A width written as 08 or 09
     * would not compile, so new widths should drop the leading zero.
     */
    @MapText(startPos = 109, size = 05, format = EnumDataFormat.alfaNumeric)
    private String numero;

    @MapText(startPos = 114, size = 15, format = EnumDataFormat.alfaNumeric)
    private String complemento;

    @MapText(startPos = 129, size = 8, format = EnumDataFormat.alfaNumeric)
    private String cep;

    @MapText(startPos = 137, size = 15, format = EnumDataFormat.alfaNumeric)
    private String bairro;

    @MapText(startPos = 152, size = 30, format = EnumDataFormat.alfaNumeric)
    private String municipio;

    @MapText(startPos = 182, size = 02, format = EnumDataFormat.alfaNumeric)
    private String unidadeFederacao;

    @MapText(startPos = 184, size = 12, format = EnumDataFormat.alfaNumeric)
    private String telefone;

    @MapText(startPos = 196, size = 12, format = EnumDataFormat.alfaNumeric)
    private String codigoAssinante;

    @MapText(startPos = 208, size = 12, format = EnumDataFormat.alfaNumeric)
    private String unidadeConsumidora;

    @MapText(startPos = 220, size = 02, format = EnumDataFormat.alfaNumeric)
    private String ufHabilitacao;

    /**
     * Date field given 8 positions, 222 through 229; how the Date is rendered into those positions
     * is decided by EnumDataFormat.date, not by this class.
     */
    @MapText(startPos = 222, size = 8, format = EnumDataFormat.date)
    private Date dataEmissao;

    @MapText(startPos = 230, size = 02, format = EnumDataFormat.alfaNumeric)
    private String modelo;

    @MapText(startPos = 232, size = 03, format = EnumDataFormat.alfaNumeric)
    private String serie;

    @MapText(startPos = 235, size = 9, format = EnumDataFormat.alfaNumeric)
    private String numeroNota;

    @MapText(startPos = 244, size = 07, format = EnumDataFormat.alfaNumeric)
    private String codigoMunicipio;

    /**
     * Positions 251 to 255, filled only by whatever string brancos() receives.
     */
    @MapText(startPos = 251, size = 05, format = EnumDataFormat.alfaNumeric)
    private String brancos;

    /**
     * Last field, ending at 256 + 32 - 1 = 287, which fixes the length of the whole line; anything
     * appended must start at 288.
     */
    @MapText(startPos = 256, size = 32, format = EnumDataFormat.alfaNumeric)
    private String codigoAutenticacaoRegistro;

    /**
     * Getters return the stored references unchanged; there is none for brancos or
     * codigoAutenticacaoRegistro.
     */
    public String getCnpjCpf() {
        return cnpjCpf;
    }

    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public String getCep() {
        return cep;
    }

    public String getBairro() {
        return bairro;
    }

    public String getMunicipio() {
        return municipio;
    }

    public String getUnidadeFederacao() {
        return unidadeFederacao;
    }

    public String getTelefone() {
        return telefone;
    }

    public String getCodigoAssinante() {
        return codigoAssinante;
    }

    public String getUnidadeConsumidora() {
        return unidadeConsumidora;
    }

    public String getUfHabilitacao() {
        return ufHabilitacao;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public String getModelo() {
        return modelo;
    }

    public String getSerie() {
        return serie;
    }

    public String getNumeroNota() {
        return numeroNota;
    }

    public String getCodigoMunicipio() {
        return codigoMunicipio;
    }

    /**
     * Void JavaBean-style setter alongside the chaining codigoAutenticacaoRegistro(String); both
     * write the same field, so the later call wins.
     */
    public void setCodigoAutenticacaoRegistro(String codigoAutenticacaoRegistro) {
        this.codigoAutenticacaoRegistro = codigoAutenticacaoRegistro;
    }

    /**
     * Each chaining method assigns its field and returns this, so a record can be built in one
     * expression such as new RegistroCadastro().cnpjCpf(a).razaoSocial(b); no width check or
     * trimming happens here.
     */
    public RegistroCadastro cnpjCpf(String cnpjCpf) {
        this.cnpjCpf = cnpjCpf;
        return this;
    }

    public RegistroCadastro inscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
        return this;
    }

    public RegistroCadastro razaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
        return this;
    }

    public RegistroCadastro logradouro(String logradouro) {
        this.logradouro = logradouro;
        return this;
    }

    public RegistroCadastro numero(String numero) {
        this.numero = numero;
        return this;
    }

    public RegistroCadastro complemento(String complemento) {
        this.complemento = complemento;
        return this;
    }

    public RegistroCadastro cep(String cep) {
        this.cep = cep;
        return this;
    }

    public RegistroCadastro bairro(String bairro) {
        this.bairro = bairro;
        return this;
    }

    public RegistroCadastro municipio(String municipio) {
        this.municipio = municipio;
        return this;
    }

    public RegistroCadastro unidadeFederacao(String unidadeFederacao) {
        this.unidadeFederacao = unidadeFederacao;
        return this;
    }

    public RegistroCadastro telefone(String telefone) {
        this.telefone = telefone;
        return this;
    }

    public RegistroCadastro codigoAssinante(String codigoAssinante) {
        this.codigoAssinante = codigoAssinante;
        return this;
    }

    public RegistroCadastro unidadeConsumidora(String unidadeConsumidora) {
        this.unidadeConsumidora = unidadeConsumidora;
        return this;
    }

    public RegistroCadastro ufHabilitacao(String ufHabilitacao) {
        this.ufHabilitacao = ufHabilitacao;
        return this;
    }

    /**
     * Stores the given Date reference itself, so later changes to that Date object show in the
     * record.
     */
    public RegistroCadastro dataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
        return this;
    }

    public RegistroCadastro modelo(String modelo) {
        this.modelo = modelo;
        return this;
    }

    public RegistroCadastro serie(String serie) {
        this.serie = serie;
        return this;
    }

    public RegistroCadastro numeroNota(String numeroNota) {
        this.numeroNota = numeroNota;
        return this;
    }

    public RegistroCadastro codigoMunicipio(String codigoMunicipio) {
        this.codigoMunicipio = codigoMunicipio;
        return this;
    }

    public RegistroCadastro brancos(String brancos) {
        this.brancos = brancos;
        return this;
    }

    /**
     * Chaining counterpart of setCodigoAutenticacaoRegistro, filling the 32-position field at 256
     * to 287.
     */
    public RegistroCadastro codigoAutenticacaoRegistro(String codigoAutenticacaoRegistro) {
        this.codigoAutenticacaoRegistro = codigoAutenticacaoRegistro;
        return this;
    }
}
