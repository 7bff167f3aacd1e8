/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package app.functional;

public interface Marker2 {
}
