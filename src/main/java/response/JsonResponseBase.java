/*
 * An abstract base that extends a_2 and adds no members.
 */
package response;

public abstract class JsonResponseBase extends com.google.android.gms.common.server.response.a_2 {
}
