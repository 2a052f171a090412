package core.android.support.network.service;

import core.android.support.bean.Base;
import core.android.support.bean.ErrorResponse;
import core.android.support.errors.NeolionServiceException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Wrapper callback which invokes success on success and failure on failure.
 * 
 * @param <T>
 *            the generic model to unmarshal
 */
public abstract class WrapperCallback<T> implements Callback<T> {
	@Override
	public final void success(T t, Response response) {
		// A Base response with a null or empty datas list goes to onFailed with a null error and
		// the server's information text.
		if (t instanceof Base) {
			try {
				if (((Base) t).datas != null && ((Base) t).datas.size() >= 1) {
					onSuccess(t, response);
				} else {
					onFailed(null, ((Base) t).information);
				}
			} finally {
				onComplete();
			}
		} else {
			try {
				onSuccess(t, response);
			} finally {
				onComplete();
			}
		}
	}


	public void onComplete() {
	}

	@Override
	public final void failure(RetrofitError error) {
		try {
			String errorMsg = "";
			// Only a NeolionServiceException cause carrying an ErrorResponse supplies text.
			// Otherwise errorMsg stays empty, and it can be null when errMsg was absent.
			if (error.getCause() != null && (error.getCause() instanceof NeolionServiceException)) {
				NeolionServiceException exception = (NeolionServiceException) error.getCause();
				ErrorResponse errorResponse = exception.getErrorResponse();
				if (errorResponse != null) {
					errorMsg = errorResponse.errMsg;
				}
			}
			onFailed(error, errorMsg);
		} finally {
			onComplete();
		}
	}

	/**
	 * On success
	 * 
	 * @param t
	 *            the received response object
	 * @param response
	 *            the raw response
	 */
	public abstract void onSuccess(T t, Response response);

	/**
	 * On failure
	 * 
	 * @param error
	 *            the error object
	 * @param errorMsg
	 *            the error message
	 */
	public abstract void onFailed(RetrofitError error, String errorMsg);
}
