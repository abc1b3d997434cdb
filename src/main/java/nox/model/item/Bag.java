/*
 * Empty class with no fields or methods, holding no state.
 */
package nox.model.item;

public class Bag {
}
