/*
 * Supplier of an Object whose get may throw IOException to the caller.
 */
package app.functional;

import java.io.IOException;

public interface ThrowingSupplier {
    Object get() throws IOException;
}
