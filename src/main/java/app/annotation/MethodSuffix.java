/*
 * Declares a method annotation, kept only in source, that carries an optional name-suffix string
 * defaulting to empty.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD})
public @interface MethodSuffix {

    String ifNameSuffix() default "";

}
