/* Stand-in for the novelty2 framework (no registry serves it): a register, one line of a text file. */
package br.com.projetusinformatica.novelty2.text.generator.pojo;

public interface BasicRegister {
}
