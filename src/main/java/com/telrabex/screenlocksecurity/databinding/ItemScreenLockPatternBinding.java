/*
 * Binds the item_screen_lock_pattern layout, giving typed fields for its Lock9View and hint
 * TextView beside the LinearLayout root. inflate inflates the layout and calls bind, and bind
 * returns an instance only when both children are present.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrabex.screenlocksecurity.R;
import com.takwolf.android.lock9.Lock9View;

public final class ItemScreenLockPatternBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Lock9View lock9View;

    @NonNull
    public final TextView txtPatternHint;

    private ItemScreenLockPatternBinding(@NonNull LinearLayout rootView,
            @NonNull Lock9View lock9View, @NonNull TextView txtPatternHint) {
        this.rootView = rootView;
        this.lock9View = lock9View;
        this.txtPatternHint = txtPatternHint;
    }

    /**
     * Exposes the root as LinearLayout, the type bind cast it to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScreenLockPatternBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScreenLockPatternBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given, the inflater uses it for layout params but does not add the root to
        // it.
        View root = inflater.inflate(R.layout.item_screen_lock_pattern, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScreenLockPatternBinding bind(@NonNull View rootView) {
        int id;
        // lock9View is looked up first, so it is the one reported when both children are missing.
        missingId: {
            id = R.id.lock9View;
            Lock9View lock9View = (Lock9View) rootView.findViewById(id);
            if (lock9View == null) {
                break missingId;
            }

            id = R.id.txtPatternHint;
            TextView txtPatternHint = (TextView) rootView.findViewById(id);
            if (txtPatternHint == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new ItemScreenLockPatternBinding((LinearLayout) rootView, lock9View,
                    txtPatternHint);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
