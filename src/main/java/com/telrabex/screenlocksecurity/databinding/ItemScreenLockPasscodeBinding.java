/*
 * Binds the item_screen_lock_passcode layout to an object holding its IndicatorDots, PinLockView
 * and hint text beside the LinearLayout root. Callers get it from inflate, which inflates and then
 * binds, or from bind applied to an existing root. bind checks the three children in the order
 * indicatorPasscode, pinLockView, txtPasscodeHint and throws on the first one missing.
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

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.telrabex.screenlocksecurity.R;

public final class ItemScreenLockPasscodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IndicatorDots indicatorPasscode;

    @NonNull
    public final PinLockView pinLockView;

    @NonNull
    public final TextView txtPasscodeHint;

    /**
     * Reachable only from bind, which has already rejected null children.
     */
    private ItemScreenLockPasscodeBinding(@NonNull LinearLayout rootView,
            @NonNull IndicatorDots indicatorPasscode, @NonNull PinLockView pinLockView,
            @NonNull TextView txtPasscodeHint) {
        this.rootView = rootView;
        this.indicatorPasscode = indicatorPasscode;
        this.pinLockView = pinLockView;
        this.txtPasscodeHint = txtPasscodeHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScreenLockPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScreenLockPasscodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so attaching is handled by the check below.
        View root = inflater.inflate(R.layout.item_screen_lock_passcode, parent, false);
        if (attachToParent) {
            // parent must be non-null on this branch, as addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScreenLockPasscodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.indicatorPasscode;
            IndicatorDots indicatorPasscode = (IndicatorDots) rootView.findViewById(id);
            if (indicatorPasscode == null) {
                break missingId;
            }

            id = R.id.pinLockView;
            PinLockView pinLockView = (PinLockView) rootView.findViewById(id);
            if (pinLockView == null) {
                break missingId;
            }

            id = R.id.txtPasscodeHint;
            TextView txtPasscodeHint = (TextView) rootView.findViewById(id);
            if (txtPasscodeHint == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws.
            return new ItemScreenLockPasscodeBinding((LinearLayout) rootView, indicatorPasscode,
                    pinLockView, txtPasscodeHint);
        }
        // Example: if pinLockView is absent but indicatorPasscode is present, id equals
        // R.id.pinLockView here and its name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
