/*
 * A generic single-method action contract whose run method takes no argument and returns nothing.
 */
package app.callback.typed;

public interface TypedCallback<T> {
    public void run();
}
