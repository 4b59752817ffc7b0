package com.dorratec.deeperAIxz;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of the app inflates in a themed activity: through its binding class where it has
 * one (the binding finds every view it names), as a plain layout otherwise; then it is measured
 * and laid out on a phone-sized screen.
 */
public class LayoutsTest extends AppTestBase {

    @Test
    public void everyLayoutInflatesThroughItsBinding() {
        AppCompatActivity activity = launch(AppCompatActivity.class);
        LayoutInflater inflater = activity.getLayoutInflater();
        String[] files = new File("src/main/res/layout").list();
        List<String> failures = new ArrayList<>();
        for (String file : files) {
            String name = file.substring(0, file.indexOf('.'));
            ViewGroup parent = new FrameLayout(activity);
            try {
                View root;
                Class<?> binding = bindingClass(name);
                if (binding != null) {
                    Object b = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                    root = (View) binding.getMethod("getRoot").invoke(b);
                } else {
                    root = inflater.inflate(app().getResources().getIdentifier(name, "layout", app().getPackageName()), parent, false);
                }
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, 1080, root.getMeasuredHeight());
            } catch (Throwable t) {
                while (t.getCause() != null) {
                    t = t.getCause();
                }
                failures.add(name + ": " + t);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** item_zwpg_record → databinding.ItemZwpgRecordBinding, or null when the layout has none. */
    private static Class<?> bindingClass(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName("com.dorratec.deeperAIxz.databinding." + sb + "Binding");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
