package event;

/**
 * Event posted on the event bus: a type name and its data.
 */
public class EventMessage {
    public String type;
    public Object data;

    public EventMessage(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
