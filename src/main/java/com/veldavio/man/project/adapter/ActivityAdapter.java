/*
 * Shows a list of ExerciseInfo items, each row holding the exercise name and a thumbnail loaded
 * with Glide. A tap on a row reports its adapter position to the OnItemClickListener given at
 * construction. onCreateViewHolder and onBindViewHolder delegate to public helpers that create and
 * fill ActivityViewHolder rows.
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
import com.veldavio.man.project.model.ExerciseInfo;

import java.util.ArrayList;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder has to cast. The cast holds because
 * onCreateViewHolder only ever creates ActivityViewHolder.
 */
public class ActivityAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<ExerciseInfo> activities;
    OnItemClickListener listener;

    public ActivityAdapter(Context context, ArrayList<ExerciseInfo> activities, OnItemClickListener listener) {
        this.context = context;
        // The list is kept by reference, so changes the caller makes to it show up on the next
        // bind, but only after the caller notifies the adapter.
        this.activities = activities;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createActivityViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindActivity((ActivityViewHolder) holder, position);
    }

    public void bindActivity(ActivityViewHolder holder, int position) {
        holder.nameView.setText(activities.get(position).getName());

        // Glide caches the decoded resource on disk. The thumbnail id comes from the exercise
        // code, and unknown codes get the fallback picture.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(WorkoutUtils.getExerciseThumbnail(activities.get(position).getExerciseCode()))
                .apply(requestOptions)
                .into(holder.imageView);

    }

    public ActivityViewHolder createActivityViewHolder(ViewGroup parent, int viewType) {
        return new ActivityViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_allactivity_trainingm, parent, false));

    }
    /**
     * An inner, non-static class so the click handler can reach the adapter's listener.
     */
    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView imageView;


        public ActivityViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.activityName);
            imageView = itemView.findViewById(R.id.exersiceImage);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed or rebound; it is passed to the listener unchecked.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
