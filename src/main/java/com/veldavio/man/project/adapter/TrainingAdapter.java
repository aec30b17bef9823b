/*
 * Lists Exercise2 items as rows with a name and a thumbnail, using the same row layout as
 * ActivityAdapter. Taps report the row's adapter position to OnItemClickListener. Creation and
 * binding go through public helper methods, and the holder is cast back from the raw adapter type.
 */
package com.veldavio.man.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Utilsm.OnItemClickListener;
import com.veldavio.man.project.Utilsm.WorkoutUtils;
import com.veldavio.man.project.model.Exercise2;

import java.util.ArrayList;

/**
 * Raw adapter type, so onBindViewHolder casts; only TrainingViewHolder is ever created, which
 * keeps the cast valid.
 */
public class TrainingAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<Exercise2> activities;
    OnItemClickListener listener;

    public TrainingAdapter(Context context, ArrayList<Exercise2> activities, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Kept by reference; after the caller changes the list, it must notify the adapter before
        // rows change.
        this.activities = activities;
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTrainingViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindTrainingViewHolder((TrainingViewHolder) holder, position);
    }

    public void bindTrainingViewHolder(TrainingViewHolder holder, int position) {
        holder.nameView.setText(activities.get(position).getName());

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Exercise2 keys the picture by getExerciseId, which is passed to getExerciseThumbnail as
        // an exercise code. Ids outside 1 to 26 show the fallback thumbnail.
        Glide.with(context)
                .load(WorkoutUtils.getExerciseThumbnail(activities.get(position).getExerciseId()))
                .apply(requestOptions)
                .into(holder.imageView);

    }

    public TrainingViewHolder createTrainingViewHolder(ViewGroup parent, int viewType) {
        return new TrainingViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_allactivity_trainingm, parent, false));

    }

    /**
     * Inner class so its click handler can reach the adapter's listener.
     */
    public class TrainingViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView imageView;

        public TrainingViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.activityName);
            imageView = itemView.findViewById(R.id.exersiceImage);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // During a removal this can be NO_POSITION (-1), which is forwarded unchanged.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
