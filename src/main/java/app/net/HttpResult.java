/*
 * Response envelope with a success flag, a numeric code, a message, a typed payload and an untyped
 * extra. Each setter returns this, so calls chain, as in new
 * HttpResult().setSuccess(true).setData(data).
 */
package app.net;

public class HttpResult<T> {

    public boolean success;

    public int code;

    /**
     * Starts as an empty string, though setMessage can store null.
     */
    public String message = "";

    public T data;

    public Object extra;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Object getExtra() {
        return extra;
    }

    public boolean isSuccess() {
        return success;
    }

    public HttpResult<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public HttpResult<T> setData(T data) {
        this.data = data;
        return this;
    }

    public HttpResult<T> setMessage(String message) {
        this.message = message;
        return this;
    }

    public HttpResult<T> setExtra(Object extra) {
        this.extra = extra;
        return this;
    }

    public HttpResult<T> setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    /**
     * Copies every field except data, so the two results may carry different payload types; res
     * must be non-null.
     */
    public HttpResult<T> copyFrom(HttpResult res) {
        setSuccess(res.isSuccess());
        setMessage(res.getMessage());
        setCode(res.getCode());
        setExtra(res.getExtra());
        return this;
    }

    /**
     * extra is left out of the text.
     */
    @Override
    public String toString() {
        return "Res{" +
                "success=" + success +
                ", code=" + code +
                ", msg='" + message + '\'' +
                ", data=" + data +
                '}';
    }

}
