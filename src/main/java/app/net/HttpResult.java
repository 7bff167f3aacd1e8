package app.net;

/**
 * Setters return this so calls can be chained.
 */
public class HttpResult {

    public boolean success;

    public int code;

    /**
     * Starts empty rather than null, but setMessage can still store null.
     */
    public String message = "";

    public Object data;

    public Object extra;

    public int getCode() {
        return code;
    }

    public Object getData() {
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

    public HttpResult setCode(int code) {
        this.code = code;
        return this;
    }

    public HttpResult setData(Object data) {
        this.data = data;
        return this;
    }

    public HttpResult setMessage(String message) {
        this.message = message;
        return this;
    }

    public HttpResult setExtra(Object extra) {
        this.extra = extra;
        return this;
    }

    public HttpResult setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    /**
     * Copies everything except data. res must not be null.
     */
    public HttpResult copyFrom(HttpResult res) {
        setSuccess(res.isSuccess());
        setMessage(res.getMessage());
        setCode(res.getCode());
        setExtra(res.getExtra());
        return this;
    }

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
