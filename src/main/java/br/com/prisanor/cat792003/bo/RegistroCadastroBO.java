/*
 * Writes the registration file for one model and series group of outgoing invoices. It names the
 * generator's output file, sorts the invoices by number and turns each invoice's customer and
 * address into a RegistroCadastro, filling gaps with defaults. Each register is passed through
 * Cat792003Util and handed to the exporter's addRegister; the file itself is written later, when
 * the exporter calls generate. The gerador field must be set first, as Cat792003Exportacao.init
 * does.
 */
package br.com.prisanor.cat792003.bo;

import br.com.projetusinformatica.calima.ger.model.entity.CepBairro;
import br.com.projetusinformatica.calima.ger.model.entity.CepLocalidade;
import br.com.projetusinformatica.calima.ger.model.entity.CepUF;
import br.com.projetusinformatica.calima.ger.model.entity.Empresa;
import br.com.projetusinformatica.calima.ger.model.entity.Endereco;
import br.com.projetusinformatica.calima.ger.model.entity.EntradaSaida;
import br.com.projetusinformatica.calima.ger.model.entity.Especie;
import br.com.projetusinformatica.calima.ger.model.entity.Forcli;
import br.com.projetusinformatica.calima.ger.model.entity.ForcliEndereco;
import br.com.projetusinformatica.calima.ger.model.entity.Pessoa;
import br.com.projetusinformatica.calima.ger.model.entity.Saida;
import br.com.projetusinformatica.calima.ger.model.entity.SerieGER;
import br.com.projetusinformatica.calima.ger.model.entity.Telefone;
import br.com.projetusinformatica.novelty2.commons.utility.TextUtil;
import br.com.projetusinformatica.novelty2.text.generator.Generator;
import br.com.prisanor.cat792003.Cat792003Exportacao;
import br.com.prisanor.cat792003.registro.RegistroCadastro;
import br.com.prisanor.cat792003.util.Cat792003Util;
import br.com.prisanor.cat792003.util.Constants;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("RegistroCadastroBO")
@Scope("prototype")
public class RegistroCadastroBO {

	public Cat792003Exportacao gerador;
	
	public void gerarRegistroCadastro(Generator generator, Empresa empresa, String modeloSerie, List<Saida> notas) throws Exception {
		
		final String situacao = gerador.config.getSituacao().toStr();
		
		// The name is the UF, the CNPJ, modeloSerie, two spaces, characters 2 to 5 of the
		// reference, the situation and 01D.001; a reference shorter than six characters throws
		// StringIndexOutOfBoundsException.
		generator.setFileName(
				String.format(
						"%s%s%s  %s%s01D.001", 
						empresa.getEnderecoPrincipal().getLocalidade().getUf().getSigla(),
						empresa.getCnpj(),
						modeloSerie,
						gerador.config.getReferencia().substring(2, 6),
						situacao
				)
		);
		
		// Sorts the caller's list in place by the number as text, so 10 comes before 9; a null
		// number throws during the comparison.
		notas.sort(Comparator.comparing(EntradaSaida::getNumero));
		
		for (Saida nota : notas) {

			final Optional<Forcli> optForcli = Optional.ofNullable(nota.getForcli());
			
			final Optional<String> optCnpj = optForcli.map(Pessoa::getCnpj);
			final Optional<String> optCpf = optForcli.map(Pessoa::getCpf);
			
			// The CNPJ wins; the CPF is used only when the CNPJ is null, and fourteen zeros when
			// there is no customer or neither is set.
			final String cnpjCpf = optCnpj.orElseGet(() -> optCpf.orElse("00000000000000"));
			
			final Optional<ForcliEndereco> optForcliEndereco = optForcli.map(Forcli::getEnderecoPrincipal);
			
			// Number of the first phone flagged as principal, or empty text when there is no
			// customer, no phone list or no principal phone.
			final String telefoneForCli = optForcli
					.map(Forcli::getTelefones)
					.map(forcliTelefones -> 
						forcliTelefones
							.stream()
							.filter(Telefone::getTipoTelefonePrincipal)
							.findFirst()
							.map(Telefone::getNumero)
							.orElse("")
					)
					.orElse("");
			
			// Missing customer data falls back to ISENTO for the state registration and to empty
			// text elsewhere. The address number loses its non-digits before left padding to five,
			// so 12-A becomes 12 before padding, and only model 06 invoices carry the consumer
			// unit.
			RegistroCadastro registro = new RegistroCadastro()
					.cnpjCpf(cnpjCpf)
					.inscricaoEstadual(optForcli.map(Pessoa::getIe).orElse("ISENTO"))
					.razaoSocial(optForcli.map(Pessoa::getRazaoSocial).orElse(""))
					.logradouro(optForcliEndereco.map(Endereco::getLogradouro).orElse(""))
					.numero(TextUtil.completeLeft(optForcliEndereco
							.map(Endereco::getNumero)
							.map(numero -> numero.replaceAll("[^0-9]", ""))
							.orElse(""), Constants.ZERO, 5))
					.complemento(optForcliEndereco.map(Endereco::getComplemento).orElse(""))
					.cep(optForcliEndereco.map(Endereco::getCep).orElse(""))
					.bairro(optForcliEndereco.map(Endereco::getBairro).map(CepBairro::getBairro).orElse(""))
					.municipio(optForcliEndereco.map(Endereco::getLocalidade).map(CepLocalidade::getNome).orElse(""))
					.unidadeFederacao(optForcliEndereco.map(Endereco::getUf).map(CepUF::getSigla).orElse(""))
					.telefone(telefoneForCli)
					.codigoAssinante(optForcli.map(Forcli::getCodigo).map(String::valueOf).orElse(""))
					.unidadeConsumidora(
							Optional.ofNullable(nota.getEspecie())
								.map(Especie::getModeloStr)
								.filter(it -> "06".equals(it))
								.map(it -> {
									// A null unit makes the Optional empty, so empty text is used.
									return nota.getNroUnidadeConsumidora();
								})
								.orElse("")
					)
					.ufHabilitacao("")
					.dataEmissao(nota.getDtEmissao())
					.modelo(Optional.ofNullable(nota.getEspecie())
							.map(Especie::getModeloStr)
							.orElse(""))
					.serie(Optional.ofNullable(nota.getSerie())
							.map(SerieGER::getAbreviacao)
							.orElse(""))
					.numeroNota(Optional.ofNullable(nota.getNumero())
							.orElse(""))
					.codigoMunicipio(optForcliEndereco
							.map(Endereco::getLocalidade)
							.map(CepLocalidade::getCodigoMunicipio).orElse(""))
					.brancos("")
					.codigoAutenticacaoRegistro("");
			
			// Runs once every field is filled; the returned register replaces the local one and is
			// the one added.
			registro = Cat792003Util.gerarHashRegistroCadastro(registro);
			
			gerador.addRegister(registro);
			
		}
		
	}

}
