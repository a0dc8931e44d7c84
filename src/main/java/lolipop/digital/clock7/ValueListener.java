/*
 * Callback that receives a single int value through its one method.
 */
package lolipop.digital.clock7;

public interface ValueListener {
    void onValue(int value);
}
