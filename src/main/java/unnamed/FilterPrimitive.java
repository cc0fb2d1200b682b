package unnamed;

import android.graphics.Bitmap;
import com.facebook.react.bridge.ReactContext;
import com.horcrux.svg.VirtualView;
import java.util.HashMap;

/** One step of an SVG filter: maps the named results and the previous result to a new bitmap. */
public abstract class FilterPrimitive extends VirtualView {
    public FilterPrimitive(ReactContext context) {
        super(context);
    }

    public abstract Bitmap applyFilter(HashMap results, Bitmap previous);

    /** The input named in1 among the results, else the previous step's result. */
    public static Bitmap resolveInput(HashMap results, Bitmap previous, String in1) {
        return in1 != null && results.containsKey(in1) ? (Bitmap) results.get(in1) : previous;
    }
}
