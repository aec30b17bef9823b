/*
 * Shows a list of tip strings, one per row. RecyclerView builds each row through
 * inflateTipViewHolder and fills it through bindTip, which puts the string at that position into
 * the row's text view. The row count is the size of the list given to the constructor.
 */
package com.veldavio.man.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;

import java.util.ArrayList;

public class TipsAdapter extends RecyclerView.Adapter {

    ArrayList<String> tips;

    Context context;

    public TipsAdapter(Context context, ArrayList<String> tips) {
        this.context = context;
        this.tips = tips;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateTipViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only TipsViewHolder instances are ever created by this adapter, so the cast cannot fail
        // for holders it made.
        TipsViewHolder holder = (TipsViewHolder) viewHolder;
        bindTip(holder, i);
    }

    @Override
    public int getItemCount() {
        return tips.size();
    }

    public void bindTip(TipsViewHolder viewHolder, int i) {
        viewHolder.tipsTextView.setText(tips.get(i));
    }

    public class TipsViewHolder extends RecyclerView.ViewHolder {

        TextView tipsTextView;

        public TipsViewHolder(View view) {
            super(view);
            tipsTextView = view.findViewById(R.id.tipsText);
        }
    }

    public TipsViewHolder inflateTipViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_tipslayoutm, viewGroup, false);
        return new TipsViewHolder(view);
    }
}
