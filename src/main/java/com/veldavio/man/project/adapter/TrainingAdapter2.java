/*
 * Lists trainings as tappable rows showing each training's name and exercise count.
 * onCreateViewHolder goes through inflateTrainingViewHolder, whose holder sets its click handler
 * once at creation. onBindViewHolder then calls bindTraining to fill the text for the current
 * position. A tap passes the row's adapter position to the listener supplied in the constructor,
 * so the caller maps it back to its own list.
 */
package com.veldavio.man.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Utilsm.OnItemClickListener;
import com.veldavio.man.project.model.TrainingData;

import java.util.ArrayList;

public class TrainingAdapter2 extends RecyclerView.Adapter {

    ArrayList<TrainingData> trainings;

    Context context;

    OnItemClickListener listener;

    public TrainingAdapter2(Context context, ArrayList<TrainingData> trainings, OnItemClickListener listener) {
        this.context = context;
        this.trainings = trainings;
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateTrainingViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TrainingViewHolder viewHolder = (TrainingViewHolder) holder;
        bindTraining(viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return trainings.size();
    }

    public void bindTraining(TrainingViewHolder viewHolder, int i) {
        viewHolder.titleView.setText(trainings.get(i).getName());
        // A training with 12 exercises shows "12 exercises".
        viewHolder.exerciseCountView.setText(String.valueOf(trainings.get(i).getExerciseCount()) + " exercises");
    }

    public class TrainingViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView exerciseCountView;

        public TrainingViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            exerciseCountView = view.findViewById(R.id.countexercise);
            // Forwards the clicked row's position to the listener
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than bind time, so a recycled
                    // holder always reports its current row; if the row was just removed,
                    // getAdapterPosition returns NO_POSITION (-1) and that value is passed on as
                    // is.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

    public TrainingViewHolder inflateTrainingViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_mytrainingm, viewGroup, false);
        return new TrainingViewHolder(view);
    }
}
