/*
 * Abstract type that joins the Google HTTP client's execute-interceptor, request-initializer and
 * unsuccessful-response-handler roles and adds no members.
 */
package app.net.auth;

import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpUnsuccessfulResponseHandler;

public abstract class AuthCredential implements HttpExecuteInterceptor, HttpRequestInitializer, HttpUnsuccessfulResponseHandler {
}
