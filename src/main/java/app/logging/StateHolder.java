/*
 * Holds a mutable code and message pair; reset() puts both back to their starting values.
 */
package app.logging;

public class StateHolder {
    public int code = 0;
    public String message = null;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Same values as the field initialisers: 0 and null.
     */
    public void reset() {
        this.code = 0;
        this.message = null;
    }

}
