/*
 * A library entry, holding an exercise code, name and description, that can be sent through an
 * Intent as a Parcelable and has no setters. writeToParcel emits the int and then the two strings.
 * The Parcel constructor reads them in that order into the main constructor, so the two sides must
 * be changed together.
 */
package com.veldavio.man.project.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An exercise of the library: code, name and description.
 */
public class ExerciseInfo implements Parcelable {
    int exerciseCode;
    String name, description;

    public ExerciseInfo(int exerciseCode, String name, String description) {
        this.exerciseCode = exerciseCode;
        this.name = name;
        this.description = description;
    }

    protected ExerciseInfo(Parcel in) {
        this(in.readInt(), in.readString(), in.readString());
    }

    public static final Creator<ExerciseInfo> CREATOR = new Creator<ExerciseInfo>() {
        @Override
        public ExerciseInfo createFromParcel(Parcel in) {
            return new ExerciseInfo(in);
        }

        @Override
        public ExerciseInfo[] newArray(int size) {
            return new ExerciseInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only ints and strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(exerciseCode);
        dest.writeString(name);
        dest.writeString(description);
    }

    public int getExerciseCode() {
        return exerciseCode;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
