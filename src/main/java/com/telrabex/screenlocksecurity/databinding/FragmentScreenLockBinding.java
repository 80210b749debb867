/*
 * Binds fragment_screen_lock, a CoordinatorLayout screen with a master switch and two
 * ConstraintLayout choices, passcode and pattern. Each choice carries an icon, a second "active"
 * icon and a label. inflate creates the tree from the layout and hands the root to bind. bind
 * performs ten ordered lookups and constructs the binding only if every one returns a view. The
 * binding holds references into one specific tree; inflating again gives a new binding over new
 * views.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telrabex.screenlocksecurity.R;

public final class FragmentScreenLockBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Typed as ConstraintLayout, not a button class. The lookup casts to that type, so the layout
     * must declare this ID on a ConstraintLayout, or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout btnPasscode;

    @NonNull
    public final ConstraintLayout btnPattern;

    @NonNull
    public final ImageView imgPasscode;

    /**
     * A separate view from imgPasscode, with its own ID. The binding sets no visibility or state
     * on either and only keeps both references.
     */
    @NonNull
    public final ImageView imgPasscodeActive;

    @NonNull
    public final ImageView imgPattern;

    @NonNull
    public final ImageView imgPatternActive;

    /**
     * The master switch; like every field here, it is final and non-null once the constructor has
     * run.
     */
    @NonNull
    public final SwitchMaterial swtScreenLock;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView txtPasscode;

    @NonNull
    public final TextView txtPattern;

    private FragmentScreenLockBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout btnPasscode, @NonNull ConstraintLayout btnPattern,
            @NonNull ImageView imgPasscode, @NonNull ImageView imgPasscodeActive,
            @NonNull ImageView imgPattern, @NonNull ImageView imgPatternActive,
            @NonNull SwitchMaterial swtScreenLock, @NonNull MaterialToolbar toolbar,
            @NonNull TextView txtPasscode, @NonNull TextView txtPattern) {
        this.rootView = rootView;
        this.btnPasscode = btnPasscode;
        this.btnPattern = btnPattern;
        this.imgPasscode = imgPasscode;
        this.imgPasscodeActive = imgPasscodeActive;
        this.imgPattern = imgPattern;
        this.imgPatternActive = imgPatternActive;
        this.swtScreenLock = swtScreenLock;
        this.toolbar = toolbar;
        this.txtPasscode = txtPasscode;
        this.txtPattern = txtPattern;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScreenLockBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScreenLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's root, which bind then casts.
        View root = inflater.inflate(R.layout.fragment_screen_lock, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScreenLockBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        // Ten lookups in field order, each first storing its ID in id. For example, if
        // imgPatternActive and txtPattern are both absent, the break happens at imgPatternActive,
        // and only it is named.
        missingId: {
            id = R.id.btnPasscode;
            ConstraintLayout btnPasscode = rootView.findViewById(id);
            if (btnPasscode == null) {
                break missingId;
            }

            id = R.id.btnPattern;
            ConstraintLayout btnPattern = rootView.findViewById(id);
            if (btnPattern == null) {
                break missingId;
            }

            id = R.id.imgPasscode;
            ImageView imgPasscode = rootView.findViewById(id);
            if (imgPasscode == null) {
                break missingId;
            }

            id = R.id.imgPasscodeActive;
            ImageView imgPasscodeActive = rootView.findViewById(id);
            if (imgPasscodeActive == null) {
                break missingId;
            }

            id = R.id.imgPattern;
            ImageView imgPattern = rootView.findViewById(id);
            if (imgPattern == null) {
                break missingId;
            }

            id = R.id.imgPatternActive;
            ImageView imgPatternActive = rootView.findViewById(id);
            if (imgPatternActive == null) {
                break missingId;
            }

            id = R.id.swtScreenLock;
            SwitchMaterial swtScreenLock = rootView.findViewById(id);
            if (swtScreenLock == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtPasscode;
            TextView txtPasscode = rootView.findViewById(id);
            if (txtPasscode == null) {
                break missingId;
            }

            id = R.id.txtPattern;
            TextView txtPattern = rootView.findViewById(id);
            if (txtPattern == null) {
                break missingId;
            }

            // The cast requires a CoordinatorLayout root. After ten successful lookups, any other
            // root type fails with ClassCastException.
            return new FragmentScreenLockBinding((CoordinatorLayout) rootView, btnPasscode, btnPattern,
                    imgPasscode, imgPasscodeActive, imgPattern, imgPatternActive, swtScreenLock, toolbar,
                    txtPasscode, txtPattern);
        }
        // getResourceName converts the stored integer ID to its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
