/* Stand-in for the novelty2 framework (no registry serves it): holds the register a line was read as. */
package br.com.projetusinformatica.novelty2.text.generator.pojo;

public class BasicControlRegister {

	private BasicRegister basicRegister;

	public BasicRegister getBasicRegister() {
		return basicRegister;
	}

	public void setBasicRegister(BasicRegister basicRegister) {
		this.basicRegister = basicRegister;
	}
}
