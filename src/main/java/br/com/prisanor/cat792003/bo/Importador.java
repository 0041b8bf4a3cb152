/*
 * Picks the register type used to parse a read line, based only on the line's length.
 */
package br.com.prisanor.cat792003.bo;

import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicControlRegister;
import br.com.prisanor.cat792003.registro.RegistroCadastro;
import br.com.prisanor.cat792003.registro.RegistroItem;
import br.com.prisanor.cat792003.registro.RegistroMestre;

import java.util.Optional;

public class Importador {

	/**
	 * Fixed line widths of the three layouts; the destinatario width maps to RegistroCadastro.
	 */
	public static final int LENGTH_ARQUIVO_MESTRE = 425;
	public static final int LENGTH_ARQUIVO_DESTINATARIO = 287;
	public static final int LENGTH_ARQUIVO_ITEM = 331;
	
	public BasicControlRegister aoLerRegistro(String conteudoArquivo) {

		// A null line counts as length 0.
		Integer tamanhoDaLinha = Optional.ofNullable(conteudoArquivo).map(String::length).orElse(0);

		BasicControlRegister basicControlRegister = new BasicControlRegister();

		// O tipo de registro e identificado pelo tamanho da linha
		switch (tamanhoDaLinha) {
		case LENGTH_ARQUIVO_MESTRE:
			basicControlRegister.setBasicRegister(new RegistroMestre());
			break;
		
		case LENGTH_ARQUIVO_DESTINATARIO:
			basicControlRegister.setBasicRegister(new RegistroCadastro());
			break;

		case LENGTH_ARQUIVO_ITEM:
			basicControlRegister.setBasicRegister(new RegistroItem());
			break;
		}
		
		
		// Lengths other than 425, 287 and 331, including null input, return a control register
		// with no basic register set.
		return basicControlRegister;
	}

	
}
