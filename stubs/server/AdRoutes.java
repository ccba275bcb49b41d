package server;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server paths of the ad core, in place of the app's server: the event upload of the
 * AppLog sender (app.sender.EventSender), which keeps what it receives.
 */
public final class AdRoutes {

    private static final List<String> EVENTS = new ArrayList<>();

    private AdRoutes() {
    }

    public static void register() {
        ApiServer.route("/applog/*", request -> {
            synchronized (EVENTS) {
                EVENTS.add(request.body);
            }
            return "{\"code\":0,\"message\":\"success\"}";
        });
    }

    /** The uploaded event packs, oldest first. */
    public static List<String> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
