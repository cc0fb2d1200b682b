package com.horcrux.svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Looper;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.ReactContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ColorMatrixType;
import unnamed.FeColorMatrix;

@RunWith(RobolectricTestRunner.class)
public class SvgTest {
  private final ReactContext context = new ReactContext(RuntimeEnvironment.getApplication());

  @Test
  public void symbolDrawsItsChildrenThroughTheViewBox() {
    List<Matrix> concatenated = new ArrayList<>();
    Canvas canvas = new Canvas() {
      @Override
      public void concat(Matrix matrix) {
        concatenated.add(new Matrix(matrix));
      }
    };
    int[] drawn = {0};
    SymbolView symbol = new SymbolView(context);
    symbol.addView(new VirtualView(context) {
      @Override
      public void draw(Canvas c, Paint p, float opacity) {
        drawn[0]++;
      }
    });
    symbol.x = 0;
    symbol.y = 0;
    symbol.width = 10;
    symbol.height = 20;
    symbol.applyViewBox(canvas, new Paint(), 1f, 100, 100);
    assertEquals(0, drawn[0]);
    symbol.align = "xMidYMid";
    symbol.applyViewBox(canvas, new Paint(), 1f, 100, 100);
    assertEquals(1, drawn[0]);
    // meet: scale 5 fits the 10x20 box's height, centred horizontally at (100 - 50) / 2.
    float[] corner = {10, 20};
    concatenated.get(0).mapPoints(corner);
    assertEquals(75f, corner[0], 0.01f);
    assertEquals(100f, corner[1], 0.01f);
  }

  @Test
  public void namedElementsAreDefinedInTheirOwnDrawing() {
    VirtualView first = new VirtualView(context);
    VirtualView second = new VirtualView(context);
    SymbolView a = new SymbolView(context);
    SymbolView b = new SymbolView(context);
    a.mName = b.mName = "shape";
    first.addView(a);
    second.addView(b);
    a.draw(null, null, 1f);
    b.draw(null, null, 1f);
    assertSame(a, first.definitions.get("shape"));
    assertSame(b, second.definitions.get("shape"));
  }

  @Test
  public void toDataUrlWaitsForTheViewAndItsDraw() {
    List<Object> answers = new ArrayList<>();
    new SvgViewModule(null).toDataURL(42, null, args -> answers.add(args[0]));
    shadowOf(Looper.getMainLooper()).idle();
    SvgView svg = new SvgView(context);
    SvgViewManager.setSvgView(42, svg);
    assertTrue(answers.isEmpty());
    svg.draw(new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, answers.size());
    assertTrue(((String) answers.get(0)).startsWith("data:image/png;base64,"));
  }

  private int filter(ColorMatrixType type, Object... values) {
    FeColorMatrix matrix = new FeColorMatrix(context);
    matrix.mType = type;
    matrix.mValues = JavaOnlyArray.of(values);
    Bitmap red = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    red.setPixel(0, 0, Color.RED);
    return matrix.applyFilter(new HashMap(), red).getPixel(0, 0);
  }

  @Test
  public void colorMatrixKinds() {
    assertEquals(Color.argb(255, 54, 54, 54), filter(ColorMatrixType.SATURATE, 0));
    assertEquals(Color.argb(255, 0, 255, 0), filter(ColorMatrixType.MATRIX,
        0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0));
    assertEquals(Color.argb(255, 0, 109, 109), filter(ColorMatrixType.HUE_ROTATE, 180));
    assertEquals(Color.argb(54, 0, 0, 0), filter(ColorMatrixType.LUMINANCE_TO_ALPHA));
    // A wrong number of values leaves the input as it is.
    assertEquals(Color.RED, filter(ColorMatrixType.SATURATE, 1, 2));
  }
}
