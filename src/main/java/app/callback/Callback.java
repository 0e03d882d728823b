/*
 * A single-method contract for actions that take no input and return nothing.
 */
package app.callback;

public interface Callback {
    public void run();
}
