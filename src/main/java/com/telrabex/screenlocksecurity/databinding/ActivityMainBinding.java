/*
 * Holds typed references to the views of the activity_main layout. inflate builds the view tree
 * and hands its root to bind. bind looks up the one required child, the navigation host container,
 * and wraps the root and that child in an immutable object. The root must be a LinearLayout, since
 * bind casts it to one.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.telrabex.screenlocksecurity.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by R.id.mainNavHostFragment anywhere under the root, so it is never null in a
     * constructed binding.
     */
    @NonNull
    public final FragmentContainerView mainNavHostFragment;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView mainNavHostFragment) {
        this.rootView = rootView;
        this.mainNavHostFragment = mainNavHostFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from it.
        // Attaching is never done here; it happens explicitly below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.mainNavHostFragment;
            FragmentContainerView mainNavHostFragment = rootView.findViewById(id);
            if (mainNavHostFragment == null) {
                break missingId;
            }

            return new ActivityMainBinding((LinearLayout) rootView, mainNavHostFragment);
        }
        // Reached only through the break. getResourceName turns the integer ID into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
