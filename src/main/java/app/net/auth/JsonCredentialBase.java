/*
 * Abstract subclass of a_2 that adds no members.
 */
package app.net.auth;

public abstract class JsonCredentialBase extends com.google.api.client.json.a_2 {

}
