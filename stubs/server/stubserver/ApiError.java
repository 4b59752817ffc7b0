// Stand-in server (tests only): stands in for the app's backend; an error answered as {code, msg, data:null}.
package stubserver;

public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
