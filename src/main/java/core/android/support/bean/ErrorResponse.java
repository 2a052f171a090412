/*
 * Error body from the service, mapped from "errid" and "errmsg"; the HTTP error handler parses it
 * only for 401 and 422 responses.
 */
package core.android.support.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Default error message response from service side.
 */
public class ErrorResponse implements Serializable {
	private static final long serialVersionUID = -3818150138355280561L;

	@SerializedName("errid")
	public int errid;

	@SerializedName("errmsg")
	public String errMsg;

}
