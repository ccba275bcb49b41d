package register;

/**
 * One register of the expression engine: an Integer, Float, String or any other object (or null).
 */
public class RegisterSlot {
    public Object value;

    public RegisterSlot() {
    }

    public RegisterSlot(Object value) {
        this.value = value;
    }
}
