/*
 * Single-method function from one Object to another, untyped in both directions.
 */
package app.functional;

public interface Mapper {
    Object apply(Object o);
}
