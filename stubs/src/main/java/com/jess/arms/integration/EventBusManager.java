// Replaces MVPArms EventBusManager: forwards to the one AndroidEventBus instance.
package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

/**
 * Uses only AndroidEventBus; MVPArms also supports greenrobot EventBus.
 */
public final class EventBusManager {
    private static final EventBusManager sInstance = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return sInstance;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
