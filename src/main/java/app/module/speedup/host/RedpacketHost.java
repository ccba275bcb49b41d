package app.module.speedup.host;

/**
 * Marks an activity that hosts the speedup red-packet web tab: only there does the tab show the
 * ads its page asks for.
 */
public interface RedpacketHost {
}
