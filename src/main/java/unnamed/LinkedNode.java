/*
 * Pairs a payload with the following node; both fields are final.
 */
package unnamed;

public final class LinkedNode {

  public final Payload payload;
  public final LinkedNode next;

  public LinkedNode(Payload payload, LinkedNode next) {
    this.payload = payload;
    this.next = next;
  }
}
