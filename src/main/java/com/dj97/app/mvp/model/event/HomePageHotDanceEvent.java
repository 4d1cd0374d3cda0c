package com.dj97.app.mvp.model.event;

/**
 * A popular dance type was picked on the home page; id is the type's id.
 */
public class HomePageHotDanceEvent {

    private String id;

    public HomePageHotDanceEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
