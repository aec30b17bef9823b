/*
 * Lists the Exercise items of one day, showing each exercise's full-size picture, its name and its
 * count. Each bind resolves the exercise code through WorkoutUtils twice: once for the drawable
 * and once to decide whether the count is seconds. Row taps go to the OnItemClickListener as
 * adapter positions.
 */
package com.veldavio.man.project.adapter;

import android.content.Context;
import android.util.Log;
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
import com.veldavio.man.project.model.Exercise;

import java.util.ArrayList;

public class DayWiseAdapter extends RecyclerView.Adapter {
    /**
     * Log tag used only by the bind-time log below.
     */
    private static String TAG = "d";


    Context context;
    OnItemClickListener listener;
    ArrayList<Exercise> dayActivities;

    public DayWiseAdapter(Context context, ArrayList<Exercise> dayActivities, OnItemClickListener listener) {
        this.context = context;
        this.dayActivities = dayActivities;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dayActivities.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDayViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindDayViewHolder((DayWiseViewHolder) holder, position);
    }

    /**
     * Unlike the thumbnail adapters, this loads the full image from getExerciseImage; unknown
     * codes fall back to the wide-arm push-up picture.
     */
    public void bindDayViewHolder(DayWiseViewHolder holder, int position) {

        // Logs the resolved drawable id at error level on every bind, including each scroll
        // rebind.
        Log.e(TAG, "dayWiseActivityArrayList " + WorkoutUtils.getExerciseImage(dayActivities.get(position).getExerciseCode()));

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(WorkoutUtils.getExerciseImage(dayActivities.get(position).getExerciseCode()))
                .apply(requestOptions)
                .into(holder.exerciseImageView);

        holder.exerciseNameView.setText(dayActivities.get(position).getName());

        // Timed exercises show the count as seconds: a count of 30 on code 16 shows "30s". Every
        // other code shows the bare number, such as "15".
        if (WorkoutUtils.isTimedExercise(dayActivities.get(position).getExerciseCode())) {
            holder.totalSetView.setText(String.valueOf(dayActivities.get(position).getCount()) + "s");
        } else {
            holder.totalSetView.setText(String.valueOf(dayActivities.get(position).getCount()));
        }
    }

    public DayWiseViewHolder createDayViewHolder(ViewGroup parent, int viewType) {
        return new DayWiseViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_daywise_activitym, parent, false));

    }

    /**
     * Inner class so the click handler can use the adapter's listener. It finds its three views
     * once, when the row is created.
     */
    public class DayWiseViewHolder extends RecyclerView.ViewHolder {
        TextView exerciseNameView, totalSetView;
        ImageView exerciseImageView;

        public DayWiseViewHolder(View itemView) {
            super(itemView);

            exerciseNameView = itemView.findViewById(R.id.exerciseName);
            totalSetView = itemView.findViewById(R.id.totalSet);
            exerciseImageView = itemView.findViewById(R.id.exersiceImage);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row being removed can report NO_POSITION (-1), and this passes it on
                    // unchanged.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
