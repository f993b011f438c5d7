/*
 * Callback that receives one untyped result object through a single method.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(Object object);
}
