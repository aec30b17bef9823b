/*
 * A plan row that can travel between screens inside an Intent or Bundle as a Parcelable.
 * writeToParcel writes the six fields in a fixed order: id, exerciseCode, name, description,
 * count, status. The Parcel constructor reads them back in that same order through the main
 * constructor. Only status can change after construction, through setStatus.
 */
package com.veldavio.man.project.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One plan row: id is the row id, exerciseCode the exercise (0 on a rest day).
 */
public class Exercise implements Parcelable {
    int id, exerciseCode, count, status;
    String name, description;

    public Exercise(int id, int exerciseCode, String name, String description, int count, int status) {
        this.id = id;
        this.exerciseCode = exerciseCode;
        this.name = name;
        this.description = description;
        this.count = count;
        this.status = status;
    }

    protected Exercise(Parcel in) {
        // Reads must follow writeToParcel's order exactly. Swapping two int reads would silently
        // exchange fields such as count and status rather than fail.
        this(in.readInt(), in.readInt(), in.readString(), in.readString(), in.readInt(), in.readInt());
    }

    public static final Creator<Exercise> CREATOR = new Creator<Exercise>() {
        @Override
        public Exercise createFromParcel(Parcel in) {
            return new Exercise(in);
        }

        @Override
        public Exercise[] newArray(int size) {
            return new Exercise[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(exerciseCode);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(count);
        dest.writeInt(status);
    }

    public int getId() {
        return id;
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

    public int getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }

    /**
     * This is the only setter, so a row's status can be updated in place while its other fields
     * stay as built.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
