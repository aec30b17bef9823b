/*
 * Backs an editable list of Exercise2 items that the user can reorder by dragging a handle and
 * remove by swiping. DragSwipeCallback calls this adapter through the ItemTouchAdapter methods:
 * onItemMove while dragging, onItemDropped on release, and onItemDismiss on a swipe. The drag
 * itself starts from the handle's touch listener through the ItemTouchHelper handed in with
 * setItemTouchHelper. Row taps and the list becoming empty after a swipe are reported to
 * ExerciseEditListener.
 */
package com.veldavio.man.project.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Utilsm.DragSwipeCallback;
import com.veldavio.man.project.Utilsm.ExerciseEditListener;
import com.veldavio.man.project.Utilsm.WorkoutUtils;
import com.veldavio.man.project.model.Exercise2;

import java.util.ArrayList;

public class ExerciseAdapter extends RecyclerView.Adapter implements DragSwipeCallback.ItemTouchAdapter {

    ExerciseEditListener listener;
    Context context;
    ArrayList<Exercise2> exercises;
    /**
     * Must be set before the user touches a drag handle, because the touch listener calls
     * startDrag on it.
     */
    private ItemTouchHelper itemTouchHelper;

    public ExerciseAdapter(Context context, ArrayList<Exercise2> exercises, ExerciseEditListener listener) {
        this.context = context;
        this.exercises = exercises;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSwapViewHolder(parent, viewType);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindSwapViewHolder((SwapViewHolder) holder, position);
    }

    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindSwapViewHolder(final SwapViewHolder holder, int position) {
        holder.nameView.setText(exercises.get(position).getName());
        // Timed exercises show their total as seconds ("30s"); the others show a repetition count
        // ("x15").
        if (WorkoutUtils.isTimedExercise(exercises.get(position).getExerciseId())) {
            holder.totalTimeView.setText(String.valueOf(exercises.get(position).getTotalSet()) + "s");
        } else {
            holder.totalTimeView.setText("x" + String.valueOf(exercises.get(position).getTotalSet()));
        }

        // touching the handle starts dragging the row
        holder.swapImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getActionMasked() ==
                        MotionEvent.ACTION_DOWN) {
                    // Starting the drag on ACTION_DOWN lets the handle begin dragging at once,
                    // without waiting for a long press.
                    itemTouchHelper.startDrag(holder);
                }
                // Returning false leaves the event unconsumed, so the view's normal touch handling
                // still runs.
                return false;
            }
        });
    }

    public SwapViewHolder createSwapViewHolder(ViewGroup parent, int viewType) {
        return new SwapViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_addexerciselayoutm, parent, false));
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Copies the item, removes it and inserts the copy at the target index. With [A, B, C], a
        // move from 2 to 0 gives [C, A, B], and notifyItemMoved animates the same shift.
        Exercise2 exercise = new Exercise2(exercises.get(fromPosition));
        exercises.remove(fromPosition);
        exercises.add(toPosition, exercise);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int pos) {
        exercises.remove(pos);
        notifyItemRemoved(pos);
        // Rebinding the rows from pos onward refreshes the rows that shifted up, so their click
        // positions match the list again.
        notifyItemRangeChanged(pos, exercises.size());
        // onAllDeleted fires only when a swipe removes the last item, not for a list that starts
        // empty.
        if (exercises.size() == 0) {
            listener.onAllDeleted(true);
        }
    }

    @Override
    public void onItemDropped(int fromPosition, int toPosition) {
        // After a drop, the whole list is rebound so every row shows its final place.
        notifyDataSetChanged();
    }

    public class SwapViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView totalTimeView;
        ImageView swapImageView;

        public SwapViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.activityName);
            totalTimeView = itemView.findViewById(R.id.totalTime);
            swapImageView = itemView.findViewById(R.id.swapImage);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are sent to ExerciseEditListener rather than OnItemClickListener; the
                    // position may be NO_POSITION (-1) while the row is being moved or removed.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
