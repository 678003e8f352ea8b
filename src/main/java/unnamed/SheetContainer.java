/*
 * A plain View built from a context alone; the slide tests read its alpha.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The view that dims behind the sheet.
 */
public class SheetContainer extends View {

  public SheetContainer(Context context) {
    super(context);
  }
}
