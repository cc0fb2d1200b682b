/*
 * Runtime-retained annotation holding one ValueAnnotationKind, so reflection can read it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValueAnnotation {
    ValueAnnotationKind value();
}
