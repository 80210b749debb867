/*
 * Binds fragment_password_alert, a CoordinatorLayout screen with an on/off switch, a toolbar and a
 * RecyclerView of sounds. It also has three LinearLayout buttons, each paired by name with an
 * ImageView: flashlight, sound and vibration. inflate turns the layout resource into a view tree
 * and passes its root to bind. bind checks nine required children one after another and only then
 * builds the binding. A failure at any step leaves no partial binding: the method throws a
 * NullPointerException naming the first missing ID.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telrabex.screenlocksecurity.R;

public final class FragmentPasswordAlertBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each btn field and its img counterpart are separate lookups. Nothing here ties a button to
     * its image beyond the shared name.
     */
    @NonNull
    public final LinearLayout btnFlashlight;

    @NonNull
    public final LinearLayout btnSound;

    @NonNull
    public final LinearLayout btnVibration;

    @NonNull
    public final ImageView imgFlashlight;

    @NonNull
    public final ImageView imgSound;

    @NonNull
    public final ImageView imgVibration;

    @NonNull
    public final RecyclerView lstSound;

    @NonNull
    public final SwitchMaterial swtPasswordAlert;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentPasswordAlertBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout btnFlashlight, @NonNull LinearLayout btnSound,
            @NonNull LinearLayout btnVibration, @NonNull ImageView imgFlashlight,
            @NonNull ImageView imgSound, @NonNull ImageView imgVibration,
            @NonNull RecyclerView lstSound, @NonNull SwitchMaterial swtPasswordAlert,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnFlashlight = btnFlashlight;
        this.btnSound = btnSound;
        this.btnVibration = btnVibration;
        this.imgFlashlight = imgFlashlight;
        this.imgSound = imgSound;
        this.imgVibration = imgVibration;
        this.lstSound = lstSound;
        this.swtPasswordAlert = swtPasswordAlert;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPasswordAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPasswordAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params, because attachToRoot is false. The
        // returned view is the fragment layout's own CoordinatorLayout.
        View root = inflater.inflate(R.layout.fragment_password_alert, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null; otherwise this call fails before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPasswordAlertBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        // Nine lookups in field order. For example, if only swtPasswordAlert is absent, the eight
        // earlier lookups succeed, but their results are discarded, and the message names
        // swtPasswordAlert.
        missingId: {
            id = R.id.btnFlashlight;
            LinearLayout btnFlashlight = rootView.findViewById(id);
            if (btnFlashlight == null) {
                break missingId;
            }

            id = R.id.btnSound;
            LinearLayout btnSound = rootView.findViewById(id);
            if (btnSound == null) {
                break missingId;
            }

            id = R.id.btnVibration;
            LinearLayout btnVibration = rootView.findViewById(id);
            if (btnVibration == null) {
                break missingId;
            }

            id = R.id.imgFlashlight;
            ImageView imgFlashlight = rootView.findViewById(id);
            if (imgFlashlight == null) {
                break missingId;
            }

            id = R.id.imgSound;
            ImageView imgSound = rootView.findViewById(id);
            if (imgSound == null) {
                break missingId;
            }

            id = R.id.imgVibration;
            ImageView imgVibration = rootView.findViewById(id);
            if (imgVibration == null) {
                break missingId;
            }

            id = R.id.lstSound;
            RecyclerView lstSound = rootView.findViewById(id);
            if (lstSound == null) {
                break missingId;
            }

            id = R.id.swtPasswordAlert;
            SwitchMaterial swtPasswordAlert = rootView.findViewById(id);
            if (swtPasswordAlert == null) {
                break missingId;
            }

            // R.id.toolbar is the same ID the passcode, pattern and screen-lock bindings look up.
            // findViewById returns the first match in the tree, so this layout should hold only
            // one view with it.
            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView must be a CoordinatorLayout. Binding a view of another type throws
            // ClassCastException, but only after all nine lookups succeed.
            return new FragmentPasswordAlertBinding((CoordinatorLayout) rootView, btnFlashlight,
                    btnSound, btnVibration, imgFlashlight, imgSound, imgVibration, lstSound,
                    swtPasswordAlert, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
