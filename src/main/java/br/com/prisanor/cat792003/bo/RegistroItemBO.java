/*
 * Writes the item records of the export. It names the output file from the company's state and
 * CNPJ, the model/series, the reference period and the situation. It then walks the invoices in
 * number order and adds one hashed record per product line, numbering the lines from 1 within each
 * invoice. An invoice with no products gets an empty placeholder record and an error message
 * instead. The gerador field must be set first: its config supplies the situation and reference,
 * and it collects every record and error.
 */
package br.com.prisanor.cat792003.bo;

import br.com.projetusinformatica.calima.ger.model.entity.CFOP;
import br.com.projetusinformatica.calima.ger.model.entity.CepUF;
import br.com.projetusinformatica.calima.ger.model.entity.Empresa;
import br.com.projetusinformatica.calima.ger.model.entity.Endereco;
import br.com.projetusinformatica.calima.ger.model.entity.EntradaSaida;
import br.com.projetusinformatica.calima.ger.model.entity.Especie;
import br.com.projetusinformatica.calima.ger.model.entity.Forcli;
import br.com.projetusinformatica.calima.ger.model.entity.ForcliEndereco;
import br.com.projetusinformatica.calima.ger.model.entity.Produto;
import br.com.projetusinformatica.calima.ger.model.entity.ProdutoEmp;
import br.com.projetusinformatica.calima.ger.model.entity.Saida;
import br.com.projetusinformatica.calima.ger.model.entity.SaidaProduto;
import br.com.projetusinformatica.calima.ger.model.entity.SerieGER;
import br.com.projetusinformatica.calima.ger.model.entity.UnidadeMedida;
import br.com.projetusinformatica.calima.ger.model.enumerated.EnumGrupoTensaoEnergiaEletrica;
import br.com.projetusinformatica.calima.ger.model.enumerated.EnumSituacaoDocumento;
import br.com.projetusinformatica.calima.ger.model.enumerated.EnumTipoLigacaoEnergiaEletrica;
import br.com.projetusinformatica.calima.mlf.model.entity.ProdutoMLF;
import br.com.projetusinformatica.calima.mlf.model.enumerated.ClassificacaoItemEnum;
import br.com.projetusinformatica.calima.mlf.model.enumerated.ConsumoEnergiaEletricaGasEnum;
import br.com.projetusinformatica.calima.mlf.model.enumerated.TipoUtilizacaoTelecomEnum;
import br.com.projetusinformatica.novelty2.commons.utility.ObjectUtil;
import br.com.projetusinformatica.novelty2.commons.utility.TextUtil;
import br.com.projetusinformatica.novelty2.text.generator.Generator;
import br.com.prisanor.cat792003.Cat792003Exportacao;
import br.com.prisanor.cat792003.dto.Cat792003ExportacaoParam;
import br.com.prisanor.cat792003.registro.RegistroItem;
import br.com.prisanor.cat792003.util.Cat792003Util;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope gives each lookup a fresh instance, so the public gerador field set on one
 * instance is not seen by another export.
 */
@Component("RegistroItemBO")
@Scope("prototype")
public class RegistroItemBO {
	/**
	 * Exporter shared with the caller: its config is read for the file name and reference month,
	 * and addRegister and adicionarErros receive the output; gerarRegistroItem and
	 * gerarItemProduto dereference it directly, so it has to be set before either runs.
	 */
	public Cat792003Exportacao gerador;

	/**
	 * Registro de Item de Nota
	 */
	public void gerarRegistroItem(final Generator generator, final Empresa empresa, final String modeloSerie,
			final List<Saida> notas) throws Exception {
		/* 0800 - Nome do arquivo */
		final String situacao = gerador.config.getSituacao().toStr();
		// The name joins the state abbreviation, the CNPJ, modeloSerie, two spaces, characters 2
		// to 5 of the reference, the situation text and the fixed suffix; a reference of "202403"
		// contributes "2403". The reference needs at least six characters or substring throws.
		generator.setFileName(String.format("%s%s%s  %s%s01I.001",
				empresa.getEnderecoPrincipal().getLocalidade().getUf().getSigla(), empresa.getCnpj(), modeloSerie,
				gerador.config.getReferencia().substring(2, 6), situacao));

		/* 0801 - Registro de item */
		notas.sort(Comparator.comparing(EntradaSaida::getNumero));
		// The sort above reorders the caller's list in place by invoice number, the same order
		// RegistroMestreBO.getMapNotaItem uses, so the item lines follow the master records one
		// invoice after another.
		for (final Saida nota : notas) {
			if (ObjectUtil.isEmpty(nota.getProdutos())) {
				// The placeholder still takes one line in the file, matching the single slot
				// getMapNotaItem reserves with Math.max(qtdeItens, 1) for an invoice without
				// products, so the item references of later invoices stay aligned.
				gerador.addRegister(new RegistroItem());
				gerador.adicionarErros(empresa, String.format(
						" - A nota número %s não possue item, essa informação é necessária para a geração do arquivo",
						nota.getNumero()));
				continue;
			}
			Integer index = 0;
			for (final SaidaProduto item : nota.getProdutos()) {
				gerarItemProduto(nota, item, index + 1);
				++index;
			}
		}
	}

	/**
	 * Maps one product line and its invoice onto a RegistroItem, passes it to
	 * Cat792003Util.gerarHashRegistroItem and adds the result to gerador; fields missing in the
	 * data fall back to fixed defaults instead of stopping the export.
	 */
	void gerarItemProduto(final Saida nota, final SaidaProduto item, final int numeroOrdemItem) throws Exception {
		/* 0802 - CNPJ/CPF */
		final Optional<Forcli> optForcli = Optional.ofNullable(nota.getForcli());
		final Optional<String> optCnpj = optForcli.map(Forcli::getCnpj);
		final Optional<String> optCpf = optForcli.map(forcli -> forcli.getCpf());
		// The CNPJ wins when present; otherwise the CPF is used, and with no customer or neither
		// number the field is fourteen zeros.
		final String cnpjCpf = optCnpj.orElseGet(() -> optCpf.orElse("00000000000000"));

		final Optional<ForcliEndereco> optForcliEndereco = optForcli.map(Forcli::getEnderecoPrincipal);
		final Optional<Especie> optEspecie = Optional.ofNullable(nota.getEspecie());
		// Present only when the invoice model string equals "06"; several fields below take
		// energy-specific values in that case and zeros or telecom values otherwise.
		final Optional<String> optEspecie06 = optEspecie.map(Especie::getModeloStr)
				.filter(modelo -> "06".equals(modelo));
		final Optional<Produto> optProduto = Optional.ofNullable(item.getProduto());

		// For model 06 the consumption class drops the first character of the enum text (empty if
		// unset), utilization comes from the connection type (default "0"), the tension group from
		// its enum (default "00"), and contracted and measured quantities and the tariff copy the
		// item's quantity and unit price; other models get "0", the telecom utilization value,
		// "00" and zero. CFOP falls back to "0000" when missing or blank, situation is "S" only
		// for codes in RegistroMestreBO.SITUACOES_VALIDAS, and the reference month is characters 2
		// to 5 of the reference, or null without a gerador or config.
		final RegistroItem registroItem = new RegistroItem()
				.cnpjCpf(cnpjCpf)
				/* 0804 - Unidade da Federação */
				.unidadeFederacao(optForcliEndereco.map(Endereco::getUf).map(CepUF::getSigla).orElse(""))
				/* 0805 - Classe de Consumo */
				.classeConsumo(optEspecie06.map(especie -> Optional.ofNullable(nota.getConsumoEnergiaEletricaGas())
						.map(ConsumoEnergiaEletricaGasEnum::toStr).map(especieStr -> especieStr.substring(1)).orElse("")).orElse("0"))
				/* 0806 - Tipo de Utilização */
				.tipoUtilizacao(optEspecie06
						.map(it -> Optional.ofNullable(nota.getTipoLigacaoEnergiaEletrica())
								.map(EnumTipoLigacaoEnergiaEletrica::toInt).map(String::valueOf).orElse("0"))
						.orElse(Optional.ofNullable(nota.getTipoUtilizacaoTelecom())
								.map(TipoUtilizacaoTelecomEnum::value).orElse(null)))
				/* 0807 - Grupo Tensão */
				.grupoTensao(optEspecie06
						.map(especie -> Optional.ofNullable(nota.getGrupoTensaoEnergiaEletrica())
								.map(EnumGrupoTensaoEnergiaEletrica::toStr).orElse("00"))
						.orElse("00"))
				/* 0808 - Data de Emissão */
				.dataEmissao(nota.getDtEmissao())
				/* 0809 - Modelo */
				.modelo(optEspecie.map(Especie::getModeloStr).orElse(null))
				/* 0810 - Série */
				.serie(Optional.ofNullable(nota.getSerie()).map(SerieGER::getAbreviacao).orElse(null))
				/* 0811 - Número da Nota */
				.numeroNota(nota.getNumero())
				/* 0812 - CFOP */
				.cfop(Optional.ofNullable(item.getCfop()).map(CFOP::getCodigo).filter(it -> !TextUtil.isEmpty(it)).orElse("0000"))
				/* 0813 - Número de Ordem do Item de Nota */
				.numeroOrdemItem(numeroOrdemItem)
				/* 0814 - Código do Item */
				.codigoItem(optProduto.map(Produto::getCodigo).orElse(null))
				/* 0815 - Descrição do Item */
				.descricaoItem(optProduto.map(Produto::getDescricao).orElse(null))
				/* 0816 - Classificação do Item */
				.classificacaoItem(optProduto.map(Produto::getProdutoEmp).map(ProdutoEmp::getProdutoMLF)
						.map(ProdutoMLF::getClassificacaoItem).map(ClassificacaoItemEnum::value).map(String::valueOf).orElse(null))
				/* 0817 - Unidade de Medida */
				.unidade(optProduto.map(Produto::getUnidadeMedida).map(UnidadeMedida::getAbreviacao).orElse(null))
				/* 0818 - Quantidade Contratada */
				.quantidadeContratada(optEspecie06.map(especie -> item.getQuantidade()).orElse(BigDecimal.ZERO))
				/* 0819 - Quantidade Medida */
				.quantidadeMedida(optEspecie06.map(especie -> item.getQuantidade()).orElse(BigDecimal.ZERO))
				/* 0820 - Quantidade Faturada */
				.quantidadeFaturada(item.getQuantidade())
				/* 0821 - Tarifa Aplicada */
				.tarifaAplicada(optEspecie06.map(especie -> item.getVrUnitario()).orElse(BigDecimal.ZERO))
				/* 0822 - Total */
				.total(item.getVrTotal())
				/* 0823 - Descontos e Reduções */
				.descontosReducoes(BigDecimal.ZERO)
				/* 0824 - Acréscimos e Despesas */
				.acrescimosDespesas(BigDecimal.ZERO)
				/* 0825 - BC ICMS */
				.bcIcms(item.getVrICMSBase())
				/* 0826 - ICMS */
				.icms(item.getVrICMS())
				/* 0827 - Alíquota do PIS do item da nota */
				.aliquotaPis(item.getVrPisAliquota())
				/* 0828 - Valor do PIS */
				.valorPis(item.getVrPis())
				/* 0829 - Alíquota COFINS do item da nota */
				.aliquotaCofins(item.getVrCofinsAliquota())
				/* 0830 - Valor da COFINS */
				.valorCofins(item.getVrCofins())
				/* 0831 - Operações isentas ou não tributas */
				.operacaoesIsentasNaoTributas(item.getVrICMSNaoTributado())
				/* 0832 - Outros Valores */
				.outrosValores(item.getVrICMSOutras())
				/* Alíquota do ICMS */
				.aliquotaIcms(item.getVrICMSAliquota())
				/* 0833 - Situação */
				.situacao(Optional.ofNullable(nota.getSituacao()).map(EnumSituacaoDocumento::toInt)
						.filter(codigo -> RegistroMestreBO.SITUACOES_VALIDAS.contains(codigo)).map(it -> "S").orElse("N"))
				/* 0834 - Mês/Ano de Referência */
				.anoMes(Optional.ofNullable(gerador).map(it -> it.config)
						.map(Cat792003ExportacaoParam::getReferencia).map(referencia -> referencia.substring(2, 6)).orElse(null))
				/* 0835 - Número de Contrato */
				.numeroContrato("")
				/* 0842 - Indicador de Desconto Judicial */
				.indicadorDescontoJudicial(" ")
				/* 0843 - Tipo de Isenção/Redução */
				.tipoIsencaoReducao("00")
				/* 0844 - Brancos */
				.brancos("")
				/* 0845 - Código de Autenticação do Registro */
				.codigoAutenticacaoRegistro("");
		// Lançando hash do registro
		gerador.addRegister(Cat792003Util.gerarHashRegistroItem(registroItem));
	}

	/*-----------------------*
	 * Getters and Setters   *
	 *-----------------------*/
	public Cat792003Exportacao getGerador() {
		return gerador;
	}

	/**
	 * Has to be called before gerarRegistroItem; the instance keeps this reference for all later
	 * calls.
	 */
	public void setGerador(Cat792003Exportacao gerador) {
		this.gerador = gerador;
	}
}
