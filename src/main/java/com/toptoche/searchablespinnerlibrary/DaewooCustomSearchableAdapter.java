package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * The project's own adapter for SearchableSpinner lists (the spinner casts its adapter to
 * ArrayAdapter): an ArrayAdapter over the given items with the given row layout.
 */
public class DaewooCustomSearchableAdapter<T> extends ArrayAdapter<T> {

    /**
     * The row layout must itself be a TextView, because no text view id is passed to ArrayAdapter.
     */
    public DaewooCustomSearchableAdapter(Context context, @LayoutRes int resource, List<T> items) {
        super(context, resource, items);
    }
}
