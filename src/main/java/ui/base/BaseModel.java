/*
 * Abstract serializable root type with no members of its own.
 */
package ui.base;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {}
