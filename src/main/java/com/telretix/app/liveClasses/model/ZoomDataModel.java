/*
 * Carries a meeting id, a password and a join-or-not flag between Android components as a
 * Parcelable. writeToParcel writes the two strings and then the flag as one byte, and the Parcel
 * constructor reads them back in that same order.
 */
package com.telretix.app.liveClasses.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ZoomDataModel  implements Parcelable{

    private String meetid;
    private String password;
    private boolean joinMeeting;

    /**
     * Parcelable classes need this static CREATOR so Android can rebuild instances, and arrays of
     * them, from a Parcel.
     */
    public static final Creator<ZoomDataModel> CREATOR = new Creator<ZoomDataModel>() {
        @Override
        public ZoomDataModel createFromParcel(Parcel in) {
            return new ZoomDataModel(in);
        }

        @Override
        public ZoomDataModel[] newArray(int size) {
            return new ZoomDataModel[size];
        }
    };

    public ZoomDataModel(String meetid, String password, boolean joinMeeting) {
        this.meetid = meetid;
        this.password = password;
        this.joinMeeting = joinMeeting;
    }

    /**
     * The reads must stay in the exact order of the writes in writeToParcel; reordering either
     * side would put the password into meetid.
     */
    protected ZoomDataModel(Parcel in) {
        meetid = in.readString();
        password = in.readString();
        // Any byte other than 0 reads back as true, matching the 1 or 0 that writeToParcel writes.
        joinMeeting = in.readByte() != 0;
    }

    public String getMeetid() {
        return meetid;
    }

    public void setMeetid(final String meetid) {
        this.meetid = meetid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public boolean isJoinMeeting() {
        return joinMeeting;
    }

    public void setJoinMeeting(final boolean joinMeeting) {
        this.joinMeeting = joinMeeting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(meetid);
        parcel.writeString(password);
        parcel.writeByte((byte) (joinMeeting ? 1 : 0));

    }
}
