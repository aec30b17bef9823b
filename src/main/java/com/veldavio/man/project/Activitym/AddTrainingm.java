/*
 * Keeps a working list of Exercise2 items, seeded from the launching intent, and turns it into
 * stored plan entries once the user names the training. Exercises are appended through a
 * two-screen pick (AllActivityForTrainingm, which opens Activity_totalSetm), and a row tap opens
 * Activity_totalSetm with that row's index to change its set count. The floating button opens a
 * naming dialog whose submit either inserts a new training or, in edit mode with a non-zero
 * typeId, rewrites the existing one. In both cases the list order becomes each entry's stored
 * order, and a TrainingData summary is returned before finishing.
 */
package com.veldavio.man.project.Activitym;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;
import com.veldavio.man.project.Utilsm.DragSwipeCallback;
import com.veldavio.man.project.Utilsm.ExerciseEditListener;
import com.veldavio.man.project.Utilsm.WorkoutUtils;
import com.veldavio.man.project.adapter.ExerciseAdapter;
import com.veldavio.man.project.database.ExerciseDatabase;
import com.veldavio.man.project.model.Exercise2;
import com.veldavio.man.project.model.TrainingData;

import java.util.ArrayList;

/**
 * Builds or edits the ordered exercise list of a training and returns the result to the caller. A
 * new training returns NEW_TRAINING_CODE and an edit returns EDIT_TRAINING_CODE.
 */
public class AddTrainingm extends AppCompatActivity implements ExerciseEditListener {
    ExerciseAdapter adapter;
    FloatingActionButton addButton;
    RecyclerView exerciseList;
    Toolbar toolbar;
    String trainingName;
    ExerciseDatabase database;
    RelativeLayout emptyLayout;
    /**
     * The same list instance is passed to ExerciseAdapter, and every change made to it here is
     * followed by notifyDataSetChanged.
     */
    ArrayList<Exercise2> exercises;
    /**
     * Id of the training being edited, read from the intent; it is 0 when absent, and the dialog
     * then skips updateTraining.
     */
    int typeId;
    boolean isEdit;
    TextView toolbarText;


    /**
     * Ads Setup
     */
    private void setupAds() {
        AdView mAdView = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Initialise listeners
     */
    private void setupListeners() {
        setupRecyclerView();
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddDialog();
            }
        });
    }

    /**
     * Initialise all View and Variables
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        database = new ExerciseDatabase(this);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        typeId = getIntent().getIntExtra("typeId", 0);

        addButton = findViewById(R.id.addActivity);
        exerciseList = findViewById(R.id.activityDetails);
        toolbarText = findViewById(R.id.toolbarText);

        emptyLayout = findViewById(R.id.nolistlayout);

        // A missing extra yields an empty list, so later size(), add() and set() calls always have
        // a list to work on.
        exercises = getIntent().getParcelableArrayListExtra(getString(R.string.UserExercises));
        if (exercises == null) {
            exercises = new ArrayList<>();
        }
        if (isEdit) {
            toolbarText.setText("Edit exercises");
            // In edit mode the naming button is shown from the start; in add mode the only other
            // show() call comes in onActivityResult after an exercise is picked.
            addButton.show();
        } else {
            toolbarText.setText("Add exercises");

        }
        trainingName = getIntent().getStringExtra(getString(R.string.TrainingName));
    }

    /**
     * Setup recyclerview
     */
    private void setupRecyclerView() {
        adapter = new ExerciseAdapter(this, exercises, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        exerciseList.setLayoutManager(layoutManager);
        // DragSwipeCallback wraps the adapter and the adapter keeps a reference to the helper, so
        // row drags and swipes go through the adapter; attachToRecyclerView registers the helper
        // on the list.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragSwipeCallback(adapter));
        adapter.setItemTouchHelper(itemTouchHelper);
        exerciseList.setAdapter(adapter);
        itemTouchHelper.attachToRecyclerView(exerciseList);
        // Sets the placeholder for the initial list, e.g. an add launched with no exercises starts
        // with the empty layout visible.
        updateEmptyView();
    }

    /**
     * Show add dialog to add training name
     */
    @SuppressLint("ResourceType")
    private void showAddDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddTrainingm.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_addexrcisetitlem, null);
        builder.setView(view);
        EditText trainingNameEdit = view.findViewById(R.id.exercisename);
        if (trainingName != null)
            trainingNameEdit.setText(trainingName);
        Button submit = view.findViewById(R.id.submit);
        Button cancel = view.findViewById(R.id.cancel);

        final AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        //handle submit button click and save the training
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only names are ignored and the dialog stays open.
                if (!trainingNameEdit.getText().toString().trim().isEmpty()) {

                    if (!isEdit) {
                        saveNewTraining(trainingNameEdit.getText().toString());

                    } else {
                        // Without a typeId there is no stored training to update, so submit only
                        // closes the dialog.
                        if (typeId != 0) {
                            updateTraining(trainingNameEdit.getText().toString());
                        }
                    }
                    dialog.dismiss();

                }
            }
        });
        //cancel dialog
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Change the empty view
     */
    private void updateEmptyView() {
        if (exercises != null && exercises.size() > 0)
            emptyLayout.setVisibility(View.GONE);
        else
            emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Insert Training in database
     *
     * @param name {@link String} training name
     */
    public void saveNewTraining(String name) {

        // This local typeId shadows the field and holds the new row id used for the entries and
        // the result. When it is 0, no entries are written, no result is set and the activity
        // stays open.
        long typeId = database.insertTraining(name);
        if (typeId != 0) {
            for (int i = 0; i < exercises.size(); i++) {
                // Index i is stored as the order, so the list [A, B, C] is saved with orders 0, 1
                // and 2; the long id is narrowed to int.
                database.addPlanEntry(1, exercises.get(i).getExerciseId(), (int) typeId, exercises.get(i).getTotalSet(), i, WorkoutUtils.STATUS_PENDING);
            }
            TrainingData trainingData = new TrainingData();
            trainingData.setId((int) typeId);
            trainingData.setName(name);
            trainingData.setExerciseCount(exercises.size());

            Intent intent = new Intent();
            intent.putExtra(getString(R.string.TrainingData), trainingData);
            setResult(WorkoutUtils.NEW_TRAINING_CODE, intent);
            finish();
        }
    }

    /**
     * Called when all exercises of the training have been deleted
     *
     * @param allDeleted flag of all exercise is deleted or not
     */
    @Override
    public void onAllDeleted(boolean allDeleted) {
        if (allDeleted) {
            // deleteExercises runs for this training's typeId, and the caller is then told through
            // isAllDelete=true, with no TrainingData attached.
            database.deleteExercises(typeId);
            Intent intent = new Intent();
            intent.putExtra("isAllDelete", true);
            setResult(WorkoutUtils.EDIT_TRAINING_CODE, intent);
            finish();
        }
    }

    /**
     * Update existing training
     *
     * @param name Name of Training
     */
    public void updateTraining(String name) {
        database.updateTrainingName(name, typeId);
        // deleteExercises is called for typeId and the whole current list is then reinserted with
        // orders 0 to n-1, so additions, removals and reorders all go through the same rewrite.
        database.deleteExercises(typeId);
        for (int i = 0; i < exercises.size(); i++) {
            database.addPlanEntry(1, exercises.get(i).getExerciseId(), typeId, exercises.get(i).getTotalSet(), i, WorkoutUtils.STATUS_PENDING);
        }
        TrainingData trainingData = new TrainingData();
        trainingData.setId(typeId);
        trainingData.setName(name);
        trainingData.setExerciseCount(exercises.size());
        Intent intent = new Intent();
        // isAllDelete=false tells the caller the training still exists, and the TrainingData
        // carries its new name and exercise count.
        intent.putExtra("isAllDelete", false);
        intent.putExtra(getString(R.string.TrainingData), trainingData);
        setResult(WorkoutUtils.EDIT_TRAINING_CODE, intent);
        finish();
    }

    @Override
    public void onItemClick(int position) {
        Exercise2 exercise = exercises.get(position);
        Intent intent = new Intent(this, Activity_totalSetm.class);
        intent.putExtra(getString(R.string.UserExercises), exercise);
        intent.putExtra("position", position);
        // The index travels to Activity_totalSetm and back, so onActivityResult can replace this
        // same row.
        startActivityForResult(intent, WorkoutUtils.SET_COUNT_CODE);

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Add exercise in List and update the exercise in List
     *
     * @param requestCode add exercise code/ update exercise code
     * @param resultCode  result code of the finished activity
     * @param data        Intent instance of exercise
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Dispatch is on requestCode and resultCode is not checked; null data, as after back or up
        // in the child, leaves the list unchanged.
        if (requestCode == WorkoutUtils.PICK_EXERCISE_CODE) {
            if (data != null) {
                Exercise2 exercise = data.getParcelableExtra(getString(R.string.UserExercises));
                addButton.show();
                // Picked exercises are appended after any existing rows.
                exercises.add(exercise);
                adapter.notifyDataSetChanged();
                updateEmptyView();
            }
        }
        if (requestCode == WorkoutUtils.SET_COUNT_CODE) {
            if (data != null) {
                Exercise2 exercise = data.getParcelableExtra(getString(R.string.UserExercises));
                int pos = data.getIntExtra("position", -1);
                // Replaces the row at the index echoed back by Activity_totalSetm, e.g. changing
                // the sets of row 2 updates exercises[2] in place.
                exercises.set(pos, exercise);
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_trainingm);
        initViews();
        setupAds();
        setupListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.addmenu, menu);
        return true;
    }

    @SuppressLint("WrongConstant")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            Intent intent = new Intent(this, AllActivityForTrainingm.class);
            // With CLEAR_TOP, if an AllActivityForTrainingm instance is already in the task, the
            // activities above it are cleared instead of a second copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, WorkoutUtils.PICK_EXERCISE_CODE);
        }
        return super.onOptionsItemSelected(item);
    }
}
