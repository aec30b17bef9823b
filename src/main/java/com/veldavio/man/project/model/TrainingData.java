/*
 * A saved custom training passed between screens as a Parcelable, made of id, name and
 * exerciseCount, each set after a no-argument construction. Unlike the other model classes, its
 * Parcel constructor assigns the fields directly. It reads id, name and exerciseCount in the order
 * writeToParcel writes them.
 */
package com.veldavio.man.project.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved custom training: its type id, name and number of exercises.
 */
public class TrainingData implements Parcelable {
    int id, exerciseCount;
    String name;

    /**
     * Leaves id and exerciseCount at 0 and name null. The caller fills each field through the
     * setters.
     */
    public TrainingData() {
    }

    protected TrainingData(Parcel in) {
        id = in.readInt();
        name = in.readString();
        exerciseCount = in.readInt();
    }

    public static final Creator<TrainingData> CREATOR = new Creator<TrainingData>() {
        @Override
        public TrainingData createFromParcel(Parcel in) {
            return new TrainingData(in);
        }

        @Override
        public TrainingData[] newArray(int size) {
            return new TrainingData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(exerciseCount);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    public void setExerciseCount(int exerciseCount) {
        this.exerciseCount = exerciseCount;
    }
}
