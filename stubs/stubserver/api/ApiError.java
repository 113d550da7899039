// Stand-in for the app's API server (see ApiServer): an error answer with the code and message the app shows.
package stubserver.api;

public class ApiError extends RuntimeException {
    public final String code;

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }
}
