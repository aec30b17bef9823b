package com.veldavio.man.project.Utilsm;

/**
 * Events of the editable exercise list: the last row swiped away, a row clicked.
 */
public interface ExerciseEditListener {
    void onAllDeleted(boolean allDeleted);

    void onItemClick(int position);
}
