/*
 * Shows a finished workout's exercises as list rows, each with the exercise name and its count.
 * RecyclerView calls onCreateViewHolder, which goes through inflateFinishViewHolder to build a
 * FinishViewHolder around the row layout. It then calls onBindViewHolder, which hands off to
 * bindExercise to fill that row from the list entry at the same position. The list passed to the
 * constructor is read on every bind and size query.
 */
package com.veldavio.man.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Utilsm.WorkoutUtils;
import com.veldavio.man.project.model.Exercise;

import java.util.ArrayList;

public class FinishedExercisesAdapter extends RecyclerView.Adapter {

    ArrayList<Exercise> exercises;

    Context context;

    public FinishedExercisesAdapter(Context context, ArrayList<Exercise> exercises) {
        this.context = context;

        this.exercises = exercises;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateFinishViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns FinishViewHolder; any other
        // holder type would throw ClassCastException here.
        FinishViewHolder holder = (FinishViewHolder) viewHolder;
        bindExercise(holder, i);
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    public void bindExercise(FinishViewHolder viewHolder, int i) {
        viewHolder.exerciseNameView.setText(exercises.get(i).getName());
        // Timed exercises show their value in seconds
        if (WorkoutUtils.isTimedExercise(exercises.get(i).getExerciseCode())) {
            // A count of 30 on a timed exercise shows "30s", while the same count on any other
            // exercise shows just "30".
            viewHolder.totalSetsView.setText(String.valueOf(exercises.get(i).getCount()) + "s");
        } else {
            viewHolder.totalSetsView.setText(String.valueOf(exercises.get(i).getCount()));
        }
    }

    public class FinishViewHolder extends RecyclerView.ViewHolder {
        TextView exerciseNameView;
        TextView totalSetsView;


        /**
         * The row's two text views are looked up once here and reused each time the holder is
         * rebound.
         */
        public FinishViewHolder(View view) {
            super(view);
            exerciseNameView = view.findViewById(R.id.exerciseName);
            totalSetsView = view.findViewById(R.id.totalset);
        }
    }

    public FinishViewHolder inflateFinishViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_finishlayoutm, viewGroup, false);
        return new FinishViewHolder(view);
    }
}
