/*
 * Checked exception whose only public constructor takes a message string and passes it to
 * Exception.
 */
package cn.org.bjca.signet.coss.impl.exception;

public class CossException extends Exception{

    private int errorCode = -1;

    private String errorMessage = "";

    private CossException() {

    }

    public CossException(String errorMes) {
        super(errorMes);
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
