/*
 * Empty class with no fields; only its type carries meaning.
 */
package com.dj97.app.mvp.model.event;

public class HomePageChangeEvent {
}
