/*
 * Checks under Robolectric that ViewFinder.findViewByNativeId returns the first view, root
 * included, whose R.id.view_tag_native_id tag matches, searching depth-first.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import cloud.radio.qgolive.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewFinderTest {
  private val context = RuntimeEnvironment.getApplication()

  private fun <T : View> tagged(view: T, tag: Any) = view.apply { setTag(R.id.view_tag_native_id, tag) }

  @Test
  fun findsTheFirstMatchDepthFirst() {
    val deep = tagged(View(context), "item")
    val branch = tagged(FrameLayout(context), 5).apply { addView(deep) }
    val root = tagged(FrameLayout(context), "root").apply { addView(branch); addView(tagged(View(context), "item")) }
    assertSame(root, ViewFinder.findViewByNativeId(root, "root"))
    // deep wins over root's later "item" child because branch's whole subtree is searched before
    // the next sibling.
    assertSame(deep, ViewFinder.findViewByNativeId(root, "item"))
    // The test expects a null id to return branch, whose tag is the Int 5, rather than root.
    assertSame(branch, ViewFinder.findViewByNativeId(root, null))
    assertNull(ViewFinder.findViewByNativeId(root, "missing"))
  }
}
