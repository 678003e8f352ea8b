/*
 * Searches a view tree depth-first for the first view whose native id tag equals the given id,
 * returning null when none matches.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import cloud.radio.qgolive.R;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ViewFinder {

  public static final HashMap viewMap = new HashMap();
  public static final ArrayList viewList = new ArrayList();

  public static final View findViewByNativeId(View view, String nativeId) {
    Object tag = view.getTag(R.id.view_tag_native_id);

    // A tag that is not a String counts as no tag.
    if (!(tag instanceof String)) {
      tag = null;
    }

    if (Objects.areEqual(tag, nativeId)) {
      return view;
    }

    // The view itself is checked before its children, and children are searched recursively in
    // index order, so the first match in pre-order wins.
    if (view instanceof ViewGroup) {
      var group = (ViewGroup) view;

      var index = 0;
      for (var childCount = group.getChildCount(); index < childCount; ++index) {
        var childView = group.getChildAt(index);
        childView = findViewByNativeId(childView, nativeId);
        if (childView != null) {
          return childView;
        }
      }
    }

    return null;
  }
}
