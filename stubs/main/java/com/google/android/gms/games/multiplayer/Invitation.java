// Stand-in for a Play games invitation to a real-time room, parcelled by its id (e()).
package com.google.android.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Invitation is an interface in Play services; here it is a class that holds only the id.
 */
public final class Invitation implements Parcelable {
    public static final Parcelable.Creator<Invitation> CREATOR = new Parcelable.Creator<Invitation>() {
        public Invitation createFromParcel(Parcel in) {
            return new Invitation(in.readString());
        }

        public Invitation[] newArray(int size) {
            return new Invitation[size];
        }
    };

    private final String id;

    public Invitation(String id) {
        this.id = id;
    }

    /** The invitation id. */
    public String e() {
        return id;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
    }
}
