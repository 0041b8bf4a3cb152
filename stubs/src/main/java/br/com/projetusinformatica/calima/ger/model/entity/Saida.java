/* Stand-in for the Calima ERP (no registry serves it): a sale note, with the fields the export reads. */
package br.com.projetusinformatica.calima.ger.model.entity;

import br.com.projetusinformatica.calima.ger.model.enumerated.EnumGrupoTensaoEnergiaEletrica;
import br.com.projetusinformatica.calima.ger.model.enumerated.EnumSituacaoDocumento;
import br.com.projetusinformatica.calima.ger.model.enumerated.EnumTipoLigacaoEnergiaEletrica;
import br.com.projetusinformatica.calima.mlf.model.enumerated.ConsumoEnergiaEletricaGasEnum;
import br.com.projetusinformatica.calima.mlf.model.enumerated.SubClasseConsumoEnergiaEnum;
import br.com.projetusinformatica.calima.mlf.model.enumerated.TipoClienteFornecimentoEnegiaEletricaEnum;
import br.com.projetusinformatica.calima.mlf.model.enumerated.TipoClienteTelecomEnum;
import br.com.projetusinformatica.calima.mlf.model.enumerated.TipoUtilizacaoTelecomEnum;

import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Saida extends EntradaSaida {

	@Temporal(TemporalType.DATE)
	private Date dtEmissao;

	@ManyToOne
	private Empresa empresa;

	@ManyToOne
	private Forcli forcli;

	@ManyToOne
	private Especie especie;

	@ManyToOne
	private SerieGER serie;

	/** Codigo da EnumSituacaoDocumento. */
	private Integer situacaoInt;

	@Enumerated(EnumType.STRING)
	private ConsumoEnergiaEletricaGasEnum consumoEnergiaEletricaGas;

	@Enumerated(EnumType.STRING)
	private EnumTipoLigacaoEnergiaEletrica tipoLigacaoEnergiaEletrica;

	@Enumerated(EnumType.STRING)
	private EnumGrupoTensaoEnergiaEletrica grupoTensaoEnergiaEletrica;

	@Enumerated(EnumType.STRING)
	private TipoUtilizacaoTelecomEnum tipoUtilizacaoTelecom;

	@Enumerated(EnumType.STRING)
	private TipoClienteFornecimentoEnegiaEletricaEnum tipoClienteEnergiaEletrica;

	@Enumerated(EnumType.STRING)
	private TipoClienteTelecomEnum tipoClienteTelecom;

	@Enumerated(EnumType.STRING)
	private SubClasseConsumoEnergiaEnum subClasseConsumoEnergia;

	private String nroUnidadeConsumidora;

	@Temporal(TemporalType.DATE)
	private Date dtLeituraAnterior;

	@Temporal(TemporalType.DATE)
	private Date dtLeituraAtual;

	@OneToMany
	@JoinColumn(name = "saida_id")
	private List<EntradaSaidaDivisaoProduto> divisoesProduto;

	@OneToMany
	@JoinColumn(name = "saida_id")
	private List<SaidaProduto> produtos;

	public Date getDtEmissao() {
		return dtEmissao;
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	public Forcli getForcli() {
		return forcli;
	}

	public Especie getEspecie() {
		return especie;
	}

	public SerieGER getSerie() {
		return serie;
	}

	public EnumSituacaoDocumento getSituacao() {
		return situacaoInt == null ? null : EnumSituacaoDocumento.values()[situacaoInt];
	}

	public ConsumoEnergiaEletricaGasEnum getConsumoEnergiaEletricaGas() {
		return consumoEnergiaEletricaGas;
	}

	public EnumTipoLigacaoEnergiaEletrica getTipoLigacaoEnergiaEletrica() {
		return tipoLigacaoEnergiaEletrica;
	}

	public EnumGrupoTensaoEnergiaEletrica getGrupoTensaoEnergiaEletrica() {
		return grupoTensaoEnergiaEletrica;
	}

	public TipoUtilizacaoTelecomEnum getTipoUtilizacaoTelecom() {
		return tipoUtilizacaoTelecom;
	}

	public TipoClienteFornecimentoEnegiaEletricaEnum getTipoClienteEnergiaEletrica() {
		return tipoClienteEnergiaEletrica;
	}

	public TipoClienteTelecomEnum getTipoClienteTelecom() {
		return tipoClienteTelecom;
	}

	public SubClasseConsumoEnergiaEnum getSubClasseConsumoEnergia() {
		return subClasseConsumoEnergia;
	}

	public String getNroUnidadeConsumidora() {
		return nroUnidadeConsumidora;
	}

	public Date getDtLeituraAnterior() {
		return dtLeituraAnterior;
	}

	public Date getDtLeituraAtual() {
		return dtLeituraAtual;
	}

	public List<EntradaSaidaDivisaoProduto> getDivisoesProduto() {
		return divisoesProduto;
	}

	public List<SaidaProduto> getProdutos() {
		return produtos;
	}
}
