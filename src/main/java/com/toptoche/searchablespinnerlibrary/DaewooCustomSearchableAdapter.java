package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * The project's own adapter for the searchable spinner: a plain ArrayAdapter over the item layout
 * (whose root is a TextView), since the spinner reads its items through ArrayAdapter.
 */
public class DaewooCustomSearchableAdapter<T> extends ArrayAdapter<T> {

    public DaewooCustomSearchableAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<T> objects) {
        super(context, resource, objects);
    }
}
