/*
 * Writes the master records of the export, one per invoice. It names the file like the item file
 * but with the suffix "01M" and works out where each invoice's first item line falls. For each
 * invoice it builds a record with customer identification, model-specific energy or telecom
 * fields, totals summed over the product divisions and that item reference, then adds what
 * Cat792003Util.gerarHashRegistroMestre returns to gerador. getMapNotaItem sorts the list in place
 * by number before the loop, so the records come out in the order RegistroItemBO writes the items.
 * SITUACOES_VALIDAS is shared with RegistroItemBO to set the situation flag.
 */
package br.com.prisanor.cat792003.bo;

import br.com.projetusinformatica.calima.ger.model.entity.CepUF;
import br.com.projetusinformatica.calima.ger.model.entity.Empresa;
import br.com.projetusinformatica.calima.ger.model.entity.Endereco;
import br.com.projetusinformatica.calima.ger.model.entity.EntradaSaida;
import br.com.projetusinformatica.calima.ger.model.entity.EntradaSaidaDivisaoProduto;
import br.com.projetusinformatica.calima.ger.model.entity.Especie;
import br.com.projetusinformatica.calima.ger.model.entity.Forcli;
import br.com.projetusinformatica.calima.ger.model.entity.ForcliEndereco;
import br.com.projetusinformatica.calima.ger.model.entity.Saida;
import br.com.projetusinformatica.calima.ger.model.entity.SerieGER;
import br.com.projetusinformatica.calima.ger.model.enumerated.EnumGrupoTensaoEnergiaEletrica;
import br.com.projetusinformatica.calima.ger.model.enumerated.EnumSituacaoDocumento;
import br.com.projetusinformatica.calima.ger.model.enumerated.EnumTipoLigacaoEnergiaEletrica;
import br.com.projetusinformatica.calima.mlf.model.enumerated.ConsumoEnergiaEletricaGasEnum;
import br.com.projetusinformatica.calima.mlf.model.enumerated.SubClasseConsumoEnergiaEnum;
import br.com.projetusinformatica.calima.mlf.model.enumerated.TipoClienteFornecimentoEnegiaEletricaEnum;
import br.com.projetusinformatica.calima.mlf.model.enumerated.TipoClienteTelecomEnum;
import br.com.projetusinformatica.calima.mlf.model.enumerated.TipoUtilizacaoTelecomEnum;
import br.com.projetusinformatica.novelty2.commons.utility.DateTimeUtil;
import br.com.projetusinformatica.novelty2.text.generator.Generator;
import br.com.prisanor.cat792003.Cat792003Exportacao;
import br.com.prisanor.cat792003.dto.Cat792003ExportacaoParam;
import br.com.prisanor.cat792003.enumerado.SituacaoCatEnum;
import br.com.prisanor.cat792003.registro.RegistroMestre;
import br.com.prisanor.cat792003.util.Cat792003Util;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.IntStream;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope: each lookup gets its own instance and therefore its own gerador.
 */
@Component("RegistroMestreBO")
@Scope("prototype")
public class RegistroMestreBO {
	/**
	 * Exporter whose config gives the situation and reference and which collects the records; it
	 * must be set before gerarRegistroMestre, which reads gerador.config directly for the file
	 * name.
	 */
	public Cat792003Exportacao gerador;
	/**
	 * Integer codes from EnumSituacaoDocumento.toInt that mark a record "S"; any other code, or no
	 * situation at all, gives "N". Arrays.asList yields a fixed-size list, and RegistroItemBO
	 * reads it as well.
	 */
	public final static List<Integer> SITUACOES_VALIDAS = Arrays.asList(2, 3, 4, 5);

	/**
	 * Registro mestre
	 */
	public void gerarRegistroMestre(final Generator generator, final Empresa empresa, final String modeloSerie,
			final List<Saida> notas) throws Exception {
		/* 0700 - Nome do arquivo */
		final String situacao = Optional.ofNullable(gerador.config)
				.map(Cat792003ExportacaoParam::getSituacao).map(SituacaoCatEnum::toStr).orElse(null);
		// Same layout as the item file name but with the suffix "01M.001": for the reference
		// "202403" the period part is "2403". The reference needs at least six characters.
		generator.setFileName(String.format("%s%s%s  %s%s01M.001",
				empresa.getEnderecoPrincipal().getLocalidade().getUf().getSigla(), empresa.getCnpj(), modeloSerie,
				gerador.config.getReferencia().substring(2, 6), situacao));

		// Must run before the loop: besides building the map it sorts notas in place by number, so
		// the loop index below is the same key the map was built with.
		final Map<Integer, Integer> mapNotaItem = RegistroMestreBO.getMapNotaItem(notas);
		/* 0701 - Registro mestre */
		Integer index = 0;
		// index counts invoices from 0 and advances only at the end of each pass.
		for (final Saida nota : notas) {
			/* 0702 - CNPJ/CPF */
			final Optional<Forcli> optForcli = Optional.ofNullable(nota.getForcli());
			final Optional<String> optCnpj = optForcli.map(Forcli::getCnpj);
			final Optional<String> optCpf = optForcli.map(Forcli::getCpf);
			// CNPJ first, then CPF, else fourteen zeros, as in the item records; tipoIdentificacao
			// below is "1" only when a CNPJ exists.
			final String cnpjCpf = optCnpj.orElseGet(() -> optCpf.orElse("00000000000000"));

			final Optional<ForcliEndereco> optForcliEndereco = optForcli.map(Forcli::getEnderecoPrincipal);
			final Optional<Especie> optEspecie = Optional.ofNullable(nota.getEspecie());
			final Optional<String> optEspecie06 = optEspecie.map(Especie::getModeloStr)
					.filter(modelo -> "06".equals(modelo));

			// Defaults when data is missing: inscription "ISENTO", class "0", tension group "00",
			// and outside model 06 a subclass of "00" and reading dates of "00000000", while model
			// 06 formats the dates as yyyyMMdd. Each monetary total sums one value over the
			// invoice's product divisions starting from zero, so divisions of 100.00 and 50.50
			// give 150.50, an empty list gives 0 and a null list gives null. Utilization and
			// client type use the energy enums for model 06 and the telecom enums otherwise.
			final RegistroMestre registroMestre = new RegistroMestre()
					.cnpjCpf(cnpjCpf)
					/* 0703 - Inscrição Estadual */
					.inscricaoEstadual(optForcli.map(Forcli::getIe).orElse("ISENTO"))
					/* 0704 - Razão Social ou Nome do Assinante */
					.razaoSocial(optForcli.map(Forcli::getRazaoSocial).orElse(null))
					/* 0705 - Unidade da Federação */
					.unidadeFederacao(optForcliEndereco.map(Endereco::getUf).map(CepUF::getSigla).orElse(null))
					/* 0706 - Classe de Consumo */
					.classeConsumo(
							optEspecie06
									.map(
											ignore -> Optional.ofNullable(nota.getConsumoEnergiaEletricaGas())
													.map(ConsumoEnergiaEletricaGasEnum::toStr)
													.map(ceegEnum -> ceegEnum.substring(1)).orElse("0"))
									.orElse("0"))
					/* 0707 - Tipo de Utilização */
					.tipoUtilizacao(optEspecie06
							.map(it -> Optional.ofNullable(nota.getTipoLigacaoEnergiaEletrica())
									.map(EnumTipoLigacaoEnergiaEletrica::toInt).map(String::valueOf).orElse("0"))
							.orElse(Optional.ofNullable(nota.getTipoUtilizacaoTelecom())
									.map(TipoUtilizacaoTelecomEnum::value)
									.orElse(null)))
					/* 0708 - Grupo Tensão */
					.grupoTensao(optEspecie06
							.map(
									especie -> Optional.ofNullable(nota.getGrupoTensaoEnergiaEletrica())
											.map(EnumGrupoTensaoEnergiaEletrica::toStr).orElse("00"))
							.orElse("00"))
					/* 0709 - Código Assinante */
					.codigoAssinante(optForcli.map(Forcli::getCodigo).map(String::valueOf).orElse(null))
					/* 0710 - Data Emissão */
					.dataEmissao(nota.getDtEmissao())
					/* 0711 - Modelo */
					.modelo(optEspecie.map(Especie::getModeloStr).orElse(null))
					/* 0712 - Série */
					.serie(Optional.ofNullable(nota.getSerie()).map(SerieGER::getAbreviacao).orElse(null))
					/* 0713 - Número */
					.numero(nota.getNumero())
					/* 0714 - Código de Autenticação do Document Fiscal */
					.codigoAutenticacaoDocFiscal(Cat792003Util.gerarHashDocFiscal(nota))
					/* 0715 - Valor Total */
					.valorTotal(Optional.ofNullable(nota.getDivisoesProduto())
							.map(dvp -> dvp.stream().map(EntradaSaidaDivisaoProduto::getVrTotalProduto)
									.reduce(BigDecimal.ZERO, BigDecimal::add))
							.orElse(null))
					/* 0716 - BC ICMS */
					.bcIcms(Optional.ofNullable(nota.getDivisoesProduto())
							.map(dvp -> dvp.stream().map(EntradaSaidaDivisaoProduto::getVrICMSBase)
									.reduce(BigDecimal.ZERO, BigDecimal::add))
							.orElse(null))
					/* 0717 - Imposto Sobre Circulação de Mercadoria (ICMS) */
					.icms(Optional.ofNullable(nota.getDivisoesProduto())
							.map(dvp -> dvp.stream().map(EntradaSaidaDivisaoProduto::getVrICMS)
									.reduce(BigDecimal.ZERO, BigDecimal::add))
							.orElse(null))
					/* 0718 - Valor das Operações Isentas Ou Não Tributa */
					.operacaoesIsentasNaoTributas(Optional.ofNullable(nota.getDivisoesProduto())
							.map(dvp -> dvp.stream().map(EntradaSaidaDivisaoProduto::getVrICMSNaoTributado)
									.reduce(BigDecimal.ZERO, BigDecimal::add))
							.orElse(null))
					/* 0719 - Outros Valores */
					.outrosValores(Optional.ofNullable(nota.getDivisoesProduto())
							.map(dvp -> dvp.stream().map(EntradaSaidaDivisaoProduto::getVrICMSOutras)
									.reduce(BigDecimal.ZERO, BigDecimal::add))
							.orElse(null))
					/* 0720 - Situação */
					.situacao(Optional.ofNullable(nota.getSituacao()).map(EnumSituacaoDocumento::toInt)
							.filter(codigo -> RegistroMestreBO.SITUACOES_VALIDAS.contains(codigo)).map(it -> "S")
							.orElse("N"))
					/* 0721 - Mês/Ano de Referência */
					.anoMes(Optional.ofNullable(gerador).map(it -> it.config)
							.map(Cat792003ExportacaoParam::getReferencia).map(referencia -> referencia.substring(2, 6))
							.orElse(null))
					/* 0722 - Referência do Item */
					.referenciaItem(mapNotaItem.get(index))
					/* 0723 - Unidade Consumidora/Terminal */
					.unidadeConsumidora(optEspecie06
							.map(
									ignore -> nota.getNroUnidadeConsumidora())
							.orElse(""))
					/* 0724 - Tipo de Identificação */
					.tipoIdentificacao(
							optForcli.map(Forcli::getCnpj).map(ignore -> "1").orElse("2"))
					/* 0725 - Tipo de Cliente */
					.tipoCliente(optEspecie06
							.map(
									ignore -> Optional.ofNullable(nota.getTipoClienteEnergiaEletrica())
											.map(TipoClienteFornecimentoEnegiaEletricaEnum::value)
											.map(String::valueOf).orElse(null))
							.orElse(Optional.ofNullable(nota.getTipoClienteTelecom()).map(TipoClienteTelecomEnum::value)
									.map(String::valueOf).orElse(null)))
					/* 0726 - SubClasse de Consumo */
					.subClasseConsumo(optEspecie06
							.map(
									ignore -> Optional.ofNullable(nota.getSubClasseConsumoEnergia())
											.map(SubClasseConsumoEnergiaEnum::value).map(String::valueOf).orElse(null))
							.orElse("00"))
					/* 0727 - Terminal Principal */
					.terminalPrincipal("")
					/* 0728 - CNPJ do Emitente */
					.cnpjEmitente(empresa.getCnpj())
					/* 0729 - Código da Fatura */
					.codigoFatura("")
					/* 0730 - Valor Total da Fatura */
					.valorTotalFatura(BigDecimal.ZERO)
					/* 0731 - Data da Leitura Anterior */
					.dataLeituraAnterior(optEspecie06.map(
							ignore -> DateTimeUtil.format(nota.getDtLeituraAnterior(), "yyyyMMdd")).orElse("00000000"))
					/* 0732 - Data da Leitura Atual */
					.dataLeituraAtual(optEspecie06.map(
							ignore -> DateTimeUtil.format(nota.getDtLeituraAtual(), "yyyyMMdd")).orElse("00000000"))
					/* 0733 - Brancos */
					.brancos1("")
					/* 0734 - Inscrição Municipal (opcional) */
					.brancos2("00000000")
					/* 0735 - Informações Adicionais ao Assinante */
					.informacoesAdicionais("")
					/* 0736 - Brancos */
					.brancos3("")
					/* 0737 - Código de Autenticação do Registro */
					.codigoAutenticacaoRegistro("");
			// Lançando o código de autenticação da nota
			gerador.addRegister(Cat792003Util.gerarHashRegistroMestre(registroMestre));
			// Advancing after the record keeps index in step with the keys of mapNotaItem.
			++index;
		}
	}

	/**
	 * Returns, for each invoice index in number order, the 1-based line of that invoice's first
	 * record in the item file; each invoice's product list must be non-null here. With invoices of
	 * 2, 0 and 3 products the map is {0=1, 1=3, 2=4} and the running total ends at 6.
	 */
	static Map<Integer, Integer> getMapNotaItem(final List<Saida> notas) {
		notas.sort(Comparator.comparing(EntradaSaida::getNumero));
		// Running count of item lines already used; it is an AtomicInteger because the lambda
		// cannot reassign a local variable.
		final AtomicInteger aux = new AtomicInteger();
		final Map<Integer, Integer> map = new LinkedHashMap<>();
		// Para cada nota, a posição do seu primeiro registro no arquivo de itens
		IntStream.range(0, notas.size()).forEach(index -> {
			final int qtdeItens = notas.get(index).getProdutos().size();
			map.put(index, aux.get() + 1);
			// An invoice with no products still occupies one line, the placeholder RegistroItemBO
			// writes for it, so counting it as 1 keeps the following references correct.
			aux.addAndGet(Math.max(qtdeItens, 1));
		});
		// Keys run from 0 to notas.size() - 1 in insertion order; an empty list gives an empty
		// map.
		return map;
	}

	/*-----------------------*
	 * Getters and Setters   *
	 *-----------------------*/
	public Cat792003Exportacao getGerador() {
		return gerador;
	}

	public void setGerador(Cat792003Exportacao gerador) {
		this.gerador = gerador;
	}
}
