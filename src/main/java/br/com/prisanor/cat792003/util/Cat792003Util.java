/*
 * Builds fixed-width text images of a fiscal document and of the master, item and registry
 * records, then passes their UTF-8 bytes to MD5Util.gerar to get authentication codes. Each field
 * is normalised through the CatCategory helpers and appended in a fixed order: text is
 * space-padded, digits are zero-padded, and amounts have no separator. The code therefore depends
 * on both the values and their positions. The document method returns its code, while the three
 * record methods store theirs through setCodigoAutenticacaoRegistro and return the same instance.
 * No state is shared between calls.
 */
package br.com.prisanor.cat792003.util;

import static br.com.prisanor.cat792003.util.CatCategory.*;

import br.com.projetusinformatica.calima.ger.model.entity.EntradaSaidaDivisaoProduto;
import br.com.projetusinformatica.calima.ger.model.entity.Forcli;
import br.com.projetusinformatica.calima.ger.model.entity.Pessoa;
import br.com.projetusinformatica.calima.ger.model.entity.Saida;
import br.com.projetusinformatica.novelty2.commons.utility.MD5Util;
import br.com.prisanor.cat792003.registro.RegistroCadastro;
import br.com.prisanor.cat792003.registro.RegistroItem;
import br.com.prisanor.cat792003.registro.RegistroMestre;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

public class Cat792003Util {
	/**
	 * Identifies the document by recipient CNPJ or CPF, number, totals summed over its product
	 * divisions, issue date and issuer CNPJ. The number must be non-null and no division may hold
	 * a null amount, because format(Integer) calls toString and BigDecimal.add rejects null.
	 */
	public static String gerarHashDocFiscal(Saida nota) throws Exception {
		StringBuilder builder = new StringBuilder();
		Optional<Forcli> optForcli = Optional.ofNullable(nota.getForcli());
		Optional<String> optCnpj = optForcli.map(Pessoa::getCnpj);
		Optional<String> optCpf = optForcli.map(Pessoa::getCpf);
		// Uses the CNPJ if present, else the CPF, else fourteen zeros, and a null recipient also
		// ends at the zeros. This value is appended as stored, with no trimming or padding.
		String cnpjCpf = optCnpj.orElseGet(() -> optCpf.orElse("00000000000000"));
		// An empty division list sums to zero, which formats as twelve zeros. For example, totals
		// of 100.20 and 23.25 give 123.45, written as 000000012345.
		BigDecimal vrTotal = nota.getDivisoesProduto().stream().map(EntradaSaidaDivisaoProduto::getVrTotalProduto).reduce(BigDecimal.ZERO, BigDecimal::add);
		BigDecimal bcIcms = nota.getDivisoesProduto().stream().map(EntradaSaidaDivisaoProduto::getVrICMSBase).reduce(BigDecimal.ZERO, BigDecimal::add);
		BigDecimal icms = nota.getDivisoesProduto().stream().map(EntradaSaidaDivisaoProduto::getVrICMS).reduce(BigDecimal.ZERO, BigDecimal::add);
		// Field order and widths fix the hashed text. A missing issuer or issuer CNPJ becomes
		// fourteen zeros through formatCnpjCpf.
		builder
			.append(cnpjCpf)
			.append(format(nota.getNumero(), 9))
			.append(format(vrTotal, 12, null))
			.append(format(bcIcms, 12, null))
			.append(format(icms, 12, null))
			.append(formatDate(nota.getDtEmissao()))
			.append(formatCnpjCpf(Optional.ofNullable(nota.getEmpresa()).map(Pessoa::getCnpj).orElse(null)))
		;
		// The explicit charset keeps the code independent of the platform default encoding.
		return MD5Util.gerar(builder.toString().getBytes(StandardCharsets.UTF_8));
	}
	
	/**
	 * Fields appended directly must already hold their final width, because StringBuilder writes a
	 * null one as the word null. The document authentication code is part of the hashed text, so
	 * it must be set before this call. The record's own code is not hashed, so repeated calls on
	 * unchanged data give the same result.
	 */
	public static RegistroMestre gerarHashRegistroMestre(RegistroMestre registro) throws Exception {
		StringBuilder builder = new StringBuilder();
		// The number goes through formatAsNumeric: 123 becomes 000000123, a longer value keeps its
		// last nine digits, and null adds nothing at all.
		builder
			.append(formatCnpjCpf(registro.getCnpjCpf()))
			.append(format(registro.getInscricaoEstadual(), 14))
			.append(format(registro.getRazaoSocial(), 35))
			.append(registro.getUnidadeFederacao())
			.append(registro.getClasseConsumo())
			.append(registro.getTipoUtilizacao())
			.append(registro.getGrupoTensao())
			.append(format(registro.getCodigoAssinante(), 12))
			.append(formatDate(registro.getDataEmissao()))
			.append(registro.getModelo())
			.append(format(registro.getSerie(), 3))
			.append(formatAsNumeric(registro.getNumero(), 9))
			.append(registro.getCodigoAutenticacaoDocFiscal())
			.append(format(registro.getValorTotal(), 12, null))
			.append(format(registro.getBcIcms(), 12, null))
			.append(format(registro.getIcms(), 12, null))
			.append(format(registro.getOperacaoesIsentasNaoTributas(), 12, null))
			.append(format(registro.getOutrosValores(), 12, null))
			.append(registro.getSituacao())
			.append(registro.getAnoMes())
			.append(format(registro.getReferenciaItem(), 9))
			.append(format(registro.getUnidadeConsumidora(), 12))
			.append(registro.getTipoIdentificacao())
			.append(registro.getTipoCliente())
			.append(registro.getSubClasseConsumo())
			.append(format(registro.getTerminalPrincipal(), 12))
			.append(registro.getCnpjEmitente())
			.append(format(registro.getCodigoFatura(), 20))
			.append(format(registro.getValorTotalFatura(), 12, null))
			.append(registro.getDataLeituraAnterior())
			.append(registro.getDataLeituraAtual())
			.append(padRight(" ", 50))
			.append(registro.getBrancos2())
			.append(format(registro.getInformacoesAdicionais(), 30))
			.append(padRight(" ", 5))
		;
		// Mutates the given record rather than building a new one.
		registro.setCodigoAutenticacaoRegistro(MD5Util.gerar(builder.toString().getBytes(StandardCharsets.UTF_8)));
		return registro;
	}
	
	/**
	 * Most amounts here are eleven wide and the contracted and measured quantities twelve. Rates
	 * use two decimals, so an ICMS rate of 18 becomes 1800 in four positions and a PIS rate of
	 * 1.65 becomes 000165 in six.
	 */
	public static RegistroItem gerarHashRegistroItem(RegistroItem registro) throws Exception {
		StringBuilder builder = new StringBuilder();
		// The CFOP is zero-padded to four and the note number to nine, and both are cut from the
		// left when longer.
		builder
			.append(formatCnpjCpf(registro.getCnpjCpf()))
			.append(registro.getUnidadeFederacao())
			.append(registro.getClasseConsumo())
			.append(registro.getTipoUtilizacao())
			.append(registro.getGrupoTensao())
			.append(formatDate(registro.getDataEmissao()))
			.append(registro.getModelo())
			.append(format(registro.getSerie(), 3))
			.append(formatAsNumeric(registro.getNumeroNota(), 9))
			.append(formatAsNumeric(registro.getCfop(), 4))
			.append(format(registro.getNumeroOrdemItem(), 3))
			.append(format(registro.getCodigoItem(), 10))
			.append(format(registro.getDescricaoItem(), 40))
			.append(registro.getClassificacaoItem())
			.append(format(registro.getUnidade(), 6))
			.append(format(registro.getQuantidadeContratada(), 12, null))
			.append(format(registro.getQuantidadeMedida(), 12, null))
			.append(format(registro.getTotal(), 11, null))
			.append(format(registro.getDescontosReducoes(), 11, null))
			.append(format(registro.getAcrescimosDespesas(), 11, null))
			.append(format(registro.getBcIcms(), 11, null))
			.append(format(registro.getIcms(), 11, null))
			.append(format(registro.getOperacaoesIsentasNaoTributas(), 11, null))
			.append(format(registro.getOutrosValores(), 11, null))
			.append(format(registro.getAliquotaIcms(), 4, null))
			.append(registro.getSituacao())
			.append(registro.getAnoMes())
			.append(format(registro.getNumeroContrato(), 15))
			.append(format(registro.getQuantidadeFaturada(), 12, null))
			.append(format(registro.getTarifaAplicada(), 11, null))
			.append(format(registro.getAliquotaPis(), 6, null))
			.append(format(registro.getValorPis(), 11, null))
			.append(format(registro.getAliquotaCofins(), 6, null))
			.append(format(registro.getValorCofins(), 11, null))
			.append(registro.getIndicadorDescontoJudicial())
			.append(registro.getTipoIsencaoReducao())
			.append(padRight(" ", 5))
		;
		registro.setCodigoAutenticacaoRegistro(MD5Util.gerar(builder.toString().getBytes(StandardCharsets.UTF_8)));
		return registro;
	}
	
	/**
	 * Address text fields are trimmed and space-padded, while the street number and postal code
	 * are appended as they are, so they must already be fixed-width.
	 */
	public static RegistroCadastro gerarHashRegistroCadastro(RegistroCadastro registro) throws Exception {
		StringBuilder builder = new StringBuilder();
		// Ends with five spaces like the other layouts, and changing any width changes every code
		// computed afterwards.
		builder
			.append(formatCnpjCpf(registro.getCnpjCpf()))
			.append(format(registro.getInscricaoEstadual(), 14))
			.append(format(registro.getRazaoSocial(), 35))
			.append(format(registro.getLogradouro(), 45))
			.append(registro.getNumero())
			.append(format(registro.getComplemento(), 15))
			.append(registro.getCep())
			.append(format(registro.getBairro(), 15))
			.append(format(registro.getMunicipio(), 30))
			.append(registro.getUnidadeFederacao())
			.append(format(registro.getTelefone(), 12))
			.append(format(registro.getCodigoAssinante(), 12))
			.append(format(registro.getUnidadeConsumidora(), 12))
			.append(format(registro.getUfHabilitacao(), 2))
			.append(formatDate(registro.getDataEmissao()))
			.append(registro.getModelo())
			.append(format(registro.getSerie(), 3))
			.append(format(registro.getNumeroNota(), 9))
			.append(format(registro.getCodigoMunicipio(), 7))
			.append(padRight(" ", 5))
		;
		registro.setCodigoAutenticacaoRegistro(MD5Util.gerar(builder.toString().getBytes(StandardCharsets.UTF_8)));
		return registro;
	}
}
