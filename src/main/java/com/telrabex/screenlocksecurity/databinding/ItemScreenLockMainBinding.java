/*
 * Binds the item_screen_lock_main layout, exposing its TextClock and date TextView through final
 * fields next to a ConstraintLayout root. inflate creates the views and calls bind, which builds
 * the object only once both children are found.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrabex.screenlocksecurity.R;

public final class ItemScreenLockMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextClock textClock;

    @NonNull
    public final TextView txtDate;

    private ItemScreenLockMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextClock textClock, @NonNull TextView txtDate) {
        this.rootView = rootView;
        this.textClock = textClock;
        this.txtDate = txtDate;
    }

    /**
     * Returns the same ConstraintLayout passed to bind, typed narrowly so no cast is needed where
     * it is called.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScreenLockMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScreenLockMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the inflater never attaches the root here.
        View root = inflater.inflate(R.layout.item_screen_lock_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScreenLockMainBinding bind(@NonNull View rootView) {
        int id;
        // A null from either lookup breaks out of this block, bypassing the constructor call.
        missingId: {
            id = R.id.textClock;
            TextClock textClock = (TextClock) rootView.findViewById(id);
            if (textClock == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = (TextView) rootView.findViewById(id);
            if (txtDate == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
            return new ItemScreenLockMainBinding((ConstraintLayout) rootView, textClock, txtDate);
        }
        // id still holds the failed lookup's id, so its resource name identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
