/*
 * A custom-training exercise passed between screens as a Parcelable, holding exerciseId, name and
 * a changeable totalSet. The copy constructor builds a separate object from another's three
 * fields. The Parcel form writes exerciseId, name, totalSet and reads them back in that order
 * through the main constructor.
 */
package com.veldavio.man.project.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An exercise of a custom training with its set count.
 */
public class Exercise2 implements Parcelable {
    int exerciseId, totalSet;
    String name;

    public Exercise2(int exerciseId, String name, int totalSet) {
        this.exerciseId = exerciseId;
        this.name = name;
        this.totalSet = totalSet;
    }

    public Exercise2(Exercise2 other) {
        // Changing the copy's totalSet leaves the source untouched. The name String is shared,
        // which is harmless because Strings are immutable.
        this(other.exerciseId, other.name, other.totalSet);
    }

    protected Exercise2(Parcel in) {
        this(in.readInt(), in.readString(), in.readInt());
    }

    public static final Creator<Exercise2> CREATOR = new Creator<Exercise2>() {
        @Override
        public Exercise2 createFromParcel(Parcel in) {
            return new Exercise2(in);
        }

        @Override
        public Exercise2[] newArray(int size) {
            return new Exercise2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(exerciseId);
        dest.writeString(name);
        dest.writeInt(totalSet);
    }

    public int getExerciseId() {
        return exerciseId;
    }

    public String getName() {
        return name;
    }

    public int getTotalSet() {
        return totalSet;
    }

    /**
     * totalSet is the only field that can change after construction.
     */
    public void setTotalSet(int totalSet) {
        this.totalSet = totalSet;
    }
}
