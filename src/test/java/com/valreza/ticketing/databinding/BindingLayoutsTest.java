package com.valreza.ticketing.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.valreza.ticketing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Inflates every binding class's layout through the class's own inflate(), as the screens do. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayoutWithAllItsViews() throws Exception {
        // An activity's inflater, as the screens have: layouts holding <fragment> tags (the home
        // screen's nav host and map) inflate only inside a FragmentActivity.
        androidx.fragment.app.FragmentActivity host =
                org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // The theme wrapper gives inflation the AppTheme attributes that the layouts may
        // reference.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(host, R.style.AppTheme));
        // This finds the generated binding classes through one known class, so it only works when
        // classes load from a directory on disk.
        File dir = new File(SchedualCardBinding.class.getResource("SchedualCardBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : dir.list()) {
            // The *Impl data-binding classes are reached through their abstract base's inflate().
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            try {
                // inflate is static, so the receiver is null. A class without
                // inflate(LayoutInflater) throws here and is reported as a failure.
                Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                for (Field field : type.getFields()) {
                    // Only public final View fields are checked. Any of them left null after
                    // inflation is reported as unbound.
                    if (View.class.isAssignableFrom(field.getType()) && Modifier.isFinal(field.getModifiers())
                            && field.get(binding) == null) {
                        failures.add(type.getSimpleName() + "." + field.getName() + " is not bound");
                    }
                }
                checked++;
            } catch (Exception e) {
                // Reflective calls wrap the real error in InvocationTargetException, and its cause
                // shows the inflation error itself.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // This keeps the test from passing when few or no binding classes are found and the loop
        // checks nothing.
        assertTrue("bindings checked: " + checked, checked >= 80);
    }
}
