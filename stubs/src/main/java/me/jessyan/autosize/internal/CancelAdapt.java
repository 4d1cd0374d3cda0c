// Replaces AndroidAutoSize CancelAdapt: marker for screens that are not size-adapted (no adaptation is done here).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
