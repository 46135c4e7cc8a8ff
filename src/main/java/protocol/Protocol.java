/*
 * Tells HTTP and HTTPS apart, with Other for any remaining scheme.
 */
package protocol;

public enum Protocol {

    HTTP,

    HTTPS,

    Other;
}
