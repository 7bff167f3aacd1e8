/*
 * Single-method interface that passes an untyped result object to its implementer.
 */
package app.ui;

public interface Callback {

    void onResult(Object res);
}
