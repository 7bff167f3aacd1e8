/*
 * Contract for objects that report whether they are ready and expose a Signal.
 */
package state;

import signal.Signal;

public interface Stateful {
    boolean isReady();

    Signal getSignal();
}
