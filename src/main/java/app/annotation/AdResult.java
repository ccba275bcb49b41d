package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The names under which the server's navigation config asks for a tab module (the module loaders
 * map each of them to the class).
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface AdResult {

    String[] ids();
}
