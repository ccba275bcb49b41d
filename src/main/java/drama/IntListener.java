/*
 * Listener contract that receives an int's old and new value on each change.
 */
package drama;

public interface IntListener {

    void onChanged(int oldValue, int newValue);
}
