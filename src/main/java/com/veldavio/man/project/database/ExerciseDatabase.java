/*
 * SQLite helper for workout.db, version 1, with three tables: exercise descriptions, workout
 * types, and per-day plan rows. Each plan row links a type, a day, an exercise, a count, a
 * position and a status. Seeding methods insert rows with explicit ids, and query methods read
 * progress, day lists and trainings, closing each cursor after reading. The SQL treats status 1 as
 * done, and a plan row whose exerciseId matches no exercise reads as Rest Day. Custom trainings
 * take type ids above LEVEL_HARD.
 */
package com.veldavio.man.project.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.veldavio.man.project.Utilsm.WorkoutUtils;
import com.veldavio.man.project.model.DayProgress;
import com.veldavio.man.project.model.Exercise;
import com.veldavio.man.project.model.Exercise2;
import com.veldavio.man.project.model.ExerciseInfo;
import com.veldavio.man.project.model.TrainingData;

import java.util.ArrayList;

/**
 * The exercises (ActivityInformation), the types (levels 1 to 3, custom trainings after them) and
 * the plan rows. A custom training's exercises are plan rows of its type id.
 */
public class ExerciseDatabase extends SQLiteOpenHelper {

    public ExerciseDatabase(Context context) {
        super(context, "workout.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The DayPlan id is an INTEGER PRIMARY KEY, so SQLite assigns it when addPlanEntry leaves
        // it out.
        db.execSQL("CREATE TABLE ActivityInformation (id INTEGER PRIMARY KEY, name TEXT, description TEXT, time INTEGER, unit TEXT, extra TEXT)");
        db.execSQL("CREATE TABLE Types (id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("CREATE TABLE DayPlan (id INTEGER PRIMARY KEY, day INTEGER, exerciseId INTEGER, typeId INTEGER, count INTEGER, position INTEGER, status INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addLevel(int id, String name) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("name", name);
        // The id is given explicitly, so a second insert with the same id fails, and
        // SQLiteDatabase.insert then returns -1 instead of throwing.
        getWritableDatabase().insert("Types", null, values);
    }

    public void addExercise(int id, String name, String description, int time, String unit, String extra) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("name", name);
        values.put("description", description);
        values.put("time", time);
        values.put("unit", unit);
        values.put("extra", extra);
        getWritableDatabase().insert("ActivityInformation", null, values);
    }

    public void addPlanEntry(int day, int exerciseId, int typeId, int count, int position, int status) {
        ContentValues values = new ContentValues();
        values.put("day", day);
        values.put("exerciseId", exerciseId);
        values.put("typeId", typeId);
        values.put("count", count);
        values.put("position", position);
        values.put("status", status);
        // No id is put, so each call adds a new row even for identical values.
        getWritableDatabase().insert("DayPlan", null, values);
    }

    public int getRowCount(String table) {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), table);
    }

    /**
     * [31 - current day, done days * 100 / 30]; the current day is the first one with a row not
     * done, 31 when all are done.
     */
    public ArrayList<Integer> getProgress(int level) {
        // Only unfinished rows count: MIN(day) is the first day still open, or 31 when none is,
        // and COUNT(DISTINCT day) is the number of days still open.
        Cursor c = getReadableDatabase().rawQuery("SELECT IFNULL(MIN(day), 31), COUNT(DISTINCT day) FROM DayPlan WHERE typeId = ? AND status != 1",
                new String[]{String.valueOf(level)});
        c.moveToFirst();
        ArrayList<Integer> progress = new ArrayList<>();
        progress.add(31 - c.getInt(0));
        // With days 1 to 6 finished, MIN is 7 and 24 days remain, giving [24, (30 - 24) * 100 /
        // 30] = [24, 20]; integer division rounds the percentage down.
        progress.add((30 - c.getInt(1)) * 100 / 30);
        c.close();
        return progress;
    }

    /** Inserts a training with the next id after the highest one, at least 4. */
    public long insertTraining(String name) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // Types with ids 1 to 3 and 5 give id 6, and an empty table gives LEVEL_HARD + 1, so a
        // custom id is always above LEVEL_HARD.
        values.put("id", Math.max(DatabaseUtils.longForQuery(db, "SELECT IFNULL(MAX(id), 0) FROM Types", null), WorkoutUtils.LEVEL_HARD) + 1);
        values.put("name", name);
        // With an INTEGER PRIMARY KEY, the returned row id equals the new type id, or is -1 if the
        // insert failed.
        return db.insert("Types", null, values);
    }

    public void updateTrainingName(String name, int typeId) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        getWritableDatabase().update("Types", values, "id = ?", new String[]{String.valueOf(typeId)});
    }

    public void deleteExercises(long typeId) {
        getWritableDatabase().delete("DayPlan", "typeId = ?", new String[]{String.valueOf(typeId)});
    }

    public void deleteTraining(int typeId) {
        getWritableDatabase().delete("Types", "id = ?", new String[]{String.valueOf(typeId)});
        // Removes the type and then all its plan rows, so nothing is left under that id.
        deleteExercises(typeId);
    }

    public ArrayList<Exercise2> getAllExercises() {
        ArrayList<Exercise2> list = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery("SELECT id, name FROM ActivityInformation ORDER BY id", null);
        while (c.moveToNext()) {
            // Every exercise starts with DEFAULT_REPS as its count.
            list.add(new Exercise2(c.getInt(0), c.getString(1), WorkoutUtils.DEFAULT_REPS));
        }
        c.close();
        return list;
    }

    public ArrayList<ExerciseInfo> getExerciseInfos() {
        ArrayList<ExerciseInfo> list = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery("SELECT id, name, description FROM ActivityInformation ORDER BY id", null);
        while (c.moveToNext()) {
            list.add(new ExerciseInfo(c.getInt(0), c.getString(1), c.getString(2)));
        }
        c.close();
        return list;
    }

    /** Marks one plan row done. */
    public void updateExercise(int rowId) {
        ContentValues values = new ContentValues();
        values.put("status", WorkoutUtils.STATUS_DONE);
        getWritableDatabase().update("DayPlan", values, "id = ?", new String[]{String.valueOf(rowId)});
    }

    /** One entry per day: 3 when done, else TYPE_REST for a rest day, TYPE_ACTIVE otherwise. */
    public ArrayList<DayProgress> getDayProgress(int typeId) {
        ArrayList<DayProgress> list = new ArrayList<>();
        // Per day, MAX(exerciseId = 0) is 1 if any row has exercise code 0, and SUM(status != 1)
        // counts the unfinished rows.
        Cursor c = getReadableDatabase().rawQuery("SELECT day, MAX(exerciseId = 0), SUM(status != 1) FROM DayPlan WHERE typeId = ? GROUP BY day ORDER BY day",
                new String[]{String.valueOf(typeId)});
        while (c.moveToNext()) {
            // The finished check comes first, so a completed rest day also reads 3. A day with 8
            // rows and 5 done has 3 open, so it is active unless one of its rows has exercise code
            // 0.
            int status = c.getInt(2) == 0 ? 3 : c.getInt(1) == 1 ? WorkoutUtils.TYPE_REST : WorkoutUtils.TYPE_ACTIVE;
            list.add(new DayProgress(c.getInt(0), status));
        }
        c.close();
        return list;
    }

    public ArrayList<Exercise> getDayExercises(int typeId, int day) {
        ArrayList<Exercise> list = new ArrayList<>();
        // The LEFT JOIN keeps plan rows with no matching exercise, which come back named Rest Day
        // with an empty description. Rows sort by position, with ties broken by row id.
        Cursor c = getReadableDatabase().rawQuery("SELECT p.id, p.exerciseId, COALESCE(a.name, 'Rest Day'), COALESCE(a.description, ''), p.count, p.status"
                        + " FROM DayPlan p LEFT JOIN ActivityInformation a ON a.id = p.exerciseId WHERE p.typeId = ? AND p.day = ? ORDER BY p.position, p.id",
                new String[]{String.valueOf(typeId), String.valueOf(day)});
        while (c.moveToNext()) {
            list.add(new Exercise(c.getInt(0), c.getInt(1), c.getString(2), c.getString(3), c.getInt(4), c.getInt(5)));
        }
        c.close();
        return list;
    }

    public ArrayList<TrainingData> getTrainings() {
        ArrayList<TrainingData> list = new ArrayList<>();
        // Only ids above LEVEL_HARD are read. The LEFT JOIN with COUNT(p.id) gives 0 for a
        // training with no plan rows instead of dropping it.
        Cursor c = getReadableDatabase().rawQuery("SELECT t.id, t.name, COUNT(p.id) FROM Types t LEFT JOIN DayPlan p ON p.typeId = t.id WHERE t.id > ? GROUP BY t.id ORDER BY t.id",
                new String[]{String.valueOf(WorkoutUtils.LEVEL_HARD)});
        while (c.moveToNext()) {
            TrainingData training = new TrainingData();
            training.setId(c.getInt(0));
            training.setName(c.getString(1));
            training.setExerciseCount(c.getInt(2));
            list.add(training);
        }
        c.close();
        return list;
    }

    public ArrayList<Exercise2> getTrainingExercises(int typeId) {
        ArrayList<Exercise2> list = new ArrayList<>();
        // Same ordering as getDayExercises; a row whose exercise is missing keeps its id and count
        // but gets a null name.
        Cursor c = getReadableDatabase().rawQuery("SELECT p.exerciseId, a.name, p.count FROM DayPlan p LEFT JOIN ActivityInformation a ON a.id = p.exerciseId"
                        + " WHERE p.typeId = ? ORDER BY p.position, p.id",
                new String[]{String.valueOf(typeId)});
        while (c.moveToNext()) {
            list.add(new Exercise2(c.getInt(0), c.getString(1), c.getInt(2)));
        }
        c.close();
        return list;
    }
}
