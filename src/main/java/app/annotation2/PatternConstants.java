/*
 * Holds seven string constants, each annotated InjectedLanguage with the value RegExp; the six
 * PATTERN_ fields are private, so only PUBLIC_PATTERN can be read from outside the class.
 */
package app.annotation2;

/**
 * 正则表达式常量类
 */
public class PatternConstants {
    
    @InjectedLanguage("RegExp")
    private static final String PATTERN_1 = "";
    
    @InjectedLanguage("RegExp")
    private static final String PATTERN_2 = "";
    
    @InjectedLanguage("RegExp")
    private static final String PATTERN_3 = "";
    
    @InjectedLanguage("RegExp")
    private static final String PATTERN_4 = "";
    
    @InjectedLanguage("RegExp")
    private static final String PATTERN_5 = "";
    
    @InjectedLanguage("RegExp")
    private static final String PATTERN_6 = "";
    
    @InjectedLanguage("RegExp")
    public static final String PUBLIC_PATTERN = "";
}
