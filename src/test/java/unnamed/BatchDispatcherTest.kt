/*
 * Exercises BatchDispatcher through a ClientBinder lambda that records each sendBatch argument
 * list into sent. Each test can then check that exactly one call was made and what it carried.
 */
package unnamed

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatchDispatcherTest {
  private val info = SessionInfo()
  private val sent = mutableListOf<List<Any?>>()
  private val client = ClientBinder { info, requestId, items, flags, timeoutMs -> sent += listOf(info, requestId, items, flags, timeoutMs) }

  @Test
  fun sendsTheItemsInOrderInOneCall() {
    val uri = Uri.parse("file:///a")
    BatchDispatcher(SessionRef(info), listOf(ItemWrapper("a", uri), ItemWrapper("b", null)), 3, 500L).dispatch(client, 7)
    // single() fails unless there was exactly one call, and the destructuring takes the five
    // recorded arguments in sendBatch order.
    val (sentInfo, requestId, batch, flags, timeoutMs) = sent.single()
    assertSame(info, sentInfo)
    assertEquals(listOf<Any>(7, 3, 500L), listOf(requestId, flags, timeoutMs))
    val items = (batch as ListParcel).items.map { it as android.os.Bundle }
    assertEquals(listOf("a", "b"), items.map { it.getString("id") })
    // Only the first item's local Uri is compared, because the second item was built with a null
    // Uri.
    assertEquals(uri, items[0].getParcelable("localUri"))
  }

  @Test
  fun anEmptyListSendsAnEmptyBatch() {
    BatchDispatcher(SessionRef(info), emptyList<Any>(), 0, 0L).dispatch(client, 1)
    assertEquals(emptyList<Any>(), (sent.single()[2] as ListParcel).items)
  }

  @Test(expected = ClassCastException::class)
  fun anItemThatIsNotAnItemWrapperThrows() {
    // A String in the item list is expected to fail the cast to ItemWrapper when dispatched.
    BatchDispatcher(SessionRef(info), listOf("a"), 0, 0L).dispatch(client, 1)
  }
}
