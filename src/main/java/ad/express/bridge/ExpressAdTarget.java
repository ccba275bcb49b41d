package ad.express.bridge;

/** A screen that takes the result of an express ad request (success, and the message). */
public interface ExpressAdTarget {

    void handleResponse(boolean success, String message);
}
