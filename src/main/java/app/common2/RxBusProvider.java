/*
 * Lazily creates one shared Bus on the first getBus call and returns that same instance to later
 * callers.
 */
package app.common2;

import com.hwangjr.rxbus.Bus;

public class RxBusProvider {
    private static Bus bus;

    public static Bus getBus() {
        if (bus == null) {
            // Lock and check again so two threads that both saw null still create only one Bus.
            synchronized (RxBusProvider.class) {
                if (bus == null) {
                    bus = new Bus();
                }
            }
        }
        return bus;
    }
}
