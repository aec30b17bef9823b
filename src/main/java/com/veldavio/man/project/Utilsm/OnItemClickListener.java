package com.veldavio.man.project.Utilsm;

/**
 * Row clicks of the lists, by adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
