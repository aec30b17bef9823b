package com.veldavio.man.project.model;

/**
 * One day of a plan: TYPE_ACTIVE or TYPE_REST while not done, 3 when done.
 */
public class DayProgress {
    int day, status;

    public DayProgress(int day, int status) {
        this.day = day;
        this.status = status;
    }

    public int getDay() {
        return day;
    }

    public int getStatus() {
        return status;
    }
}
