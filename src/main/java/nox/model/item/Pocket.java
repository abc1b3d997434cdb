/*
 * Wraps a public array of Bag references and defines no methods.
 */
package nox.model.item;

public class Pocket {
	public Bag[] bags;
}
