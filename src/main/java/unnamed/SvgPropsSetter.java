/*
 * Declares one setter per SVG view property. Each setter takes the target View and the new value.
 * Properties whose values can be numbers, strings or lists arrive as React Native Dynamic, and the
 * matrix and prop list arrive as ReadableArray. Enumerated choices such as clip rule, fill rule,
 * line cap, line join and vector effect come as int codes. Opacities, dash offset and miter limit
 * come as primitive floats.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface SvgPropsSetter extends ViewPropsBase {
  void setAlignmentBaseline(View viewWrapper, String value);

  void setBaselineShift(View viewWrapper, Dynamic value);

  void setClipPath(View viewWrapper, String value);

  void setClipRule(View viewWrapper, int value);

  /**
   * Boxed Integer, so a caller can pass null, unlike the primitive setters.
   */
  void setColor(View viewWrapper, Integer value);

  void setDisplay(View viewWrapper, String value);

  void setDx(View viewWrapper, Dynamic value);

  void setDy(View viewWrapper, Dynamic value);

  /**
   * Fill and stroke colours come as Dynamic, so one setter accepts several value shapes.
   */
  void setFill(View viewWrapper, Dynamic color);

  void setFillOpacity(View viewWrapper, float opacity);

  void setFillRule(View viewWrapper, int fillRule);

  void setFilter(View viewWrapper, String filterId);

  void setFont(View viewWrapper, Dynamic value);

  void setFontSize(View viewWrapper, Dynamic fontSize);

  void setFontWeight(View viewWrapper, Dynamic value);

  void setInlineSize(View viewWrapper, Dynamic value);

  void setLengthAdjust(View viewWrapper, String value);

  void setMarkerEnd(View viewWrapper, String value);

  void setMarkerMid(View viewWrapper, String value);

  void setMarkerStart(View viewWrapper, String value);

  void setMask(View viewWrapper, String value);

  /**
   * Matrix values come as a ReadableArray of entries rather than a single value.
   */
  void setMatrix(View viewWrapper, ReadableArray matrixArray);

  void setName(View viewWrapper, String value);

  void setPointerEvents(View viewWrapper, String value);

  void setPropList(View viewWrapper, ReadableArray value);

  /**
   * The only boolean property in the set.
   */
  void setResponsible(View viewWrapper, boolean value);

  void setRotate(View viewWrapper, Dynamic value);

  void setStroke(View viewWrapper, Dynamic strokeColors);

  void setStrokeDasharray(View viewWrapper, Dynamic strokeDasharray);

  void setStrokeDashoffset(View viewWrapper, float strokeDashoffset);

  void setStrokeLinecap(View viewWrapper, int linecap);

  void setStrokeLinejoin(View viewWrapper, int linejoin);

  void setStrokeMiterlimit(View viewWrapper, float strokeMiterlimit);

  void setStrokeOpacity(View viewWrapper, float strokeOpacity);

  void setStrokeWidth(View viewWrapper, Dynamic strokeWidth);

  void setTextLength(View viewWrapper, Dynamic value);

  void setVectorEffect(View viewWrapper, int vectorEffect);

  void setVerticalAlign(View viewWrapper, Dynamic value);

  void setX(View viewWrapper, Dynamic xArr);

  void setY(View viewWrapper, Dynamic yArr);
}
