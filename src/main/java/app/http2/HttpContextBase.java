/*
 * Abstract base that implements the Apache HttpContext interface but declares no members.
 */
package app.http2;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.protocol.HttpContext;

public abstract class HttpContextBase implements HttpContext {}
