package com.dorratec.deeperAIxz.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.util.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of every screen: the content comes from getLayout(), then initEventAndData runs.
 * The screen joins AppManager's stack while it lives, and is registered on EventBus only when it
 * has @Subscribe methods (EventBus refuses a class without one).
 */
public abstract class SimpleActivity extends AppCompatActivity {

    protected Context mContext;

    public abstract ViewBinding getLayout();

    public abstract void initEventAndData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayout runs first, so the binding a subclass keeps is set before anything reads it.
        setContentView(getLayout().getRoot());
        mContext = this;
        onViewCreated();
        AppManager.getInstance().addActivity(this);
        initEventAndData(savedInstanceState);
        if (hasSubscribeMethod(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs after the content view is set and before initEventAndData.
     */
    protected void onViewCreated() {
    }

    /**
     * The toolbar becomes the action bar without its default title (titles sit in their own
     * TextView); its back arrow acts like the Back key, so a screen's own onBackPressed applies.
     */
    protected void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getInstance().removeActivity(this);
    }

    /**
     * True when the object's class or one of its own superclasses declares a @Subscribe method.
     */
    static boolean hasSubscribeMethod(Object subscriber) {
        Class<?> clazz = subscriber.getClass();
        while (clazz != null) {
            String name = clazz.getName();
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") || name.startsWith("androidx.")) {
                break;
            }
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return false;
    }
}
