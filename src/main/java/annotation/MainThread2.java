package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation with no behaviour (documents a parameter, field or method).
 */
@Retention(RetentionPolicy.CLASS)
public @interface MainThread2 {
}
