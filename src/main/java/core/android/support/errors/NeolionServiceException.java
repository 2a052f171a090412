package core.android.support.errors;

import core.android.support.bean.ErrorResponse;

import retrofit.RetrofitError;

/**
 * A failed service call, with the error response the server sent, if any.
 */
public class NeolionServiceException extends RuntimeException {
    private static final long serialVersionUID = 4212389617652306487L;
    /**
     * Null unless setErrorResponse is called; the constructor leaves it unset, so a failure with
     * no server response keeps null.
     */
    private ErrorResponse errorResponse;

    public NeolionServiceException(String message, RetrofitError cause) {
        super(message, cause);
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
    }
}
