/*
 * Binds fragment_passcode, a CoordinatorLayout screen with a PIN entry view, its dot indicator, a
 * toolbar, a hint text and a banner container. inflate builds the tree and delegates to bind. bind
 * looks up five children in field order and constructs the binding only when all of them exist.
 * Callers reach widgets through the public final fields, which never change after construction.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.google.android.material.appbar.MaterialToolbar;
import com.telrabex.screenlocksecurity.R;

public final class FragmentPasscodeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final IndicatorDots indicatorPasscode;

    @NonNull
    public final LinearLayout lytBannerAd;

    @NonNull
    public final PinLockView pinLockView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView txtPasscodeHint;

    private FragmentPasscodeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull IndicatorDots indicatorPasscode, @NonNull LinearLayout lytBannerAd,
            @NonNull PinLockView pinLockView, @NonNull MaterialToolbar toolbar,
            @NonNull TextView txtPasscodeHint) {
        this.rootView = rootView;
        this.indicatorPasscode = indicatorPasscode;
        this.lytBannerAd = lytBannerAd;
        this.pinLockView = pinLockView;
        this.toolbar = toolbar;
        this.txtPasscodeHint = txtPasscodeHint;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach; with no parent the
        // inflater creates no layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. Attaching happens below, and only on request.
        View root = inflater.inflate(R.layout.fragment_passcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPasscodeBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        // Lookups run in this order: indicatorPasscode, lytBannerAd, pinLockView, toolbar,
        // txtPasscodeHint. For example, if toolbar and txtPasscodeHint are both absent, id still
        // holds R.id.toolbar at the break, and only toolbar is named.
        missingId: {
            id = R.id.indicatorPasscode;
            IndicatorDots indicatorPasscode = rootView.findViewById(id);
            if (indicatorPasscode == null) {
                break missingId;
            }

            id = R.id.lytBannerAd;
            LinearLayout lytBannerAd = rootView.findViewById(id);
            if (lytBannerAd == null) {
                break missingId;
            }

            id = R.id.pinLockView;
            // The assignment casts the found view to PinLockView, so a view of another class under
            // this ID throws ClassCastException rather than taking the break.
            PinLockView pinLockView = rootView.findViewById(id);
            if (pinLockView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtPasscodeHint;
            TextView txtPasscodeHint = rootView.findViewById(id);
            if (txtPasscodeHint == null) {
                break missingId;
            }

            return new FragmentPasscodeBinding((CoordinatorLayout) rootView, indicatorPasscode,
                    lytBannerAd, pinLockView, toolbar, txtPasscodeHint);
        }
        // getResourceName yields the full package:type/entry form, so the message carries the
        // layout's ID name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
