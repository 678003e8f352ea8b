/*
 * An abstract bottom-sheet callback that adds nothing, so subclasses supply onSlide and
 * onStateChanged.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
}
