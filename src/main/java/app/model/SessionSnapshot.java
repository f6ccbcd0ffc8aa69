/*
 * Holds four values of a session (an items list, an enabled flag, a label and a tags list) in
 * public final fields that the constructor sets once. equals and hashCode compare and hash all
 * four fields by value and treat two nulls as equal, so snapshots can be compared for changes or
 * used as map keys.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public final class SessionSnapshot implements Serializable {
    public final List items;
    public final Boolean enabled;
    public final String label;
    public final List tags;

    public SessionSnapshot(final List list, final Boolean b, final String label, final List tags) {
        // The lists are kept by reference, so later changes made through the caller's references
        // show up in equals and hashCode.
        this.items = list;
        this.enabled = b;
        this.label = label;
        this.tags = tags;
    }

    /**
     * Two snapshots are equal only if they are of exactly this class and each field pair is either
     * both null or equal by the field's own equals. Lists compare element by element in order, so
     * [a, b] differs from [b, a].
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null || SessionSnapshot.class != o.getClass()) {
            return false;
        } else {
            final SessionSnapshot sessionSnapshot = (SessionSnapshot) o;
            final List ownItems = this.items;
            final List otherItems = sessionSnapshot.items;
            if (ownItems != null) {
                if (!ownItems.equals(otherItems)) {
                    return false;
                }
            } else if (otherItems != null) {
                return false;
            }
            final Boolean ownEnabled = this.enabled;
            final Boolean otherEnabled = sessionSnapshot.enabled;
            if (ownEnabled != null) {
                if (!ownEnabled.equals(otherEnabled)) {
                    return false;
                }
            } else if (otherEnabled != null) {
                return false;
            }
            final String ownLabel = this.label;
            final String otherLabel = sessionSnapshot.label;
            if (ownLabel != null) {
                if (!ownLabel.equals(otherLabel)) {
                    return false;
                }
            } else if (otherLabel != null) {
                return false;
            }
            final List ownTags = this.tags;
            final List otherTags = sessionSnapshot.tags;
            if (ownTags != null) {
                // Once the first three fields have matched, the tags comparison decides the result
                // directly.
                return ownTags.equals(otherTags);
            }
            if (otherTags == null) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        final List ownItems = this.items;
        int hashCode = 0;
        int hashCode2;
        if (ownItems != null) {
            hashCode2 = ownItems.hashCode();
        } else {
            hashCode2 = 0;
        }
        final Boolean ownEnabled = this.enabled;
        int hashCode3;
        if (ownEnabled != null) {
            hashCode3 = ownEnabled.hashCode();
        } else {
            hashCode3 = 0;
        }
        final String ownLabel = this.label;
        int hashCode4;
        if (ownLabel != null) {
            hashCode4 = ownLabel.hashCode();
        } else {
            hashCode4 = 0;
        }
        final List ownTags = this.tags;
        if (ownTags != null) {
            hashCode = ownTags.hashCode();
        }
        // Folds the four field hashes with factor 31, a null field counting as 0. For example,
        // hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810. Overflow wraps silently.
        return ((((hashCode2 * 31) + hashCode3) * 31 + hashCode4) * 31 + hashCode);
    }
}
