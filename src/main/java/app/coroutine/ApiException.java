/*
 * Runtime exception for API failures, with constructors that build a message from plain text, a
 * cause, a Parcel's read position or an HTTP response.
 */
package app.coroutine;

import android.os.Parcel;

import retrofit2.Response;

public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }

    /**
     * Appends the parcel's current position and total size, e.g. " Parcel: pos=8 size=16".
     */
    public ApiException(Parcel parcel, String message) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }

    /**
     * The message is "HTTP ", the status code and the response message, e.g. "HTTP 404 " followed
     * by the reason text.
     */
    public ApiException(Response response) {
        super("HTTP " + response.code() + " " + response.message());
    }
}
