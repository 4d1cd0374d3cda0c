/*
 * Subclasses the agoo Meizu push receiver without overriding or adding anything.
 */
package com.dj97.app.mvp.receiver;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {


}
