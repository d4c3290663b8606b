// Stand-in for the Easemob helpdesk chat SDK (not rebuilt): there is no chat service.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

/** A chat message as passed between screens: here only its kind. */
public class Message implements Parcelable {

    public enum Type { TXT, IMAGE, LOCATION, VOICE, VIDEO, FILE }

    private final Type type;

    public Message(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type.ordinal());
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(Type.values()[in.readInt()]);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
