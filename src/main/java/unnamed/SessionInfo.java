/*
 * An empty class; the batch test only checks that the same instance reaches the client.
 */
package unnamed;

public class SessionInfo {
}
