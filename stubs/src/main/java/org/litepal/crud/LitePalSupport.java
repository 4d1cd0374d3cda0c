// Replaces LitePal's LitePalSupport: base class of the stored entities (see LitePalStore).
package org.litepal.crud;

public class LitePalSupport {

    /** Row id once saved or loaded, 0 before. */
    transient long baseObjId;

    /** Inserts the row, or updates it when this object was saved or loaded before. */
    public boolean save() {
        return LitePalStore.save(this);
    }

    /** Writes this object's fields into the row with the given id; returns the rows changed. */
    public int update(long id) {
        return LitePalStore.update(this, id);
    }

    /** Deletes this object's row; returns the rows deleted (0 if it was never saved). */
    public int delete() {
        return LitePalStore.deleteRow(this);
    }
}
