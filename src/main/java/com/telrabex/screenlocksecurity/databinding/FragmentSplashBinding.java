/*
 * Binds fragment_splash, a CoordinatorLayout root with one required TextView that shows the app
 * version. inflate builds the tree, and bind checks for that single child. bind either returns the
 * binding or throws a NullPointerException naming the ID.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.telrabex.screenlocksecurity.R;

public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Found under R.id.txtAppVersion, so it is never null in a constructed binding.
     */
    @NonNull
    public final TextView txtAppVersion;

    private FragmentSplashBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView txtAppVersion) {
        this.rootView = rootView;
        this.txtAppVersion = txtAppVersion;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent only supplies layout params, and attaching happens below
        // when requested.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since the root is added to it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        // With a single lookup, the only way to reach the break is an absent txtAppVersion, so the
        // message always names that ID.
        missingId: {
            id = R.id.txtAppVersion;
            TextView txtAppVersion = rootView.findViewById(id);
            if (txtAppVersion == null) {
                break missingId;
            }

            // The cast requires the bound view to be a CoordinatorLayout, or ClassCastException is
            // thrown.
            return new FragmentSplashBinding((CoordinatorLayout) rootView, txtAppVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
