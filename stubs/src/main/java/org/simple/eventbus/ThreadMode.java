// Replaces AndroidEventBus ThreadMode: the thread a @Subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread (at once when posted there, else through the main Looper). */
    MAIN,
    /** On the posting thread. */
    POST,
    /** On a background thread. */
    ASYNC
}
