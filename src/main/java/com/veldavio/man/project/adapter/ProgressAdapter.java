/*
 * Shows one cell per DayProgress, labelled "Day" with the day number on the next line. The cell is
 * coloured by the day's status, and a tap on a cell reports its position to OnItemClickListener.
 * Only the status decides the colour, through a fixed chain of comparisons.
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
import com.veldavio.man.project.Utilsm.WorkoutUtils;
import com.veldavio.man.project.model.DayProgress;

import java.util.ArrayList;

public class ProgressAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<DayProgress> days;
    OnItemClickListener listener;

    public ProgressAdapter(Context context, ArrayList<DayProgress> days, OnItemClickListener listener) {
        this.context = context;
        this.days = days;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createProgressViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindProgressViewHolder((ProgressViewHolder) holder, position);
    }

    public void bindProgressViewHolder(ProgressViewHolder holder, int position) {
        // The newline puts the day number under the word; day 5 shows as "Day" and "5" on two
        // lines.
        holder.dayNameView.setText("Day\n" + days.get(position).getDay());

        // Status TYPE_ACTIVE (1) gives the primary colour. TYPE_REST (2) and status 3 give white.
        // Any other value, such as 0, falls to the primary colour.
        if (days.get(position).getStatus() == WorkoutUtils.TYPE_ACTIVE) {
            holder.dayNameView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        else if (days.get(position).getStatus() == WorkoutUtils.TYPE_REST) {
            holder.dayNameView.setTextColor(context.getResources().getColor(R.color.white));
        }
        else if (days.get(position).getStatus() == 3) {
            holder.dayNameView.setTextColor(context.getResources().getColor(R.color.white));
        }
        else {
            holder.dayNameView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
    }

    public ProgressViewHolder createProgressViewHolder(ViewGroup parent, int viewType) {
        return new ProgressViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_daywise_progressm, parent, false));

    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        TextView dayNameView;

        public ProgressViewHolder(View itemView) {
            super(itemView);

            // Each cell has only the day label, so the whole row is the tap target.
            dayNameView = itemView.findViewById(R.id.dayname);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position may be NO_POSITION (-1) during a change to the list, and it is
                    // forwarded as is.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
