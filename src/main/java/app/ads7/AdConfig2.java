/*
 * Holds a set of ad settings: two flags, seven strings, an AdSlot, an AppConfig, an extras map and
 * a keyword set. Outside this class, instances come only from the nested AdConfigBuilder. Callers
 * set values on the builder through chained setters. Build then copies each builder field into a
 * new instance through the static setters, each of which writes one field of a given instance and
 * returns the written value. After that the object is read through getters, and test mode is the
 * one field with a public instance setter.
 */
package app.ads7;

import java.util.Map;
import java.util.Set;

import platform.ads.mediation.config.model.AdSlot;
import platform.ads.mediation.config.model.AppConfig;
import util.StringDecoder;

/**
 * Ad Configuration 2
 */
public class AdConfig2 {

    private boolean enabled;
    private boolean testMode;
    private String token;
    private String title;
    private String appId;
    private String placement;
    private String label;
    private String subtitle;
    private String description;
    private AdSlot adSlot;
    private AppConfig callback;
    /**
     * Assigned by reference from the builder, so the config and its builder share one map, and a
     * change made through either is seen by both; keywords is shared the same way.
     */
    private Map<String, Object> extras;
    private Set<String> keywords;

    /**
     * Private, so outside this class instances come only from AdConfigBuilder.build. Init has an
     * empty body, so every field starts at false or null until build fills it.
     */
    private AdConfig2() {
        init(-4235849033459912720L, 1476371158723173325L, "eqtywlrdla", 1685922130);
    }

    /**
     * Each static setter writes one field of the given instance and returns the value it wrote,
     * and a null instance throws NullPointerException. This one takes a raw Set, so the element
     * type is not checked at compile time.
     */
    public static Set setKeywords(AdConfig2 instance, Set value) {
        instance.keywords = value;
        return value;
    }

    public static AppConfig setCallback(AdConfig2 instance, AppConfig value) {
        instance.callback = value;
        return value;
    }

    public static String setSubtitle(AdConfig2 instance, String value) {
        instance.subtitle = value;
        return value;
    }

    public static void init(long first, long second, String text, int number) {
    }

    /**
     * Writes the same field as the instance method setTestMode; build uses this static form.
     */
    public static boolean setTestModeFlag(AdConfig2 instance, boolean value) {
        instance.testMode = value;
        return value;
    }

    public static String setAppId(AdConfig2 instance, String value) {
        instance.appId = value;
        return value;
    }

    public static AdSlot setAdSlot(AdConfig2 instance, AdSlot value) {
        instance.adSlot = value;
        return value;
    }

    public static String setDescription(AdConfig2 instance, String value) {
        instance.description = value;
        return value;
    }

    /**
     * The parameter is a raw Map, so keys and values are not type-checked when stored into the
     * Map<String, Object> field.
     */
    public static Map setExtras(AdConfig2 instance, Map value) {
        instance.extras = value;
        return value;
    }

    public static String setLabel(AdConfig2 instance, String value) {
        instance.label = value;
        return value;
    }

    public static String setToken(AdConfig2 instance, String value) {
        instance.token = value;
        return value;
    }

    public static boolean setEnabled(AdConfig2 instance, boolean value) {
        instance.enabled = value;
        return value;
    }

    public static String setPlacement(AdConfig2 instance, String value) {
        instance.placement = value;
        return value;
    }

    public static String setTitle(AdConfig2 instance, String value) {
        instance.title = value;
        return value;
    }

    /**
     * Ignores both arguments and always returns the same string.
     */
    public static String resolve(String name, String value) {
        return "kpqrp";
    }

    public AdSlot getAdSlot() {
        return adSlot;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTitle() {
        return title;
    }

    public String getPlacement() {
        return placement;
    }

    public String getLabel() {
        return label;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public static double scale() {
        return 0.7839761979862971;
    }

    public AppConfig getCallback() {
        return callback;
    }

    public String getToken() {
        return token;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isTestMode() {
        return testMode;
    }

    /**
     * The one public instance mutator, so test mode can still change after build. Every other
     * field stays as build left it unless the static setters are called.
     */
    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    /**
     * Collects values before building. Each field mirrors the one of the same name in AdConfig2,
     * and build copies it across.
     */
    public static class AdConfigBuilder {

        private boolean enabled;
        private boolean testMode;
        private String token;
        private String title;
        private String appId;
        private String placement;
        private String label;
        private String subtitle;
        private String description;
        private AdSlot adSlot;
        private AppConfig callback;
        private Map<String, Object> extras;
        private Set<String> keywords;

        /**
         * Presets token from a decoded byte pair, and setToken overwrites it. All other fields
         * stay false or null unless set.
         */
        public AdConfigBuilder() {
            defaultTag();
            this.token = StringDecoder.decode(new byte[]{-31, 75, -32, 75, -32},
                    new byte[]{-48, 123});
        }

        /**
         * Every setter stores its value and returns this for chaining. The defaultTag or validate
         * call that follows changes no state, because defaultTag only returns a constant that is
         * discarded.
         */
        public AdConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            defaultTag();
            return this;
        }

        public static String defaultTag() {
            return "pjhsh";
        }

        /**
         * Has an empty body, so nothing is checked, and build accepts null or empty values for
         * every field.
         */
        public static void validate() {
        }

        public AdConfigBuilder setTestMode(boolean testMode) {
            this.testMode = testMode;
            validate();
            return this;
        }

        public AdConfigBuilder setToken(String token) {
            this.token = token;
            validate();
            return this;
        }

        public AdConfigBuilder setTitle(String title) {
            this.title = title;
            defaultTag();
            return this;
        }

        public AdConfigBuilder setAppId(String appId) {
            this.appId = appId;
            defaultTag();
            return this;
        }

        public AdConfigBuilder setPlacement(String placement) {
            this.placement = placement;
            validate();
            return this;
        }

        public AdConfigBuilder setLabel(String label) {
            this.label = label;
            defaultTag();
            return this;
        }

        public AdConfigBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            validate();
            return this;
        }

        public AdConfigBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public AdConfigBuilder setAdSlot(AdSlot adSlot) {
            this.adSlot = adSlot;
            validate();
            return this;
        }

        public AdConfigBuilder setCallback(AppConfig callback) {
            this.callback = callback;
            validate();
            return this;
        }

        public AdConfigBuilder setExtras(Map<String, Object> extras) {
            this.extras = extras;
            defaultTag();
            return this;
        }

        public AdConfigBuilder setKeywords(Set<String> keywords) {
            this.keywords = keywords;
            validate();
            return this;
        }

        /**
         * Creates a new instance on each call and copies all 13 fields into it. Collections are
         * passed by reference, so building twice from one builder gives two configs that share the
         * same extras map and keywords set.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();

            // Validate and defaultTag change no state, so the grouping and order of these copies
            // does not affect the result.
            validate();
            AdConfig2.setDescription(config, description);

            AdConfig2.setToken(config, token);
            AdConfig2.setPlacement(config, placement);
            AdConfig2.setEnabled(config, enabled);


            validate();
            AdConfig2.setTitle(config, title);
            AdConfig2.setAppId(config, appId);
            AdConfig2.setSubtitle(config, subtitle);
            AdConfig2.setTestModeFlag(config, testMode);


            defaultTag();
            AdConfig2.setKeywords(config, keywords);
            AdConfig2.setAdSlot(config, adSlot);
            AdConfig2.setCallback(config, callback);
            AdConfig2.setExtras(config, extras);

            defaultTag();
            AdConfig2.setLabel(config, label);

            return config;
        }
    }
}
