/*
 * Checks that Importador.aoLerRegistro picks the register class from the line length alone,
 * whatever the content: 425 characters give a master, 287 a cadastro and 331 an item register. A
 * length one short of an item's, or a null line, gives a result whose register is null rather than
 * an exception.
 */
package br.com.prisanor.cat792003.bo;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.prisanor.cat792003.registro.RegistroCadastro;
import br.com.prisanor.cat792003.registro.RegistroItem;
import br.com.prisanor.cat792003.registro.RegistroMestre;

import org.apache.commons.lang3.StringUtils;
import org.junit.jupiter.api.Test;

class ImportadorTest {

	private final Importador importador = new Importador();

	@Test
	void registroPeloTamanhoDaLinha() {
		assertInstanceOf(RegistroMestre.class, importador.aoLerRegistro(StringUtils.repeat('x', 425)).getBasicRegister());
		assertInstanceOf(RegistroCadastro.class, importador.aoLerRegistro(StringUtils.repeat('x', 287)).getBasicRegister());
		assertInstanceOf(RegistroItem.class, importador.aoLerRegistro(StringUtils.repeat('x', 331)).getBasicRegister());
		assertNull(importador.aoLerRegistro(StringUtils.repeat('x', 330)).getBasicRegister());
		assertNull(importador.aoLerRegistro(null).getBasicRegister());
	}
}
